/*
 * Registration screen that validates a name and a ten-digit phone number, then creates a user
 * entry keyed by the device IMEI. onCreate fills the phone field from PreferenceManager when one
 * is stored. Submit checks the phone for the hint text, empty text and the pattern, then checks
 * the name. Only then does sendData run. sendData reads the IMEI (it needs READ_PHONE_STATE) and
 * reads the "user" entry for that IMEI. If the entry is absent, it writes a UserItem whose status
 * is "true_" plus the IMEI, the value login looks for. Either way it opens login.
 */
package com.valmerix;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.firebase.b.a_2;
import com.google.firebase.b.b_2;
import com.google.firebase.b.d_2;
import com.google.firebase.b.f_2;
import com.google.firebase.b.n;
import com.google.firebase.c_2;
import com.valmerix.Model.UserItem;
import com.valmerix.Utils.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserRegistrationActvity extends AppCompatActivity {

    EditText nameEditText,phoneEditText;

    Button submitButton;
    ProgressBar progressBar;



    /**
     * Set on every submit from the fields and passed to sendData.
     */
    String name="",phone="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_registration_actvity);
        c_2.a(this);

        database = f_2.a().b();

        nameEditText=findViewById(R.id.et_name);
        submitButton=findViewById(R.id.btn);
        phoneEditText=findViewById(R.id.tv_no_own);
        progressBar=findViewById(R.id.progress);
        // The field keeps its layout default when no phone is stored.
        if(!PreferenceManager.GetPhoneNo().equals("")){
            phoneEditText.setText(PreferenceManager.GetPhoneNo());
        }

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                name=nameEditText.getText().toString();
                phone=phoneEditText.getText().toString();


                // Catches the placeholder text left in the field; the check ignores case.
                if(phone.equalsIgnoreCase("Type Number")){
                    Toast.makeText(UserRegistrationActvity.this, "Fill Your Number", Toast.LENGTH_SHORT).show();
                }else if(phone.equals("")){
                    Toast.makeText(UserRegistrationActvity.this, "Fill Right Number", Toast.LENGTH_SHORT).show();
                }else if (!phone.matches(phonePattern)) {
                    Toast.makeText(UserRegistrationActvity.this, "Fill Right Number", Toast.LENGTH_SHORT).show();
                }else if( name.equals("")){
                    Toast.makeText(UserRegistrationActvity.this, "Fill Name", Toast.LENGTH_SHORT).show();
                }else{

                    sendData(name,phone);
                }




            }
        });
    }


    /**
     * Ten digits with the first from 6 to 9: "9876543210" passes; "5876543210" and "+919876543210"
     * fail.
     */
    String phonePattern = "^[6-9]\\d{9}$";



    /**
     * Both parameters are final because the listener below reads them after this method returns.
     */
    public void sendData(final String name, final String mobile) {

        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        // Returns without a message or progress bar when the permission is missing.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Used both as the lookup key and, inside the listener, as the key and the status suffix.
        final String imei_no = telephonyManager.getDeviceId();
        final String device_name = Build.MODEL;

        progressBar.setVisibility(View.VISIBLE);
        // The listener cannot run before this call, so progressBar is shown first.
        database.a("user").a(imei_no).a(new n() {
            @Override
            public void a(a_2 dataSnapshot) {

                // If the snapshot's a() check passes, nothing is written and the user is pointed
                // to login.
                if (dataSnapshot.a()) {
                    Toast.makeText(UserRegistrationActvity.this, "Already You Have Member!! Try to Login", Toast.LENGTH_SHORT).show();
                } else {

                    // Local time with second precision, written as text in the stored record.
                    String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

                    final String country = telephonyManager.getSimCountryIso();

                    // Shown before the write below is issued.
                    Toast.makeText(UserRegistrationActvity.this, "Registration Successfully!!!!Go and Login", Toast.LENGTH_SHORT).show();


                    UserItem userItem = new UserItem();
                    userItem.setDevice_name(device_name);
                    userItem.setName(name);
                    userItem.setNo(mobile);

                    userItem.setImei_no(imei_no);
                    userItem.setCountry(country);
                    // With IMEI "123" this stores "true_123", which UserLoginActvity searches for
                    // under "status".
                    userItem.setStatus("true_" + imei_no);
                    userItem.setDate(date);


                    // The key is the same IMEI that was just looked up, so registering again finds
                    // this entry.
                    database.a("user").a(userItem.getImei_no()).a(userItem);

                }
                // Runs on both branches, so an existing member also lands on login.
                startActivity(new Intent(UserRegistrationActvity.this, UserLoginActvity.class));
                finish();
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void a(b_2 databaseError){
                // On error the screen stays open with the bar hidden and no message.
                progressBar.setVisibility(View.GONE);
            }
        });


    }

    // declare databaseReference
    d_2 database;

    private TelephonyManager telephonyManager;
}
