/*
 * Lets the player pick a 3x3 or 5x5 multiplayer board, opening MainActivity or
 * ActivityMultiplayerFive, but only while AppConfig.permissionList is granted. Unlike the other
 * menus it extends plain Activity and handles touches itself: ACTION_DOWN plays a click sound and
 * scales the tile up, and ACTION_UP scales it back and, when that 50 ms animation ends, opens the
 * board or shows the permission dialog. The dialog's allow button asks the shared
 * PermissionChecker to request the permissions, and deny only closes it. onCreate applies the
 * saved locale before inflating views, binds the shared singletons to this activity, loads a
 * Google Mobile Ads banner and shows the dialog at once if permissions are missing.
 */
package com.lorlemex.tictactoe.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.lorlemex.tictactoe.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.binding.MultiplayerChoiceBinding;
import app.binding.PermissionDialogBinding;

import app.support.PermissionChecker;

import app.game2.AppConfig;
import app.game2.LocaleManager;
import app.game2.SettingsStore;

public class ActivityMultiplayerChoice extends Activity implements View.OnClickListener, View.OnTouchListener {
    AdRequest adRequest;
    AdView adView;
    MultiplayerChoiceBinding binding;
    Dialog permissionDialog;
    PermissionDialogBinding dialogBinding;
    /**
     * Starts as an empty player so loadClickSound can release it without a null check before
     * creating the real one.
     */
    MediaPlayer clickSound = new MediaPlayer();
    /**
     * Shared instance; it is initialised with this activity in onCreate before any touch can read
     * it.
     */
    SettingsStore preferences = SettingsStore.getInstance();
    PermissionChecker permissionChecker;

    private void playClickSound() {
        // Read on every touch, so a sound setting changed on another screen applies here without
        // restarting.
        if (preferences.getBoolean("soundEnabled")) {
            clickSound.start();
        }
    }

    // Shrinks the view back and opens the chosen board once the required permissions are granted
    private void animateSelectionThenOpen(View v) {
        // Scales from 1.1 back to 1 around the view's centre (0.5 of its own width and height),
        // undoing animatePress.
        ScaleAnimation animation = new ScaleAnimation(
                1.1f,
                1f,
                1.1f,
                1f,
                ScaleAnimation.RELATIVE_TO_SELF,
                0.5f,
                ScaleAnimation.RELATIVE_TO_SELF,
                0.5f
        );

        // fillAfter keeps the final scale after the 50 ms run, so the tile does not jump back to
        // its animated start.
        animation.setFillAfter(true);
        animation.setDuration(50);

        v.startAnimation(animation);

        // Navigation waits for onAnimationEnd, so the shrink finishes before the screen changes.
        animation.setAnimationListener(
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @SuppressLint("NonConstantResourceId")
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Intent intent = null;

                        switch (v.getId()) {
                            case R.id.layout3x3:
                                // Checked again at tap time because the user may have denied the
                                // startup dialog; returning here shows the dialog and starts
                                // nothing.
                                if (!permissionChecker.hasPermissions(AppConfig.permissionList)) {
                                    permissionDialog.show();

                                    return;
                                }

                                intent = new Intent(ActivityMultiplayerChoice.this, MainActivity.class);

                                break;
                            case R.id.layout5x5:
                                if (!permissionChecker.hasPermissions(AppConfig.permissionList)) {
                                    permissionDialog.show();

                                    return;
                                }

                                intent = new Intent(ActivityMultiplayerChoice.this, ActivityMultiplayerFive.class);

                                break;
                        }

                        if (intent != null) {
                            startActivity(intent);
                            overridePendingTransition(R.anim.activity_in_animation, R.anim.activity_out_animation);
                        }
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }
                }
        );
    }

    private void animatePress(View v) {
        // Grows the tile to 1.1 around its centre, and fillAfter holds that size while the finger
        // stays down.
        ScaleAnimation animation = new ScaleAnimation(
                1f,
                1.1f,
                1f,
                1.1f,
                ScaleAnimation.RELATIVE_TO_SELF,
                0.5f,
                ScaleAnimation.RELATIVE_TO_SELF,
                0.5f
        );

        animation.setFillAfter(true);
        animation.setDuration(50);

        v.startAnimation(animation);
    }

    public void loadClickSound() {
        // Releases the old player before creating one from the raw resource, so only one player
        // holds resources at a time.
        clickSound.release();
        clickSound = MediaPlayer.create(this, R.raw.buttonclicks);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupClickListeners() {
        dialogBinding.allowText.setOnClickListener(this);
        dialogBinding.denyText.setOnClickListener(this);
        binding.layout3x3.setOnTouchListener(this);
        binding.layout5x5.setOnTouchListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_allow:
                permissionDialog.dismiss();

                // Nothing opens after the request; the user taps a tile again once the permissions
                // are granted.
                permissionChecker.requestPermissions(AppConfig.permissionList);
                break;
            case R.id.text_deny:
                permissionDialog.dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The locale is applied before inflation so the inflated views take their strings in the
        // chosen language.
        LocaleManager localeManager = LocaleManager.getInstance();

        localeManager.init(this);
        localeManager.applyLocale();

        binding = MultiplayerChoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Pointed at this activity before any permission check because the instance is shared.
        permissionChecker = PermissionChecker.getInstance();
        // permissionChecker is a shared instance, so it is pointed at this activity before any
        // permission check.
        permissionChecker.setContext(this);

        preferences.init(this);

        adView = findViewById(R.id.adViewUsage);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Only onAdLoaded is overridden, so a failed request leaves the banner with the visibility
        // its layout gives it.
        adView.setAdListener(
                new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        adView.setVisibility(View.VISIBLE);
                    }
                }
        );

        permissionDialog = new Dialog(ActivityMultiplayerChoice.this, R.style.AlertDialogCustom);
        // Window features must be requested before the dialog gets its content, which is why this
        // precedes setContentView.
        permissionDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialogBinding = PermissionDialogBinding.inflate(LayoutInflater.from(ActivityMultiplayerChoice.this));
        permissionDialog.setContentView(dialogBinding.getRoot());

        // Loaded before the listeners are attached, so the first touch already has a sound to
        // play.
        loadClickSound();
        setupClickListeners();

        // Prompts at startup so permissions can be granted before any tile is tapped.
        if (!permissionChecker.hasPermissions(AppConfig.permissionList)) {
            permissionDialog.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // The closing transition runs after finish, and returning true stops the system from
            // handling the back key again.
            overridePendingTransition(R.anim.activity_finish_in, R.anim.activity_finish_out);
            return true;
        }

        // Other keys, such as volume, keep their system handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources; clickSound must not be used after this.
        clickSound.release();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Down plays the click sound and grows the tile, and up shrinks it and opens the board.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            playClickSound();
            animatePress(view);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            animateSelectionThenOpen(view);
        }

        // Returning true consumes every touch event, so the tiles never also get a click; only
        // ACTION_DOWN and ACTION_UP cause any effect.
        return true;
    }
}
