package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.valmerix.Utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeamTest {
    /**
     * The entry fields in team order, matched by index to the players.
     */
    private static final int[] FIELDS = {R.id.et_team, R.id.et_team2, R.id.et_team3};

    private static ShowTeamActvity showTeam() {
        ShowTeamActvity screen = Robolectric.buildActivity(ShowTeamActvity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aTeamAddedForThePickedMatchIsShownOnItsTeamScreen() {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        // AddTeamActvity is also a launcher entry; it is found here by class name and checked for
        // its label.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.valmerix");
        ResolveInfo entry = packageManager.queryIntentActivities(launcher, 0).stream()
                .filter(info -> info.activityInfo.name.equals(AddTeamActvity.class.getName())).findFirst().get();
        assertEquals("Add Team", entry.loadLabel(packageManager).toString());

        // Match 501 belongs to this test; the other test uses 502, for which no team is stored.
        PreferenceManager.SetMatchId("501");
        PreferenceManager.SetTeamName("India Vs Australia");
        AddTeamActvity add = Robolectric.buildActivity(AddTeamActvity.class).setup().get();
        String[] players = {"Rohit", "Virat", "Bumrah"};
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) add.findViewById(FIELDS[i])).setText(players[i]);
        }
        add.findViewById(R.id.btn).performClick();
        // The expected text is given exactly as the app spells it.
        assertEquals("SuucessFully Added!!", ShadowToast.getTextOfLatestToast());

        ShowTeamActvity show = showTeam();
        // The title joins View Team: with the saved team name. The team text lists the three
        // players with the app's own separators and spacing, which must match exactly.
        assertEquals("View Team: India Vs Australia", text(show, R.id.tv));
        assertEquals("--------------------\nTeam 1:\nRohit---------------------\n\nTeam 2: \nVirat"
                + "---------------------------\n\nTeam 3: \nBumrah", text(show, R.id.tv_team));

        // A fresh add screen for the same match is filled from what was saved.
        AddTeamActvity again = Robolectric.buildActivity(AddTeamActvity.class).setup().get();
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals(players[i], text(again, FIELDS[i]));
        }
        // btnc must empty all three fields.
        again.findViewById(R.id.btnc).performClick();
        for (int id : FIELDS) {
            assertTrue(text(again, id).isEmpty());
        }
    }

    @Test
    public void aMatchWithNoTeamAsksToWait() {
        PreferenceManager.SetMatchId("502");
        // With nothing stored for 502, the screen asks the user to wait instead of showing teams.
        assertEquals("Wait Match Start Before 15 min!!!!!!", text(showTeam(), R.id.tv_team));
    }
}
