package com.valmerix;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.valmerix.Model.TeamItem;
import com.valmerix.Utils.PreferenceManager;

public class ShowTeamActvity extends AppCompatActivity {

    TextView titleText, teamText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_team_actvity);
        titleText=findViewById(R.id.tv);
        teamText=findViewById(R.id.tv_team);


        titleText.setText("View Team: "+ PreferenceManager.GetTeamName());

        FirebaseApp.initializeApp(this);

        database = FirebaseDatabase.getInstance().getReference();

        database.child("team").child(PreferenceManager.GetMatchId()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                if (dataSnapshot.exists()) {
                    TeamItem teamItem = dataSnapshot.getValue(TeamItem.class);
                    teamText.setText(teamItem.getTeam());

                }else{
                    teamText.setText("Wait Match Start Before 15 min!!!!!!");
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError){
                teamText.setText("Wait Match Start Before 15 min!!!!!!");

            }
        });


    }

    // declare databaseReference
    DatabaseReference database;
}
