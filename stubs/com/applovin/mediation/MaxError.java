/*
 * Stand-in for the AppLovin ad SDK (an ad service, not rebuilt here). It loads no ad.
 */
package com.applovin.mediation;

public interface MaxError {
}
