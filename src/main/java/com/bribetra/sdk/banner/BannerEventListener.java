/*
 * The interface BannerManager drives a banner through: offsets, showing, visibility, size and
 * network, and teardown. Its activity, config and position let the manager decide whether to keep
 * the banner or replace it. Callback carries the banner's load, show, click and error events.
 */
package com.bribetra.sdk.banner;

import android.app.Activity;

import com.bribetra.sdk.model.ad.banner.BannerConfig;
import com.bribetra.sdk.model.ad.banner.BannerPosition;

/**
 * Une bannière sponsorisée, telle que BannerManager la pilote.
 */
public interface BannerEventListener {

    void setOffset(int offsetX, int offsetY);

    void show();

    boolean isShownIn(Activity activity);

    void setVisible(boolean visible);

    int getWidth();

    int getHeight();

    String getNetwork();

    String getExpectedNetwork();

    void destroy();

    /**
     * BannerManager compares this by identity with the calling activity. A banner held for another
     * activity counts as absent, so its getters read 0 or null.
     */
    Activity getActivity();

    BannerConfig getConfig();

    BannerPosition getPosition();

    /**
     * BannerManager passes its relay here, so events reach whichever listener the manager holds
     * when they fire.
     */
    void setEventListener(Callback callback);

    /**
     * Receives the banner's events.
     */
    interface Callback {

        void onError(String message);

        void onAdLoaded();

        void onAdShown();

        void onAdClicked();
    }
}
