/*
 * Stand-in for the BribeTra ad SDK's context holder (an ad service, not to be had here).
 */
package com.bribetra.sdk.util;

import android.content.Context;

public final class ContextHolder {

    private static Context context;

    private ContextHolder() {
    }

    public static void init(Context applicationContext) {
        context = applicationContext;
    }
}
