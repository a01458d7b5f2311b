package com.lorlemex.tictactoe.activities;

import android.os.Bundle;

import app.game.BaseActivity;

import app.binding.ScoresBinding;

/**
 * The ActivityScores class displays the stored single-player scores
 * using View Binding for UI management.
 */
public class ActivityScores extends BaseActivity {

    ScoresBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be set as the content view before its labels are filled. Each label is
        // written once here and is not refreshed while the screen stays open.
        binding = ScoresBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Display single-player 3x3 scores
        binding.single3x3Wins.setText(Integer.toString(settings.getInt("single3x3wins")));
        binding.single3x3Ties.setText(Integer.toString(settings.getInt("single3x3ties")));
        binding.single3x3Loses.setText(Integer.toString(settings.getInt("single3x3loses")));

        // Display wins per difficulty level
        binding.winsEasy.setText(Integer.toString(settings.getInt("winsEasy")));
        binding.winsMed.setText(Integer.toString(settings.getInt("winsMed")));
        binding.winsHard.setText(Integer.toString(settings.getInt("winsHard")));

        // Display single-player 5x5 scores
        binding.single5x5Wins.setText(Integer.toString(settings.getInt("single5x5wins")));
        // The 5x5 rows read losses before ties. Keys must match the stored names exactly,
        // including case.
        binding.single5x5Loses.setText(Integer.toString(settings.getInt("single5x5loses")));
        binding.single5x5Ties.setText(Integer.toString(settings.getInt("single5x5ties")));
    }
}
