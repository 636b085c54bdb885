/*
 * Stand-in for the BribeTra ad SDK's banner size (an ad service, not to be had here), made from an
 * adSize name: BANNER_320x50 or LEADERBOARD_728x90 (dp). Another name throws.
 */
package com.bribetra.sdk.model.ad.banner;

import android.content.Context;
import android.util.Size;

public final class BannerConfig {

    /** For BannerView, in dp. */
    public final Size size;

    /** For the popup, in px. */
    public final int width;

    public BannerConfig(Context context, String adSize) {
        if ("BANNER_320x50".equals(adSize)) {
            this.size = new Size(320, 50);
        } else if ("LEADERBOARD_728x90".equals(adSize)) {
            this.size = new Size(728, 90);
        } else {
            throw new IllegalArgumentException("Unknown banner size " + adSize);
        }
        this.width = Math.round(this.size.getWidth() * context.getResources().getDisplayMetrics().density);
    }
}
