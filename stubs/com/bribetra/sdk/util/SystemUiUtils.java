/*
 * Stand-in for the BribeTra ad SDK's system UI helper (an ad service, not to be had here).
 */
package com.bribetra.sdk.util;

import android.app.Activity;

public final class SystemUiUtils {

    private SystemUiUtils() {
    }

    /**
     * @return the activity's system UI flags, for views shown over it
     */
    public static int getSystemUiVisibility(Activity activity) {
        return activity.getWindow().getDecorView().getSystemUiVisibility();
    }
}
