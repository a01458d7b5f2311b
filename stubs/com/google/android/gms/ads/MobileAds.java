/*
 * Stand-in for Google Mobile Ads' entry point (play-services-ads is not served, and an ad service
 * is not rebuilt here): hands out a rewarded video ad that loads nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private MobileAds() {
    }

    /**
     * A new object on each call; the real one is shared.
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
