package com.bribetra.sdk.extensions.rewarded;

import com.bribetra.sdk.BribeTraRewardedEventListener;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;

/**
 * Bridge between RewardedEventListener (BribeTra SDK) and the StatusEventListener (Adobe AIR Runtime)
 */
public final class RewardedEventListenerBridge extends BribeTraRewardedEventListener {

    /**
     * The context is kept for every later callback, so events go to the context that registered
     * this bridge.
     */
    private FREContext context = null;

    /**
     * Constructor
     *
     * @param context the FREContext
     */
    public RewardedEventListenerBridge(FREContext context) {
        this.context = context;
    }

    /**
     * Forwards the "ad fetched" event to the AIR runtime.
     */
    @Override
    public final void onAdFetched() {
        try {
            // The event name is the contract with the ActionScript side. The log tag names
            // onAdCached, not onAdFetched, so search logs for that tag.
            this.context.dispatchStatusEventAsync("rewarded.adFetched", "");
        } catch (Throwable e) {
            // Any failure is only logged, so an SDK callback never throws back into the ad SDK.
            Logger.error("BribeTraRewardedEventListenerBridge.onAdCached", e);
        }
    }

    /**
     * Forwards the fetch error event to the AIR runtime.
     *
     * @param error : error description
     */
    @Override
    public final void onFetchError(String error) {
        try {
            // The fetch error is a separate event from rewarded.error, which the SDK reports
            // through onError. The description is passed through unchanged.
            this.context.dispatchStatusEventAsync("rewarded.fetchError", error);
        } catch (Throwable e) {
            Logger.error("BribeTraRewardedEventListenerBridge.onFetchError", e);
        }
    }

    /**
     * Forwards the "ad shown" event to the AIR runtime.
     */
    @Override
    public final void onAdShown() {
        try {
            this.context.dispatchStatusEventAsync("rewarded.adShown", "");
        } catch (Throwable e) {
            Logger.error("BribeTraRewardedEventListenerBridge.onAdShown", e);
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
            this.context.dispatchStatusEventAsync("rewarded.error", error);
        } catch (Throwable e) {
            Logger.error("BribeTraRewardedEventListenerBridge.onError", e);
        }
    }

    /**
     * Forwards the "ad completed" event to the AIR runtime.
     */
    @Override
    public final void onAdCompleted() {
        try {
            // A completed ad is a separate event from shown and hidden; ActionScript code that
            // grants rewards should listen for this name.
            this.context.dispatchStatusEventAsync("rewarded.adCompleted", "");
        } catch (Throwable e) {
            Logger.error("BribeTraRewardedEventListenerBridge.onAdCompleted", e);
        }
    }

    /**
     * Forwards the "ad clicked" event to the AIR runtime.
     */
    @Override
    public final void onAdClicked() {
        try {
            this.context.dispatchStatusEventAsync("rewarded.adClicked", "");
        } catch (Throwable e) {
            Logger.error("BribeTraRewardedEventListenerBridge.onAdClicked", e);
        }
    }

    /**
     * Forwards the "ad hidden" event to the AIR runtime.
     */
    @Override
    public final void onAdHidden() {
        try {
            // Events without a payload send an empty string as the level.
            this.context.dispatchStatusEventAsync("rewarded.adHidden", "");
        } catch (Throwable e) {
            Logger.error("BribeTraRewardedEventListenerBridge.onAdHidden", e);
        }
    }

}
