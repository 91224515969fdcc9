/*
 * Shows the saved team text for the match whose id PreferenceManager holds. The title comes from
 * the stored team name. The database reference is chained with the "team" key and that match id
 * and given a listener. If the snapshot's a() check passes, the value is read as a TeamItem and
 * its team text is shown. Otherwise, and on the listener's error callback, a fixed waiting message
 * appears.
 */
package com.valmerix;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.firebase.b.a_2;
import com.google.firebase.b.b_2;
import com.google.firebase.b.d_2;
import com.google.firebase.b.f_2;
import com.google.firebase.b.n;
import com.google.firebase.c_2;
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


        // The name comes from the "Vs" title written when a match card was tapped.
        titleText.setText("View Team: "+ PreferenceManager.GetTeamName());

        c_2.a(this);

        database = f_2.a().b();

        // Uses the same "team" key and match id as AddTeamActvity, so it shows what that screen
        // submitted.
        database.a("team").a(PreferenceManager.GetMatchId()).a(new n() {
            @Override
            public void a(a_2 dataSnapshot) {

                if (dataSnapshot.a()) {
                    // Only the team field of the resulting TeamItem is displayed.
                    TeamItem teamItem = com.google.firebase.b.d.c.a.a_2.a(dataSnapshot.a.b.a(), TeamItem.class);
                    teamText.setText(teamItem.getTeam());

                }else{
                    // Shown for a missing entry as well as for errors, so the two cases look the
                    // same.
                    teamText.setText("Wait Match Start Before 15 min!!!!!!");
                }

            }

            @Override
            public void a(b_2 databaseError){
                teamText.setText("Wait Match Start Before 15 min!!!!!!");

            }
        });


    }

    // declare databaseReference
    d_2 database;
}
