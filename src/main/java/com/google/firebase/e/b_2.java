/*
 * Declares a deprecated interface whose single method a() returns a g of a_2.
 */
package com.google.firebase.e;

import com.google.android.gms.d.g;

@Deprecated
public interface b_2 {
	g<com.google.firebase.a.a_2> a();
}
