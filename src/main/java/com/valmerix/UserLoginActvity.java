/*
 * Login screen that checks whether this device's IMEI has an active status entry. onCreate asks
 * for READ_PHONE_STATE on Android M and later, and the result handler closes the screen if it is
 * refused. doLogin reads the IMEI and shows a progress dialog. It queries the "user" key by
 * "status" for "true_" plus the IMEI, the same value UserRegistrationActvity writes. A match
 * stores the valid flag and opens MatchListActvity. No match stores false and opens
 * ExpiredActivity. Either way the login screen finishes. sendData switches to registration.
 */
package com.valmerix;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.b.b_2;
import com.google.firebase.b.d_2;
import com.google.firebase.b.f_2;
import com.google.firebase.b.n;
import com.google.firebase.c_2;
import com.valmerix.Model.UserItem;
import com.valmerix.Utils.PreferenceManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UserLoginActvity extends AppCompatActivity {

    /**
     * Created lazily on the first login attempt and reused on later ones.
     */
    ProgressDialog progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_login_actvity);

        // Below M the permission is granted at install time, so the request runs only at M or
        // later.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request code 76 is matched in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},
                    76);
        }

        c_2.a(this);

        // Kept in a field so doLogin's query uses the same reference.
        database = f_2.a().b();






        try {
            PackageInfo info;
            info = getPackageManager().getPackageInfo(
                    "com.valmerix",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md;
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Base64.encodeToString(md.digest(), Base64.DEFAULT);
            }
        } catch (PackageManager.NameNotFoundException e1) {
        } catch (NoSuchAlgorithmException e) {
        }





    }

    /**
     * Called from the layout with the tapped view, which it does not use.
     */
    public void doLogin(View view)  {

        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        // Without the permission it returns silently: no dialog and no message.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Read only after the permission check, because the call needs READ_PHONE_STATE.
        final String imei = telephonyManager.getDeviceId();

        // Built only once, so repeated taps show the same dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.setIndeterminate(true);
        }
        progressDialog.show();

        UserItem userItem = new UserItem();
        userItem.setImei_no(imei);




        // With IMEI "123" the searched value is "true_123", exactly what registration stores as
        // the status.
        database.a("user").c("status").b("true_" + imei).a(new n() {
            @Override
            public void a(com.google.firebase.b.a_2 dataSnapshot) {
                if (dataSnapshot.a()) {
                    // Stores the result for later screens before moving on; finish() removes login
                    // from the back stack.
                    PreferenceManager.Setuservalid(true);
                    Intent intent = new Intent(UserLoginActvity.this, MatchListActvity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // A failed check also replaces this screen, with ExpiredActivity.
                    PreferenceManager.Setuservalid(false);
                    Toast.makeText(UserLoginActvity.this, "Subscription expired you need to renew your subscription. To renew subscription email us on subscriptions@mail.example", Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(UserLoginActvity.this, ExpiredActivity.class);
                    startActivity(intent);
                    finish();
                }
                // Dismissed after finish() is requested; the guard covers a dialog that is absent
                // or already hidden.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void a(b_2 databaseError) {
                // On error the dialog closes but the user stays on this screen with no message.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 76:
                // An empty result, which can come from a cancelled request, is treated as a
                // refusal and closes the screen.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // Permission is denied.
                    finish();
                }
                return;
            default:
                // Any other request code also closes the screen.
                finish();
        }
    }
    /**
     * Finishes login, so returning from registration needs a new launch of this screen.
     */
    public void sendData(View view) {

        startActivity(new Intent(this,UserRegistrationActvity.class));
        finish();
    }

    // declare databaseReference
    d_2 database;

    /**
     * Set in doLogin before use.
     */
    private TelephonyManager telephonyManager;



}
