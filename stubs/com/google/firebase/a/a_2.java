// Stand-in for a Firebase result type under its short name, so that com.google.firebase.e.b_2 compiles.
package com.google.firebase.a;

public class a_2 {
}
