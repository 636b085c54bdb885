/*
 * Stand-in for the BribeTra ad SDK's banner positions (an ad service, not to be had here).
 */
package com.bribetra.sdk.model.ad.banner;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public enum BannerPosition {
    TOP(Gravity.TOP | Gravity.CENTER_HORIZONTAL),
    TOP_LEFT(Gravity.TOP | Gravity.LEFT),
    TOP_RIGHT(Gravity.TOP | Gravity.RIGHT),
    BOTTOM(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL),
    BOTTOM_LEFT(Gravity.BOTTOM | Gravity.LEFT),
    BOTTOM_RIGHT(Gravity.BOTTOM | Gravity.RIGHT);

    public final int gravity;

    BannerPosition(int gravity) {
        this.gravity = gravity;
    }

    /**
     * @return layout params that place a banner at this position, x and y px in from its edges
     */
    public ViewGroup.LayoutParams createLayoutParams(int x, int y) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, this.gravity);
        params.setMargins(x, y, x, y);
        return params;
    }
}
