/*
 * Wraps one BannerView and holds what concrete banners build on: the host activity, the config,
 * the screen position and an optional callback. The constructor creates the view, wires an inner
 * listener to it and starts loading at once, so loading is under way before any subclass
 * constructor body runs. The inner listener sends each BannerView event to whatever callback
 * setEventListener last stored, and drops events while none is set. After destroy the view
 * reference is null, and the getters return 0 or null instead of touching it.
 */
package com.bribetra.sdk.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bribetra.sdk.BribeTraBannerEventListener;
import com.bribetra.sdk.BannerView;
import com.bribetra.sdk.model.ad.banner.BannerConfig;
import com.bribetra.sdk.model.ad.banner.BannerPosition;

/**
 * Classe de base pour l'affichage des bannières sponsorisées.
 */
public abstract class BannerBase implements BannerEventListener {

    /**
     * Null once destroy has run, so every method here checks it before use.
     */
    protected BannerView bannerView;

    /* Implémentation du BannerEventListener de BribeTra */

    private final BribeTraBannerEventListener eventListener = new BribeTraBannerEventListener() {
        @Override
        public final void onAdLoaded(BannerView bannerView) {
            // The callback is read when the event fires, so one set after construction still gets
            // later events; events that arrive while it is null are dropped.
            if (BannerBase.this.listener == null) {
                return;
            }

            BannerBase.this.listener.onAdLoaded();
        }

        @Override
        public final void onAdShown(BannerView bannerView) {
            if (BannerBase.this.listener == null) {
                return;
            }

            BannerBase.this.listener.onAdShown();
        }

        @Override
        public final void onAdClicked(BannerView bannerView) {
            if (BannerBase.this.listener == null) {
                return;
            }

            BannerBase.this.listener.onAdClicked();
        }

        @Override
        public final void onLoadError(BannerView bannerView, String message) {
            if (BannerBase.this.listener == null) {
                return;
            }

            // Load failures and other errors both reach the callback through the same onError
            // method, so the callback cannot tell them apart.
            BannerBase.this.listener.onError(message);
        }

        @Override
        public final void onError(BannerView bannerView, String message) {
            if (BannerBase.this.listener == null) {
                return;
            }

            BannerBase.this.listener.onError(message);
        }

    };

    /**
     * Package-private and null until setEventListener is called; the inner listener reads it on
     * every event.
     */
    BannerEventListener.Callback listener = null;

    Activity activity;
    BannerConfig config;

    protected BannerPosition position;

    /* Constructeur */

    public BannerBase(Activity activity, BannerConfig config, BannerPosition position) {
        this.activity = activity;
        this.config = config;
        this.position = position;

        this.bannerView = new BannerView(this.activity, config.size);
        // Layout params come from the position with zero offsets; PopupBanner applies its own
        // offsets through showAtLocation instead.
        this.bannerView.setLayoutParams(position.createLayoutParams(0, 0));
        this.bannerView.setEventListener(this.eventListener);

        // Loading starts here, so building an instance is enough to start its ad request.
        this.bannerView.load();
    }

    /* Implémentation de l'interface BannerEventListener */

    @Override
    public void setVisible(boolean visible) {
        if (this.bannerView == null) {
            return;
        }

        if (visible) {
            this.bannerView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a hidden banner takes no layout space.
            this.bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getWidth() {
        if (this.bannerView == null) {
            // Before the view is laid out, or after destroy, the size reads as 0.
            return 0;
        }

        return this.bannerView.getWidth();
    }

    @Override
    public int getHeight() {
        if (this.bannerView == null) {
            return 0;
        }

        return this.bannerView.getHeight();
    }

    @Override
    public final String getNetwork() {
        if (this.bannerView == null) {
            return null;
        }

        return this.bannerView.getNetwork();
    }

    @Override
    public final String getExpectedNetwork() {
        if (this.bannerView == null) {
            return null;
        }

        return this.bannerView.getExpectedNetwork();
    }

    @Override
    public void destroy() {
        if (this.bannerView != null) {
            // The view is detached from its parent before it is destroyed; if the parent is null
            // or not a ViewGroup, the removal is skipped.
            if (this.bannerView.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) this.bannerView.getParent();
                parent.removeView(this.bannerView);
            }

            this.bannerView.destroy();
            // Clearing the reference makes a second destroy call do nothing.
            this.bannerView = null;
        }
    }

    @Override
    public final Activity getActivity() {
        return this.activity;
    }

    @Override
    public final BannerConfig getConfig() {
        return this.config;
    }

    @Override
    public final BannerPosition getPosition() {
        return this.position;
    }

    public final BannerView getBannerView() {
        return this.bannerView;
    }

    /* Event Listener */

    @Override
    public final void setEventListener(BannerEventListener.Callback callback) {
        // Replaces any earlier callback; passing null silences all events.
        this.listener = callback;
    }

}
