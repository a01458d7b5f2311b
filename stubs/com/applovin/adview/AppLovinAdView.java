/*
 * Stand-in for the AppLovin banner view (an ad service, not rebuilt here). It loads no ad and
 * reports each load as failed.
 */
package com.applovin.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.applovin.sdk.AppLovinAdLoadListener;

public class AppLovinAdView extends View {
    /** The code of a load that found no ad. */
    private static final int NO_FILL = 204;
    private AppLovinAdLoadListener listener;

    public AppLovinAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Always fails at once with no fill, on the calling thread, unlike the SDK, which requests an
     * ad over the network.
     */
    public void loadNextAd() {
        if (listener != null) {
            listener.failedToReceiveAd(NO_FILL);
        }
    }
}
