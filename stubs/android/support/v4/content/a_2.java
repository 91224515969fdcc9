// Stand-in for the support library's ContextCompat under its short name: the permission check,
// handed on to the platform's own.
package android.support.v4.content;

import android.content.Context;
import android.os.Process;

public class a_2 {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
