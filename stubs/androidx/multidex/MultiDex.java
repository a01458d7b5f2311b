/*
 * Stand-in for androidx.multidex, served only as an AAR. On API 21 and later the runtime loads
 * every dex file itself, so there is nothing to install.
 */
package androidx.multidex;

import android.content.Context;

public final class MultiDex {
    private MultiDex() {
    }

    /**
     * Does nothing on every API level, whereas the library loads secondary dex files below API 21.
     */
    public static void install(Context context) {
    }
}
