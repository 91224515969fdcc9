// Stand-in for FirebaseApp: the in-memory database of com.google.firebase.database needs no set-up,
// so starting the app does nothing here.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    public static void initializeApp(Context context) {
    }
}
