/*
 * Stand-in for Google Mobile Ads (play-services-ads is not served, and an ad service is not
 * rebuilt here). It loads no ad.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
