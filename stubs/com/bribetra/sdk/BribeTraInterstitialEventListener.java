/*
 * Stand-in for the BribeTra ad SDK (an ad service, not to be had here): interstitial events.
 */
package com.bribetra.sdk;

public interface BribeTraInterstitialEventListener {

    void onAdCached();

    void onAdShown();

    void onError(String error);

    void onAdClicked();

    void onAdHidden();
}
