/*
 * Stand-in for Google Mobile Ads' rewarded video callbacks (play-services-ads is not served, and
 * an ad service is not rebuilt here). The stand-in ad never calls them.
 */
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoAdLeftApplication();

    void onRewarded(RewardItem item);

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoAdClosed();

    void onRewardedVideoCompleted();
}
