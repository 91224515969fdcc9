// Stand-in for Firebase's value listener under its short name.
package com.google.firebase.b;

public interface n {
    void a(a_2 snapshot);

    void a(b_2 error);
}
