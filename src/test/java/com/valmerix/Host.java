/*
 * Test-side helpers for what the platform supplies. phone sets up the telephony, permission and
 * package data the app reads. waitFor alternates main-looper turns with short sleeps so background
 * threads can post their results, and texts collects what a screen shows.
 */
package com.valmerix;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.Signature;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The host's part under Robolectric: what a phone gives the app, and its main thread's turns. */
final class Host {
    private Host() {
    }

    /** A phone with this IMEI, whose user grants READ_PHONE_STATE or refuses it, and a signed app. */
    static void phone(String imei, boolean granted) {
        Application app = RuntimeEnvironment.getApplication();
        // A refusal is modelled by granting nothing, which leaves the permission denied.
        if (granted) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        }
        ShadowTelephonyManager telephony = shadowOf(app.getSystemService(TelephonyManager.class));
        telephony.setDeviceId(imei);
        telephony.setSimCountryIso("in");
        // Gives the package exactly one signature, so code that reads the app's signatures finds
        // one.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {1, 2, 3})};
    }

    /** Runs the main thread's work until done, for at most ten seconds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds of an idle and a 10 ms sleep, about ten seconds in all. When time
        // runs out the method returns without failing, and the caller's assertion fails instead.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs anything posted during the round that made done true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts that a screen shows, top to bottom. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden or gone view adds nothing, and neither does its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            // Buttons and EditTexts are TextViews too, so their text is included, in depth-first
            // order.
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
