/*
 * Lets the player pick a 3x3 or 5x5 board, then opens the game screen for the mode named by the
 * "level" extra of the launching intent. A touch on a board tile scales it up on press and back
 * down on release. The end of the release animation calls startGame, which picks the target
 * activity from the mode and the board. onCreate builds three dialogs whose buttons all feed
 * onClick: the unlock dialog can lead to the permission dialog, whose allow button plays the
 * rewarded video, and onRewarded opens the 5x5 board. The rewarded ad is reloaded in every
 * onResume, and the ad and the click sound are released in onDestroy.
 */
package com.lorlemex.tictactoe.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.multiPlayerSame.ActivitySameFive;
import com.lorlemex.tictactoe.multiPlayerSame.ActivitySameThree;
import com.lorlemex.tictactoe.singlePlayer.ActivitySinglePlayer;
import com.lorlemex.tictactoe.singlePlayer.ActivitySinglePlayerFive;

import app.binding.ActivityLevelChoiceBinding;
import app.binding.UnlockDialogBinding;
import app.binding.PermissionDialogBinding;
import app.binding.RateDialogBinding;

import app.game2.LocaleManager;
import app.game2.SettingsStore;

public class ActivityLevelChoice extends Activity implements RewardedVideoAdListener, View.OnClickListener, View.OnTouchListener {
    ActivityLevelChoiceBinding binding;
    SettingsStore prefs;
    MediaPlayer clickSound;
    Dialog unlockDialog, rateDialog, permissionDialog;
    UnlockDialogBinding unlockBinding;
    PermissionDialogBinding permissionBinding;
    RateDialogBinding rateBinding;
    /**
     * unlockRequested decides in onClick whether closing the unlock dialog moves on to the
     * permission dialog.
     */
    boolean unlockRequested, adShown;
    private RewardedVideoAd rewardedVideoAd;

    AdRequest adRequest;


    public ActivityLevelChoice() {
        //Setting intial values
        clickSound = new MediaPlayer();
        unlockRequested = false;
        adShown = false;

        // The shared store is only taken here; prefs.init(this) in onCreate runs before any touch
        // can read soundEnabled through it.
        prefs = SettingsStore.getInstance();

    }

