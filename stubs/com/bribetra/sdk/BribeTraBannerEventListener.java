/*
 * Stand-in for the BribeTra ad SDK (an ad service, not to be had here): banner view events.
 */
package com.bribetra.sdk;

public interface BribeTraBannerEventListener {

    void onAdLoaded(BannerView bannerView);

    void onAdShown(BannerView bannerView);

    void onAdClicked(BannerView bannerView);

    void onLoadError(BannerView bannerView, String message);

    void onError(BannerView bannerView, String message);
}
