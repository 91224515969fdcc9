/*
 * Shows the expired_activity layout and does nothing else; login sends a phone that never
 * registered here.
 */
package com.valmerix;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ExpiredActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expired_activity);
    }
}
