/*
 * Stand-in for the BribeTra ad SDK's error reporting (an ad service, not to be had here): it logs
 * the error and sends nothing.
 */
package com.bribetra.sdk.util;

import android.util.Log;

public final class ErrorReportingHelper {

    private ErrorReportingHelper() {
    }

    public static void report(String where, Throwable throwable) {
        Log.w("BribeTraReport", "Reported from " + where, throwable);
    }
}
