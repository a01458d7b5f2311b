/*
 * Checks that ScoreStore is set up with a real context both when the application starts and when a
 * connectivity broadcast arrives. The check works by seeing which preferences file saveString
 * writes to.
 */
package com.lorlemex.tictactoe.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.lorlemex.tictactoe.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.game2.ScoreStore;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void applicationStartInitsScoreStore() {
        // Robolectric creates the application named by the manifest, and it must be MyApplication.
        assertTrue(app instanceof MyApplication);
        ScoreStore.getInstance().saveString("started", "yes");
        assertEquals("yes", app.getSharedPreferences("SCORE", Context.MODE_PRIVATE).getString("started", null));
    }

    @Test
    public void connectivityBroadcastInitsScoreStoreWithItsContext() {
        // This wrapper sends every preferences lookup to a file named ELSEWHERE. A later save that
        // lands in SCORE therefore proves the broadcast re-ran init with another context.
        ScoreStore.getInstance().init(new ContextWrapper(app) {
            @Override
            public SharedPreferences getSharedPreferences(String name, int mode) {
                return super.getSharedPreferences("ELSEWHERE", mode);
            }
        });
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Lets the queued broadcast be delivered before the save.
        TestSupport.idle(0);
        ScoreStore.getInstance().saveString("online", "yes");
        assertEquals("yes", app.getSharedPreferences("SCORE", Context.MODE_PRIVATE).getString("online", null));
    }
}
