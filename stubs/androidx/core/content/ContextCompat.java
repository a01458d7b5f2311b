/*
 * Stand-in for androidx.core, served only as an AAR whose resources Debian's aapt cannot link.
 * Hands on to the platform.
 */
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
