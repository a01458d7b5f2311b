/*
 * Shows the stored win, loss and tie counts for single-player and two-player games on both board
 * sizes. onCreate inits the shared SettingsStore and then reads twelve integer keys into text
 * views. Single-player keys end in loses and ties while two-player keys end in lost and tie, so
 * each spelling has to be kept exactly.
 */
package com.lorlemex.tictactoe.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.lorlemex.tictactoe.R;

import app.binding.ActivityScoreBinding;

import app.game2.SettingsStore;

public class ActivityScore extends Activity {
    ActivityScoreBinding scoreBinding;
    SettingsStore prefs;





    public ActivityScore() {
        prefs = SettingsStore.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreBinding= ActivityScoreBinding.inflate(getLayoutInflater());
        setContentView(scoreBinding.getRoot());
        // init must come before the getInt reads below.
        prefs.init(this);

        // Concatenating with an empty string turns each int into text; setText given a bare int
        // would treat it as a resource id.
        scoreBinding.single3x3WinsText.setText(""+prefs.getInt("single3x3wins"));
        scoreBinding.single3x3LostText.setText(""+prefs.getInt("single3x3loses"));
        scoreBinding.single3x3TieText.setText(""+prefs.getInt("single3x3ties"));
        scoreBinding.single5x5WinsText.setText(""+prefs.getInt("single5x5wins"));
        scoreBinding.single5x5LostText.setText(""+prefs.getInt("single5x5loses"));
        scoreBinding.single5x5TieText.setText(""+prefs.getInt("single5x5ties"));

        scoreBinding.double3x3WinsText.setText(""+prefs.getInt("double3x3wins"));
        scoreBinding.double3x3LostText.setText(""+prefs.getInt("double3x3lost"));
        scoreBinding.double3x3TieText.setText(""+prefs.getInt("double3x3tie"));
        scoreBinding.double5x5WinsText.setText(""+prefs.getInt("double5x5wins"));
        scoreBinding.double5x5TieText.setText(""+prefs.getInt("double5x5tie"));
        scoreBinding.double5x5LostText.setText(""+prefs.getInt("double5x5lost"));
    }
    /**
     * Back finishes the screen with the exit animation, yet false is returned for every key, back
     * included.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.activity_finish_in, R.anim.activity_finish_out);
        }
        return false;
    }


}
