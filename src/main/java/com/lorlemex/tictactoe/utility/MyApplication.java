/*
 * The application class enables multidex, then initialises the ScoreStore singleton and
 * StartupManager with the application inside attachBaseContext, before any activity is created.
 * Its StartupManager listener does nothing on either success or failure.
 */
package com.lorlemex.tictactoe.utility;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import app.game2.ScoreStore;

public class MyApplication extends MultiDexApplication {
    ScoreStore prefs = ScoreStore.getInstance();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);

        prefs.init(this);
        StartupManager.init(this);

        StartupManager.setListener(new StartupManager.Listener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
