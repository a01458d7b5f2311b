/*
 * Stand-in for androidx.multidex, served only as an AAR. On API 21 and later the runtime loads
 * every dex file itself, so the application needs nothing more.
 */
package androidx.multidex;

import android.app.Application;

/**
 * No attachBaseContext override, unlike the library, which calls MultiDex.install there.
 */
public class MultiDexApplication extends Application {
}
