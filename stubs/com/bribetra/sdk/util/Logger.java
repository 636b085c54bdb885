/*
 * Stand-in for the BribeTra ad SDK's logger (an ad service, not to be had here): writes to
 * android.util.Log.
 */
package com.bribetra.sdk.util;

import android.util.Log;

public final class Logger {

    private static final String TAG = "BribeTra";

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }
}
