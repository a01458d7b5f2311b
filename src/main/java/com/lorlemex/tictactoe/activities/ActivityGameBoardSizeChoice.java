/*
 * Lets the player pick a 3x3 or 5x5 board and starts the matching game screen, choosing
 * single-player or same-device multiplayer from the "gameBoardSize" extra sent by the caller. Only
 * the single-player 5x5 board can be locked: tapping it while locked opens an unlock dialog, then
 * a permission dialog, then a rewarded ad, and onUserRewarded stores "5x5Unlocked" and opens that
 * board. boardUnlocked is recomputed in onCreate and onResume from that stored flag or from
 * multiplayer mode, and updateUnlockState keeps the lock icon in step with it. The rewarded ad is
 * reloaded after it is hidden or fails to display, and is retried 500 ms after a failed load.
 */
package com.lorlemex.tictactoe.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.multiPlayerSame.ActivityMultiPlayerSameFive;
import com.lorlemex.tictactoe.multiPlayerSame.ActivityMultiPlayerSameThree;
import com.lorlemex.tictactoe.singlePlayer.ActivitySinglePlayerFive;
import com.lorlemex.tictactoe.singlePlayer.ActivitySinglePlayerThree;

import app.game.PressAnimationActivity;

import app.binding.GameBoardSizeChoiceBinding;
import app.binding.PermissionDialogBinding;
import app.binding.RateDialogBinding;
import app.binding.UnlockDialogBinding;

public class ActivityGameBoardSizeChoice extends PressAnimationActivity implements View.OnClickListener, MaxRewardedAdListener {
    /**
     * True when the 5x5 board may be opened: always true in multiplayer mode, otherwise true once
     * "5x5Unlocked" is stored or a reward arrives.
     */
    boolean boardUnlocked;
    GameBoardSizeChoiceBinding mainBinding;
    UnlockDialogBinding unlockBinding;
    RateDialogBinding rateBinding;
    PermissionDialogBinding permissionBinding;
    MaxRewardedAd rewardedAd;
    Dialog unlockDialog, permissionDialog, rateDialog;

