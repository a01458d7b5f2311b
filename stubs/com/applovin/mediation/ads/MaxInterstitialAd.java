/*
 * Stand-in for the AppLovin ad SDK (an ad service, not rebuilt here). It loads no ad.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void loadAd() {
    }

    /**
     * Always false; the real SDK returns true once loaded.
     */
    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
