package com.bribetra.sdk.extensions.interstitial;

import com.bribetra.sdk.BribeTraInterstitialEventListener;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;

/**
 * Bridge between InterstitialEventListener (BribeTra SDK) and the StatusEventListener (Adobe AIR Runtime)
 */
public final class InterstitialEventListenerBridge implements BribeTraInterstitialEventListener {

    private FREContext context = null;

    /**
     * Constructor
     *
     * @param context the FREContext
     */
    public InterstitialEventListenerBridge(FREContext context) {
        // The context is kept for every later callback, so events go to the context that
        // registered this bridge.
        this.context = context;
    }

    /**
     * Forwards the "ad cached" event to the AIR runtime.
     */
    @Override
    public final void onAdCached() {
        try {
            // The event name is the contract with the ActionScript side; renaming it silently
            // breaks listeners there. Events without a payload send an empty string as the level.
            this.context.dispatchStatusEventAsync("interstitial.adCached", "");
        } catch (Throwable e) {
            // Any failure is only logged, so an SDK callback never throws back into the ad SDK.
            Logger.error("BribeTraInterstitialEventListenerBridge.onAdCached", e);
        }
    }

    /**
     * Forwards the "ad shown" event to the AIR runtime.
     */
    @Override
    public final void onAdShown() {
        try {
            this.context.dispatchStatusEventAsync("interstitial.adShown", "");
        } catch (Throwable e) {
            Logger.error("BribeTraInterstitialEventListenerBridge.onAdShown", e);
        }
    }

    /**
     * Forwards the error event to the AIR runtime.
     *
     * @param error : error description
     */
    @Override
    public final void onError(String error) {
        try {
            // The SDK's error description is passed through unchanged as the event level.
            this.context.dispatchStatusEventAsync("interstitial.error", error);
        } catch (Throwable e) {
            Logger.error("BribeTraInterstitialEventListenerBridge.onError", e);
        }
    }

    /**
     * Forwards the "ad clicked" event to the AIR runtime.
     */
    @Override
    public final void onAdClicked() {
        try {
            this.context.dispatchStatusEventAsync("interstitial.adClicked", "");
        } catch (Throwable e) {
            Logger.error("BribeTraInterstitialEventListenerBridge.onAdClicked", e);
        }
    }

    /**
     * Forwards the "ad hidden" event to the AIR runtime.
     */
    @Override
    public final void onAdHidden() {
        try {
            this.context.dispatchStatusEventAsync("interstitial.adHidden", "");
        } catch (Throwable e) {
            Logger.error("BribeTraInterstitialEventListenerBridge.onAdHidden", e);
        }
    }

}
