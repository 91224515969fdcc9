// Stand-in for Firebase's class mapper under its short name: turns a raw value into the class.
package com.google.firebase.b.d.c.a;

import com.google.gson.Gson;

public class a_2 {
    private static final Gson GSON = new Gson();

    public static <T> T a(Object value, Class<T> type) {
        // Gson reads private fields and makes numbers Double; Firebase's mapper uses getters and
        // public fields and gives whole numbers as Long.
        return GSON.fromJson(GSON.toJsonTree(value), type);
    }
}