    /**
     * The banner is made visible only once an ad has loaded, and it uses the request built in
     * onCreate, so this must run after adRequest is set.
     */
    private void loadBannerAd() {
        binding.bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                binding.bannerAd.setVisibility(View.VISIBLE);
            }
        });
        binding.bannerAd.loadAd(adRequest);

    }

    /**
     * Requests a new rewarded video with the unit id from the rewarded_ad string; the results
     * arrive through the listener callbacks below, which onResume registers first.
     */
    private void loadRewardedAd() {
        rewardedVideoAd.loadAd(getResources().getString(R.string.rewarded_ad),
                new AdRequest.Builder().build());

    }


    /**
     * Plays only when the soundEnabled setting is true.
     */
    private void playClickSound() {
        if (prefs.getBoolean("soundEnabled")) {
            clickSound.start();
        }
    }

    /**
     * Any board other than "3x3" opens a five-board activity, and a mode other than the two cases
     * launches nothing; a null mode throws in the switch, so the level extra must be set. Example:
     * ("singlePlayer", "5x5") opens ActivitySinglePlayerFive with the slide-in animation.
     */
    private void startGame(String playerType, String board) {
        Intent intent;

        switch (playerType) {
            case "multiPlayerSame":
                if (board.equals("3x3")) {
                    intent = new Intent(this, ActivitySameThree.class);
                } else {
                    intent = new Intent(this, ActivitySameFive.class);
                }

                startActivity(intent);
                overridePendingTransition(R.anim.activity_in_animation, R.anim.activity_out_animation);
                break;

            case "singlePlayer":
                if (board.equals("3x3")) {
                    intent = new Intent(this, ActivitySinglePlayer.class);
                } else {
                    intent = new Intent(this, ActivitySinglePlayerFive.class);
                }

                startActivity(intent);
                overridePendingTransition(R.anim.activity_in_animation, R.anim.activity_out_animation);
                break;


        }


    }

    /**
     * Dialog buttons go to onClick, while the two board tiles use onTouch so that press and
     * release can animate separately; this needs all three dialog bindings from onCreate.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setClickListeners() {
        rateBinding.rateText.setOnClickListener(this);
        rateBinding.rateExit.setOnClickListener(this);
        unlockBinding.unlockOk.setOnClickListener(this);
        permissionBinding.allowText.setOnClickListener(this);
        permissionBinding.denyText.setOnClickListener(this);
        binding.layout3x3.setOnTouchListener(this);
        binding.layout5x5.setOnTouchListener(this);
    }

    private void refreshState() {

    }

    /**
     * Shrinks the view from 110% back to full size around its centre over 50 ms; only when this
     * animation ends is the game started, so the tap feedback shows before the screen changes.
     */
    private void animateButtonRelease(final View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.1f, 1.0f, 1.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(50);
        view.startAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Reads the mode from the level extra each time, so the launching intent must
                // carry extras or getExtras returns null here.
                switch (view.getId()) {
                    case R.id.layout3x3:
                        startGame(getIntent().getExtras().getString("level"), "3x3");
                        break;
                    case R.id.layout5x5:
                        startGame(getIntent().getExtras().getString("level"), "5x5");
                        break;

                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


    }

    /**
     * Grows the view to 110% around its centre; fillAfter keeps it enlarged, so the release
     * animation starts from that same size.
     */
    private void animateButtonPress(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(50);
        view.startAnimation(scaleAnimation);


    }

    // Rewarded video ad callbacks
    @Override
    public void onRewardedVideoAdLoaded() {
        Log.e("Log", "onRewardedVideoAdLoaded");
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.e("Log", "onRewardedVideoAdOpened");
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.e("Log", "onRewardedVideoStarted");
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    // The user earned the reward: unlock and start the 5x5 board
    @Override
    public void onRewarded(RewardItem item) {
        // The ad object is destroyed before the game starts; on return to this screen, onResume
        // registers the listener and loads again.
        rewardedVideoAd.destroy(this);
        showToast(getResources().getString(R.string.reward_successful), 0);
        startGame(getIntent().getExtras().getString("level"), "5x5");


    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int code) {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Runs on every close of the video and shows the reward_failed text.
        showToast(getResources().getString(R.string.reward_failed), 0);


    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    /**
     * Builds a long toast from layout_custom_toast, pinned at the top and 100 px down. image is a
     * drawable id, and 0 gives a text-only toast because the icon starts hidden and is shown only
     * for a non-zero id.
     */
    public void showToast(String msg, int image) {
        View customToastRoot = getLayoutInflater().inflate(R.layout.layout_custom_toast, null);
        Toast customtoast = new Toast(getApplicationContext());
        customtoast.setGravity(Gravity.TOP, 0, 100);
        customtoast.setDuration(Toast.LENGTH_LONG);
        customtoast.setView(customToastRoot);
        ImageView toastImage = customToastRoot.findViewById(R.id.imageView_toast);
        TextView toastText = customToastRoot.findViewById(R.id.textView_toast);
        toastImage.setVisibility(View.GONE);
        if (image != 0) {
            toastImage.setImageResource(image);
            toastImage.setVisibility(View.VISIBLE);

        }
        toastText.setText(msg);
        customtoast.show();
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Each case dismisses its own dialog before it does anything else.
        switch (view.getId()) {
            case R.id.text_allow:
                permissionDialog.dismiss();
                // If no video has loaded yet, allow just closes the dialog.
                if (rewardedVideoAd.isLoaded()) {
                    rewardedVideoAd.show();
                }
                break;
            case R.id.text_deny:
                permissionDialog.dismiss();
                break;
            case R.id.rate:
                // isRated is stored before the store page opens; the URI targets the app's own
                // package through the market: scheme.
                prefs.putBoolean("isRated", true);
                rateDialog.dismiss();
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.lorlemex.tictactoe"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.rate_exit:
                rateDialog.dismiss();
                break;
            case R.id.unlock_ok:
                unlockDialog.dismiss();
                // The permission dialog follows only when an unlock was requested.
                if (unlockRequested)
                    permissionDialog.show();
                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LocaleManager localeManager = LocaleManager.getInstance();
        // The locale is applied before any view is inflated.
        localeManager.init(this);
        localeManager.applyLocale();
        binding = ActivityLevelChoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before any prefs read, such as the soundEnabled check in playClickSound.
        prefs.init(this);
        adRequest = new AdRequest.Builder().build();
        // The empty player made in the constructor is released, so only the player loaded with the
        // click sound is kept.
        clickSound.release();
        clickSound = MediaPlayer.create(this, R.raw.buttonclicks);

//        *********************************Unlock dialog start***************************************************************

        unlockDialog = new Dialog(ActivityLevelChoice.this, R.style.AlertDialogCustom);
        unlockBinding = UnlockDialogBinding.inflate(LayoutInflater.from(ActivityLevelChoice.this));
        unlockDialog.setContentView(unlockBinding.getRoot());
        //********************************Unlock dialog end*******************************************************************

        //********************************Permission dialog start********************************************************************
        permissionDialog = new Dialog(ActivityLevelChoice.this, R.style.AlertDialogCustom);
        permissionBinding = PermissionDialogBinding.inflate(LayoutInflater.from(ActivityLevelChoice.this));
        permissionDialog.setContentView(permissionBinding.getRoot());
        //********************************Permission dialog end**********************************************************************

        //***********************Rate dialog start*******************************************************************
        rateDialog = new Dialog(ActivityLevelChoice.this, R.style.AlertDialogCustom);
        // The no-title feature has to be requested before setContentView is called on the dialog.
        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rateBinding = RateDialogBinding.inflate(LayoutInflater.from(ActivityLevelChoice.this));
        rateDialog.setContentView(rateBinding.getRoot());
        //*************************Rate dialog end*******************

        //Initializing the rewarded ad manager
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);

        // The permission dialog texts come from resources, while the rate dialog texts below are
        // fixed English strings.
        permissionBinding.permissionTitle.setText(getResources().getString(R.string.video_permission));
        permissionBinding.allowText.setText(getResources().getString(R.string.yes));
        permissionBinding.denyText.setText(getResources().getString(R.string.no));


        refreshState();
        rateBinding.rateText.setText("Yes");
        rateBinding.rateExit.setText("No Thanks");
        // Listeners are attached only after all three dialog bindings exist, which
        // setClickListeners needs.
        setClickListeners();
        loadBannerAd();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the ad instance and the player are released here, so the player cannot be started
        // after this.
        rewardedVideoAd.destroy(this);
        clickSound.release();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // The exit animation is set right after finish() so that it applies to this close.
            overridePendingTransition(R.anim.activity_finish_in, R.anim.activity_finish_out);
            return true;
        }
        // Only back is consumed; volume and the other keys go on as usual.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        refreshState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is registered before loadAd so that load callbacks reach this activity; a
        // new video is requested on every resume.
        rewardedVideoAd.setRewardedVideoAdListener(this);
        rewardedVideoAd.resume(this);
        loadRewardedAd();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The sound plays once a tap, on the press.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            playClickSound();
            animateButtonPress(v);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            animateButtonRelease(v);

        }

        // Returning true consumes the whole gesture, which is what lets the tile receive the
        // ACTION_UP that runs the release animation and starts the game.
        return true;
    }
}
