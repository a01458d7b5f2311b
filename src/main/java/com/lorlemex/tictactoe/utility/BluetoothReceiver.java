/*
 * A receiver the menu registers; onReceive returns without reading its context or intent.
 */
package com.lorlemex.tictactoe.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by the menu for Bluetooth adapter state changes.
 */
public class BluetoothReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
