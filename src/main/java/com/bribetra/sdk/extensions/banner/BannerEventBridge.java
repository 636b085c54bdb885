/*
 * Turns banner callbacks into AIR status events on the context it was built with, using the event
 * name as the code and either the error message or an empty string as the level. Each dispatch is
 * wrapped in its own try, so a failure is logged and never thrown back into the banner code that
 * raised the event.
 */
package com.bribetra.sdk.extensions.banner;

import com.bribetra.sdk.banner.BannerEventListener;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;

/**
 * Bridge qui dispatche les événements de la bannière vers l'application AIR.
 */
public final class BannerEventBridge implements BannerEventListener.Callback {

    /**
     * The context that receives every event; only the constructor sets it.
     */
    private FREContext context = null;

    /* Constructeur */

    public BannerEventBridge(FREContext context) {
        this.context = context;
    }

    /* Implémentation de l'interface */

    @Override
    public final void onError(String message) {
        try {
            // Only "banner.error" carries text in the level field; the other three events send an
            // empty string.
            this.context.dispatchStatusEventAsync("banner.error", message);
        } catch (Throwable e) {
            Logger.error("BribeTraBannerEventListenerBridge.onError", e);
        }
    }

    @Override
    public final void onAdLoaded() {
        try {
            this.context.dispatchStatusEventAsync("banner.adLoaded", "");
        } catch (Throwable e) {
            Logger.error("BribeTraBannerEventListenerBridge.onAdLoaded", e);
        }
    }

    @Override
    public final void onAdShown() {
        try {
            this.context.dispatchStatusEventAsync("banner.adShown", "");
        } catch (Throwable e) {
            Logger.error("BribeTraBannerEventListenerBridge.onAdShown", e);
        }
    }

    @Override
    public final void onAdClicked() {
        try {
            this.context.dispatchStatusEventAsync("banner.adClicked", "");
        } catch (Throwable e) {
            Logger.error("BribeTraBannerEventListenerBridge.onAdClicked", e);
        }
    }
}
