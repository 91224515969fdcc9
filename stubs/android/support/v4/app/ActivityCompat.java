// Stand-in for the support library's ActivityCompat: it holds ContextCompat's permission check.
package android.support.v4.app;

import android.support.v4.content.ContextCompat;

/**
 * Unlike the support library's class, this stub has no methods of its own, such as
 * requestPermissions.
 */
public class ActivityCompat extends ContextCompat {
}
