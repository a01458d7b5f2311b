/*
 * Holds the application context in a static field and answers a listener straight away based on
 * it. init must run before setListener, or the listener gets onFailure. Nothing is queued for a
 * later init, and each setListener call answers once.
 */
package com.lorlemex.tictactoe.utility;

import android.content.Context;

/**
 * Runs the app's start-up step once per process and reports its result to the listener.
 */
public class StartupManager {

    public interface Listener {
        void onSuccess();

        void onFailure();
    }

    private static Context context;

    public static void init(Context appContext) {
        context = appContext;
    }

    /**
     * Reports at once: success when init has run with a context, failure otherwise.
     */
    public static void setListener(Listener listener) {
        if (context != null) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }
}
