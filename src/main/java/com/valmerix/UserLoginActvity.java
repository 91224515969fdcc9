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

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.valmerix.Model.UserItem;
import com.valmerix.Utils.PreferenceManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UserLoginActvity extends AppCompatActivity {

    ProgressDialog progressDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_login_actvity);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},
                    76);
        }

        FirebaseApp.initializeApp(this);

        database = FirebaseDatabase.getInstance().getReference();






        try {
            PackageInfo info;
            info = getPackageManager().getPackageInfo(
                    "com.valmerix",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md;
                md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Base64.encodeToString(md.digest(), 0);
            }
        } catch (PackageManager.NameNotFoundException e1) {
        } catch (NoSuchAlgorithmException e) {
        }





    }

    public void doLogin(View view)  {

        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        final String imei = telephonyManager.getDeviceId();

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            progressDialog.setIndeterminate(true);
        }
        progressDialog.show();

        UserItem userItem = new UserItem();
        userItem.setImei_no(imei);




        database.child("user").orderByChild("status").equalTo("true_" + imei).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    PreferenceManager.Setuservalid(true);
                    Intent intent = new Intent(UserLoginActvity.this, MatchListActvity.class);
                    startActivity(intent);
                    finish();
                } else {
                    PreferenceManager.Setuservalid(false);
                    Toast.makeText(UserLoginActvity.this, "Subscription expired you need to renew your subscription. To renew subscription email us on subscriptions@mail.example", Toast.LENGTH_SHORT).show();

                    Intent intent = new Intent(UserLoginActvity.this, ExpiredActivity.class);
                    startActivity(intent);
                    finish();
                }
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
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
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // Permission is denied.
                    finish();
                }
                return;
            default:
                finish();
        }
    }
    public void sendData(View view) {

        startActivity(new Intent(this,UserRegistrationActvity.class));
        finish();
    }

    // declare databaseReference
    DatabaseReference database;

    private TelephonyManager telephonyManager;



}
