/*
 * Checks the app's entry point. The Application is PreferenceManager and writes through to shared
 * preferences, and the launcher intent resolves to the login screen. That screen asks for
 * READ_PHONE_STATE and finishes only when the answer is a refusal.
 */
package com.valmerix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.valmerix.Utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherAsksForPhoneStateAndFinishesWhenRefused() {
        // false grants nothing, so both screens below ask for the permission.
        Host.phone("358240051111110", false);
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof PreferenceManager);
        PreferenceManager.SetMatchId("7");
        // SetMatchId writes the key MatchId into the preferences file news; mode 0 is
        // MODE_PRIVATE.
        assertEquals("7", app.getSharedPreferences("news", 0).getString("MatchId", ""));

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        assertTrue(app.getPackageManager().queryIntentActivities(launch, 0).stream()
                .anyMatch(entry -> entry.activityInfo.name.equals(UserLoginActvity.class.getName())));
        UserLoginActvity granted = Robolectric.buildActivity(UserLoginActvity.class, launch).setup().get();
        // Both screens are built before any answer, so each has made the same request, and the
        // last request supplies the code and permissions for both answers.
        UserLoginActvity refused = Robolectric.buildActivity(UserLoginActvity.class, launch).setup().get();

        ShadowActivity.PermissionsRequest request = shadowOf(refused).getLastRequestedPermission();
        assertEquals(76, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
        // The answers are delivered directly, so the two screens differ only in the result passed.
        granted.onRequestPermissionsResult(76, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        refused.onRequestPermissionsResult(76, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertFalse(granted.isFinishing());
        assertTrue(refused.isFinishing());
    }
}
