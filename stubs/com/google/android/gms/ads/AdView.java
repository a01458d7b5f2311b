/*
 * Stand-in for the Google Mobile Ads banner (play-services-ads is not served, and an ad service
 * is not rebuilt here). It loads no ad and reports each load as failed.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Fails at once, inside loadAd; the real banner reports later.
     */
    public void loadAd(AdRequest request) {
        if (listener != null) {
            listener.onAdFailedToLoad(new LoadAdError());
        }
    }
}
