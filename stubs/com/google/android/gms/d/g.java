// Stand-in for Play services' task type under its short name, so that com.google.firebase.e.b_2 compiles.
package com.google.android.gms.d;

public abstract class g<T> {
}
