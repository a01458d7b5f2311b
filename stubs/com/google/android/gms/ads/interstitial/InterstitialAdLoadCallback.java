/*
 * Stand-in for Google Mobile Ads (play-services-ads is not served, and an ad service is not
 * rebuilt here): the interstitial's load callback.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
