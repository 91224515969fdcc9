/*
 * Drives registration and login under Robolectric against the in-memory database. Each screen is
 * reached through the clicks a user would make. Where a click leads is checked by the started
 * activity's class name, and what the app said by the latest toast. The helpers idle the main
 * looper after acting, because database answers arrive as posted callbacks. One test follows a
 * phone that never registered; the other follows a phone that registers, is refused a second time
 * and then logs in.
 */
package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.b.a_2;
import com.google.firebase.b.b_2;
import com.google.firebase.b.f_2;
import com.google.firebase.b.n;
import com.valmerix.Utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private static final String EXPIRED = "Subscription expired you need to renew your subscription. "
            + "To renew subscription email us on subscriptions@mail.example";

    /**
     * Reaches registration the way a user does, from login's register button, and builds it from
     * the very intent login started; it fails at once if login opened anything else.
     */
    private UserRegistrationActvity openRegistration() {
        UserLoginActvity login = Robolectric.buildActivity(UserLoginActvity.class).setup().get();
        login.findViewById(R.id.register).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(UserRegistrationActvity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(UserRegistrationActvity.class, next).setup().get();
    }

    private static void submit(UserRegistrationActvity screen, String name, String number) {
        ((EditText) screen.findViewById(R.id.et_name)).setText(name);
        ((EditText) screen.findViewById(R.id.tv_no_own)).setText(number);
        screen.findViewById(R.id.btn).performClick();
        // Whatever the click posted to the main looper, such as a database answer, runs here
        // before the caller reads the toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String logIn() throws InterruptedException {
        UserLoginActvity login = Robolectric.buildActivity(UserLoginActvity.class).setup().get();
        login.findViewById(R.id.login).performClick();
        // Login finishes itself once it has chosen where to go, so waiting up to ten seconds for
        // that lets slower answers arrive before the next screen is read.
        Host.waitFor(login::isFinishing);
        return shadowOf(login).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void formMistakesWriteNothingAndAnUnregisteredPhoneLandsOnTheExpiredScreen() throws Exception {
        Host.phone("358240051111111", true);
        UserRegistrationActvity screen = openRegistration();
        // Each row holds a name, a number and the toast expected for them; no row may start a
        // screen.
        String[][] mistakes = {
                {"Asha", "Type Number", "Fill Your Number"},
                {"Asha", "", "Fill Right Number"},
                {"Asha", "5876543210", "Fill Right Number"},
                {"", "9876543210", "Fill Name"}};
        for (String[] mistake : mistakes) {
            submit(screen, mistake[0], mistake[1]);
            assertEquals(mistake[2], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screen).getNextStartedActivity());
        }

        // Set to true first, so the false read below proves that the login ending on the expired
        // screen reset it.
        PreferenceManager.Setuservalid(true);
        assertEquals(ExpiredActivity.class.getName(), logIn());
        assertEquals(EXPIRED, ShadowToast.getTextOfLatestToast());
        assertFalse(PreferenceManager.Getuservalid());
        ExpiredActivity expired = Robolectric.buildActivity(ExpiredActivity.class).setup().get();
        assertTrue(Host.texts(expired.getWindow().getDecorView()).contains(EXPIRED));
    }

    @Test
    public void aRegisteredPhoneLogsInAndCannotRegisterAgain() throws Exception {
        // Each test uses its own IMEI, so a user stored by one cannot turn up in another while the
        // in-memory tree lasts.
        String imei = "358240051111112";
        Host.phone(imei, true);
        UserRegistrationActvity screen = openRegistration();
        submit(screen, "Asha", "9876543210");
        assertEquals("Registration Successfully!!!!Go and Login", ShadowToast.getTextOfLatestToast());
        assertEquals(UserLoginActvity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        Map<?, ?> user = (Map<?, ?>) storedUser(imei);
        assertEquals("Asha", user.get("name"));
        assertEquals("9876543210", user.get("no"));
        assertEquals(Build.MODEL, user.get("device_name"));
        assertEquals(imei, user.get("imei_no"));
        // country is the SIM country ISO that Host.phone sets, and status joins true_ with the
        // IMEI, giving true_358240051111112 here.
        assertEquals("in", user.get("country"));
        assertEquals("true_" + imei, user.get("status"));
        // Only the shape is checked, a four-digit year and then two-digit fields, because the time
        // of the run is not known.
        assertTrue(((String) user.get("date")).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        // A second registration from the same phone, through a fresh screen, must be refused.
        submit(openRegistration(), "Asha", "9876543210");
        assertEquals("Already You Have Member!! Try to Login", ShadowToast.getTextOfLatestToast());

        assertEquals(MatchListActvity.class.getName(), logIn());
        assertTrue(PreferenceManager.Getuservalid());
    }

    /**
     * Returns the raw value at user/<imei>, a map of the stored fields, or null when nothing is
     * there. The one-element array lets the listener hand the value out, and the idle runs the
     * posted answer before the value is returned.
     */
    private static Object storedUser(String imei) {
        Object[] value = new Object[1];
        f_2.a().b().a("user").a(imei).a(new n() {
            @Override
            public void a(a_2 snapshot) {
                value[0] = snapshot.a.b.a();
            }

            @Override
            public void a(b_2 error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }
}
