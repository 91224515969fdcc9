/*
 * Collects up to three team texts for the match currently held in PreferenceManager and saves them
 * as one TeamItem. onCreate reloads the last saved texts from PreferenceManager into the three
 * fields. The clear button empties only the fields. The submit button builds one summary string,
 * passes it through the database reference under the "team" key and the match id, then stores the
 * raw texts back for the next visit. It depends on another screen having set the match id first.
 */
package com.valmerix;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.b.d_2;
import com.google.firebase.b.f_2;
import com.google.firebase.c_2;
import com.valmerix.Model.TeamItem;
import com.valmerix.Utils.PreferenceManager;

public class AddTeamActvity extends AppCompatActivity {

    EditText team1Input,team2Input,team3Input;
    Button submitButton,clearButton;


    /**
     * Rebuilt on every submit, so it holds only the latest combined text.
     */
    String teamSummary= "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_team_actvity);

        team1Input=findViewById(R.id.et_team);
        team2Input=findViewById(R.id.et_team2);
        team3Input=findViewById(R.id.et_team3);
        submitButton=findViewById(R.id.btn);
        clearButton=findViewById(R.id.btnc);
        // Runs before f_2.a().b() is read into database, which the submit handler then uses.
        c_2.a(this);

        database = f_2.a().b();


        // Restores the last texts saved by submit, so reopening the screen shows the previous
        // entry.
        team1Input.setText(PreferenceManager.GetTeamText());
        team2Input.setText(PreferenceManager.GetTeamText2());
        team3Input.setText(PreferenceManager.GetTeamText3());

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                team1Input.setText("");
                team2Input.setText("");
                team3Input.setText("");
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No newline follows each team's text, so inputs "A", "B", "C" give "…Team
                // 1:\nA---…\n\nTeam 2: \nB---…\n\nTeam 3: \nC".
                teamSummary="--------------------\nTeam 1:\n"
                        +team1Input.getText().toString()
                        +"---------------------\n\nTeam 2: \n"
                        +team2Input.getText().toString()
                        +"---------------------------\n\nTeam 3: \n"
                        +team3Input.getText().toString();

                // Only all three empty is rejected; a single filled field is enough to save.
                if((team1Input.getText().toString()+team2Input.getText().toString()+team3Input.getText().toString()).equals("")){
                    Toast.makeText(AddTeamActvity.this, "Add Team", Toast.LENGTH_SHORT).show();
                }else{
                    TeamItem teamItem = new TeamItem();
                    teamItem.setTeam(teamSummary);
                    teamItem.setMatch_id(PreferenceManager.GetMatchId());

                    // The key is the match id that PreferenceManager held when submit ran.
                    database.a("team").a(teamItem.getMatch_id()).a(teamItem);

                    // Saved after the chained call, so the restored texts follow the last
                    // submitted entry.
                    PreferenceManager.SetTeamText(team1Input.getText().toString());
                    PreferenceManager.SetTeamText2(team2Input.getText().toString());
                    PreferenceManager.SetTeamText3(team3Input.getText().toString());
                    Toast.makeText(AddTeamActvity.this, "SuucessFully Added!!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // declare databaseReference
    d_2 database;
}