    /**
     * The banner becomes visible only when an ad arrives, and GONE on failure removes it from the
     * layout so no empty space is left.
     */
    private void setupAds() {
        mainBinding
                .adView
                .setAdLoadListener(
                        new AppLovinAdLoadListener() {
                            @Override
                            public void adReceived(AppLovinAd appLovinAd) {
                                mainBinding.adView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void failedToReceiveAd(int errorCode) {
                                mainBinding.adView.setVisibility(View.GONE);
                            }
                        });
        // The request starts only after the listener is attached, so its result reaches the
        // handlers above.
        mainBinding.adView.loadNextAd();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupClickListeners() {
        mainBinding.layout3x3.setOnTouchListener(this);
        mainBinding.layout5x5.setOnTouchListener(this);
        unlockBinding.unlockOk.setOnClickListener(this);
        rateBinding.rateText.setOnClickListener(this);
        rateBinding.rateExit.setOnClickListener(this);
        permissionBinding.allowText.setOnClickListener(this);
        permissionBinding.denyText.setOnClickListener(this);
    }

    private void updateUnlockState() {
        // Both branches are needed because this runs again on resume and after a reward, so the
        // icon must follow the flag either way. In multiplayer mode boardUnlocked is always true,
        // so the rate prompt appears on each create and resume until "isRated" is stored.
        if (boardUnlocked) {
            mainBinding.lockedIcon.setVisibility(View.GONE);

            if (!settings.getBoolean("isRated")) {
                rateDialog.show();
            }
        } else {
            mainBinding.lockedIcon.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    protected void onAnimatedClick(View v) {
        // Despite its name, this extra holds the play mode; any value other than "singlePlayer"
        // leads to the same-device screens.
        String gameBoardSize = getIntent().getExtras().getString("gameBoardSize");
        // Stays null when the unlock dialog is shown instead, or when no case matches, which skips
        // the start and transition below.
        Intent intent = null;

        switch (v.getId()) {
            case R.id.layout3x3:
                if (gameBoardSize.equals("singlePlayer")) {
                    intent = new Intent(ActivityGameBoardSizeChoice.this, ActivitySinglePlayerThree.class);
                } else {
                    intent = new Intent(ActivityGameBoardSizeChoice.this, ActivityMultiPlayerSameThree.class);
                }
                break;
            case R.id.layout5x5:
                // The single player 5x5 board stays locked until a rewarded ad has been watched
                if (gameBoardSize.equals("singlePlayer") && !boardUnlocked) {
                    // With an ad ready the dialog offers the reward button and the "or" text.
                    // Without one it offers only OK, and onClick then just closes the dialog
                    // because it checks readiness again.
                    if (rewardedAd.isReady()) {
                        unlockBinding.textOr.setVisibility(View.VISIBLE);
                        unlockBinding.unlockOk.setText(getString(R.string.get_reward));
                    } else {
                        unlockBinding.textOr.setVisibility(View.GONE);
                        unlockBinding.unlockOk.setText(getString(R.string.ok));
                    }

                    unlockDialog.show();
                } else if (gameBoardSize.equals("singlePlayer")) {
                    intent = new Intent(ActivityGameBoardSizeChoice.this, ActivitySinglePlayerFive.class);
                } else {
                    intent = new Intent(ActivityGameBoardSizeChoice.this, ActivityMultiPlayerSameFive.class);
                }
                break;
        }

        if (intent != null) {
            startActivity(intent);
            overridePendingTransition(R.anim.activity_in_animation, R.anim.activity_out_animation);
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Loading a new ad after a failed display, and after a hide, lets isReady turn true again
        // before the next tap on the locked board.
        rewardedAd.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        rewardedAd.loadAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // Waits 500 ms before retrying, and each further failure lands here again, so retries
        // continue until a load succeeds.
        new Handler().postDelayed(rewardedAd::loadAd, 500);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The unlock button leads to the permission dialog only when an ad is ready; otherwise
            // it was labelled OK and only closes.
            case R.id.unlock_ok:
                unlockDialog.dismiss();

                if (rewardedAd.isReady()) {
                    permissionDialog.show();
                }
                break;
            case R.id.rate:
                // Stored before leaving, so updateUnlockState stops showing the rate prompt on
                // later resumes.
                settings.putBoolean("isRated", true);
                rateDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lorlemex.tictactoe"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            case R.id.rate_exit:
                rateDialog.dismiss();
                break;
            case R.id.text_allow:
                permissionDialog.dismiss();
                // Showing the ad is the only shown path to onUserRewarded, which performs the
                // unlock.
                rewardedAd.showAd();
                break;
            case R.id.text_deny:
                permissionDialog.dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mainBinding = GameBoardSizeChoiceBinding.inflate(getLayoutInflater());
        setContentView(mainBinding.getRoot());

        unlockBinding = UnlockDialogBinding.inflate(LayoutInflater.from(ActivityGameBoardSizeChoice.this));
        // Each dialog is built once here and reused; the listeners in setupClickListeners need
        // these bindings to exist first.
        unlockDialog = createDialog(ActivityGameBoardSizeChoice.this, unlockBinding);

        permissionBinding = PermissionDialogBinding.inflate(LayoutInflater.from(ActivityGameBoardSizeChoice.this));

        permissionBinding.permissionTitle.setText(getResources().getString(R.string.video_permission));
        permissionDialog = createDialog(ActivityGameBoardSizeChoice.this, permissionBinding);

        rateBinding = RateDialogBinding.inflate(LayoutInflater.from(ActivityGameBoardSizeChoice.this));

        rateBinding.rateText.setText(getResources().getString(R.string.yes));
        rateBinding.rateExit.setText(getResources().getString(R.string.noThanks));
        rateDialog = createDialog(ActivityGameBoardSizeChoice.this, rateBinding);

        // Multiplayer mode never locks the 5x5 board, so the stored flag only matters for single
        // player.
        boardUnlocked = settings.getBoolean("5x5Unlocked") || getIntent().getExtras().getString("gameBoardSize").equals("multiPlayerSame");

        // Runs after the dialogs are built because it may call rateDialog.show().
        updateUnlockState();
        setupClickListeners();
        setupAds();

        // The listener is set before loadAd so that load results arrive in the callbacks above.
        rewardedAd = MaxRewardedAd.getInstance(getResources().getString(R.string.applovin_rewarded_ad), this);
        rewardedAd.setListener(this);
        rewardedAd.loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Recomputed on every resume so the screen reflects the stored flag after the user returns
        // from another screen.
        boardUnlocked = settings.getBoolean("5x5Unlocked") || getIntent().getExtras().getString("gameBoardSize").equals("multiPlayerSame");
        updateUnlockState();
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
        // Persisted first, so later onCreate and onResume calls keep the board unlocked.
        settings.putBoolean("5x5Unlocked", true);
        boardUnlocked = true;

        updateUnlockState();
        showToast(getResources().getString(R.string.reward_successful), 0);

        // Open the freshly unlocked board right away
        onAnimatedClick(mainBinding.layout5x5);
    }
}
