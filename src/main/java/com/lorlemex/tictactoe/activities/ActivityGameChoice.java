/*
 * Main menu: the single-player and same-device tiles open ActivityGameBoardSizeChoice with the
 * play mode in the "gameBoardSize" extra, and the scores tile opens ActivityScores. Small icons
 * open the store page or a social page through openLink, share a store link through a chooser, or
 * toggle sound. The "soundEnabled" flag in the inherited settings drives the sound icon and is
 * switched on at first launch. A Bluetooth state receiver is registered in onCreate and
 * unregistered in onDestroy, and Firebase Messaging topic subscriptions are made on each create.
 */
package com.lorlemex.tictactoe.activities;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.utility.BluetoothReceiver;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Locale;

import app.game.PressAnimationActivity;

import app.binding.GameChoiceNoBluetoothBinding;

public class ActivityGameChoice extends PressAnimationActivity implements View.OnClickListener {
    /**
     * Holds only ACTION_STATE_CHANGED, so the receiver hears the adapter being switched on or off
     * and nothing else.
     */
    IntentFilter bluetoothFilter;
    BluetoothReceiver bluetoothReceiver;
    GameChoiceNoBluetoothBinding mainBinding;

    // Tries the app link first and falls back to the browser link
    private void openLink(String appUrl, String browserUrl) {
        Intent intent;

        // Only the first startActivity is inside the try, so only a missing handler for the app
        // URI leads to the browser URL.
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
            // NEW_TASK starts the target outside this app's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(browserUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Same banner handling as the board-size screen: shown only when an ad arrives, GONE when none
     * is available.
     */
    private void setupAds() {
        mainBinding
                .adView
                .setAdLoadListener(
                        new AppLovinAdLoadListener() {
                            @Override
                            public void adReceived(AppLovinAd ad) {
                                mainBinding.adView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void failedToReceiveAd(int errorCode) {
                                mainBinding.adView.setVisibility(View.GONE);
                            }
                        });
        mainBinding.adView.loadNextAd();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupClickListeners() {
        mainBinding.imageRate.setOnClickListener(this);
        mainBinding.imageLike.setOnClickListener(this);
        mainBinding.imageShare.setOnClickListener(this);
        mainBinding.imageSound.setOnClickListener(this);
        // Menu tiles use the inherited touch listener with its press animation, while the icons
        // use plain clicks.
        mainBinding.layoutSinglePlayer.setOnTouchListener(this);
        mainBinding.layoutScores.setOnTouchListener(this);
        mainBinding.layoutMultiPlayerSameDevice.setOnTouchListener(this);
    }

    /**
     * Reads the flag on every call, so it also reflects the toggle that onClick has just written.
     */
    private void updateSoundIcon() {
        if (settings.getBoolean("soundEnabled")) {
            mainBinding.imageSound.setImageResource(R.drawable.sound);
        } else {
            mainBinding.imageSound.setImageResource(R.drawable.sound_off);
        }
    }

    @Override
    protected void onAnimatedClick(View v) {
        Intent intent = null;

        switch (v.getId()) {
            case R.id.layout_singlePlayer:
                intent = new Intent(ActivityGameChoice.this, ActivityGameBoardSizeChoice.class);
                // The board-size screen compares this value with "singlePlayer" and
                // "multiPlayerSame", so the strings must match on both sides.
                intent.putExtra("gameBoardSize", "singlePlayer");

                break;
            case R.id.layout_multiPlayer_sameDevice:
                intent = new Intent(ActivityGameChoice.this, ActivityGameBoardSizeChoice.class);
                intent.putExtra("gameBoardSize", "multiPlayerSame");

                break;
            case R.id.layout_scores:
                intent = new Intent(ActivityGameChoice.this, ActivityScores.class);

                break;
        }

        if (intent != null) {
            startActivity(intent);
            overridePendingTransition(R.anim.activity_in_animation, R.anim.activity_out_animation);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        String link = null;
        String url = null;

        switch (view.getId()) {
            case R.id.image_rate:
                // Built from getPackageName, so the store links follow the installed package id.
                link = "market://details?id=" + getPackageName();
                url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                openLink(link, url);

                // return ends the method right away; the sound case is last and simply falls to
                // the end of the switch.
                return;
            case R.id.image_like:
                link = "fb://page/123456789012345";
                url = "https://www.facebook.com/Tic-Tac-Toe-123456789012345";
                openLink(link, url);

                return;
            case R.id.image_share:
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.lorlemex.tictactoe");
                sendIntent.setType("text/plain");

                // createChooser shows the app picker each time instead of reusing a default share
                // target.
                startActivity(Intent.createChooser(sendIntent, "Share Using...."));

                overridePendingTransition(R.anim.activity_in_animation, R.anim.activity_out_animation);

                return;
            case R.id.image_sound:
                // Writes the inverse of the stored value, then redraws the icon from the new
                // value.
                settings.putBoolean("soundEnabled", !settings.getBoolean("soundEnabled"));
                updateSoundIcon();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mainBinding = GameChoiceNoBluetoothBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());

        bluetoothFilter = new IntentFilter();
        bluetoothFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        bluetoothReceiver = new BluetoothReceiver();
        registerReceiver(bluetoothReceiver, bluetoothFilter);

        // First launch: sound is on by default
        if (settings.getString("soundStatus").equals("")) {
            settings.putBoolean("soundEnabled", true);
            // Once "soundStatus" is stored, this check no longer matches, so a later choice to
            // mute survives restarts.
            settings.putString("soundStatus", "on");
        }

        updateSoundIcon();
        setupClickListeners();
        setupAds();

        FirebaseMessaging.getInstance().subscribeToTopic("all");

        if (Locale.getDefault().getLanguage().equals("pt")) {
            // Every device joins "all" plus exactly one language topic; "pt" is the ISO code for
            // Portuguese, and any other language goes to "EN".
            FirebaseMessaging.getInstance().subscribeToTopic("PT");
        } else {
            FirebaseMessaging.getInstance().subscribeToTopic("EN");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; Android throws when unregistering a receiver
        // that is not registered, so the two calls must stay together.
        unregisterReceiver(bluetoothReceiver);
    }
}
