package com.lorlemex.tictactoe.activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.utility.CustomTextview;

import app.game.BaseActivity;

import app.binding.SplashScreenBinding;

/**
 * The ActivitySplash class displays the splash screen with animations and plays a tone.
 * It navigates to the game choice activity after a delay or user interaction using View Binding.
 */
public class ActivitySplash extends BaseActivity {

    SplashScreenBinding binding;
    Handler handler;
    Runnable launchRunnable;
    CustomTextview[] textViews;
    Animation popupAnimation, unfoldAnimation;
    /**
     * Incremented before use, so step n reveals textViews[n - 1].
     */
    int revealStep = 0;

    MediaPlayer tonePlayer;

    /**
     * Launches the game choice screen and finishes this activity.
     */
    private void openGameChoice() {
        startActivity(new Intent(ActivitySplash.this, ActivityGameChoice.class));
        finish();
    }

    /**
     * Handles a tap to skip the splash screen after first launch.
     *
     * @param view The view that was tapped
     */
    private void onScreenTapped(View view) {
        // Cancels the pending timed launch first so the next screen is opened only once.
        handler.removeCallbacks(launchRunnable);
        tonePlayer.stop();
        handler.post(launchRunnable);
    }

    /**
     * Reveals the next step in the splash screen animation.
     */
    public void revealNext() {
        revealStep++;

        // Steps 1 to 6 reveal the six pieces, and step 7 runs the unfold instead. The limit must
        // stay one above the length of textViews, or indexing fails.
        if (revealStep < 7) {
            // Show next board piece
            textViews[revealStep - 1].startAnimation(popupAnimation);
            textViews[revealStep - 1].setVisibility(View.VISIBLE);

            // The first call comes at 2000 ms, so pieces appear from 2 s through 7 s and the
            // unfold at 8 s, before the 12 s launch.
            handler.postDelayed(this::revealNext, 1000);
        } else {
            // All pieces revealed, start unfold animation
            binding.cutLayout.startAnimation(unfoldAnimation);
            binding.cutLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        textViews = new CustomTextview[]{
                binding.topLeftO, binding.midRightX, binding.bottomLeftO,
                binding.midLeftX, binding.topRightO, binding.midMidX
        };

        handler = new Handler();
        launchRunnable = this::openGameChoice;
        handler.postDelayed(launchRunnable, 12000);

        popupAnimation = AnimationUtils.loadAnimation(ActivitySplash.this, R.anim.popup);
        unfoldAnimation = AnimationUtils.loadAnimation(ActivitySplash.this, R.anim.unfold_anim);

        tonePlayer = MediaPlayer.create(this, R.raw.splash_tone);

        // Plays when sound is on, and on the first launch, before the menu has stored the default.
        if (settings.getBoolean("soundEnabled") || settings.getString("soundStatus").equals(""))
            tonePlayer.start();

        // Only the first launch hides the skip text. It records "done" here, so every later launch
        // shows it.
        if (settings.getString("firstPlay").equals("")) {
            settings.putString("firstPlay", "done");
        } else {
            binding.skipText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scaleanim));
            binding.skipText.setVisibility(View.VISIBLE);
        }

        binding.skipText.setOnClickListener(this::onScreenTapped);

        binding.bambooTop.startAnimation(AnimationUtils.loadAnimation(ActivitySplash.this, R.anim.bamboo_topin));
        binding.bambooBottom.startAnimation(AnimationUtils.loadAnimation(ActivitySplash.this, R.anim.bamboo_bottomin));
        binding.bambooLeft.startAnimation(AnimationUtils.loadAnimation(ActivitySplash.this, R.anim.bamboo_leftin));
        binding.bambooRight.startAnimation(AnimationUtils.loadAnimation(ActivitySplash.this, R.anim.bamboo_rightin));
        binding.appName.startAnimation(AnimationUtils.loadAnimation(ActivitySplash.this, R.anim.scale_out));

        handler.postDelayed(this::revealNext, 2000);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Cancelling the launch keeps the game choice screen from opening after
        // this activity has finished.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handler.removeCallbacks(launchRunnable);
            tonePlayer.stop();
            finish();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tonePlayer.release();
    }
}
