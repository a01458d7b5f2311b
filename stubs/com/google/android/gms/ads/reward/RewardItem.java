/*
 * Stand-in for Google Mobile Ads' reward description (play-services-ads is not served, and an ad
 * service is not rebuilt here). Only passed to onRewarded, which the stand-in ad never calls.
 */
package com.google.android.gms.ads.reward;

/**
 * Lacks getType and getAmount.
 */
public interface RewardItem {
}
