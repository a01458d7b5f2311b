/*
 * Stand-in for Google Mobile Ads' older rewarded video ad (play-services-ads is not served, and
 * an ad service is not rebuilt here). It loads no ad and never calls its listener, so no reward
 * can be earned through it.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    public void loadAd(String adUnitId, AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /**
     * The listener is dropped; the real ad calls it with results.
     */
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
    }
}
