// Stand-in for FirebaseApp under its short name: the in-memory database of com.google.firebase.b
// needs no set-up, so starting the app does nothing here.
package com.google.firebase;

import android.content.Context;

public class c_2 {
    public static void a(Context context) {
    }
}
