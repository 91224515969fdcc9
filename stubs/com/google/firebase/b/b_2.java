// Stand-in for Firebase's database error under its short name; the in-memory database gives none.
package com.google.firebase.b;

public class b_2 {
}
