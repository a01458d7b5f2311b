/*
 * On every broadcast it received, initialises the shared ScoreStore singleton with the receiving
 * context and keeps that context in a field.
 */
package com.lorlemex.tictactoe.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.game2.ScoreStore;

public class ConnectivityReceiver extends BroadcastReceiver {
    Context context;
    ScoreStore prefs = ScoreStore.getInstance();

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        prefs.init(context);
    }
}
