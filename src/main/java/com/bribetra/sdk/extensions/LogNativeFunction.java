/*
 * Registered as "logNative", it writes the first ActionScript argument as a string to the debug
 * log and always returns null to the caller.
 */
package com.bribetra.sdk.extensions;

import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class LogNativeFunction implements NativeFunction {

    @Override
    public final FREObject call(FREContext freContext, FREObject[] args) {
        try {

            // A missing or non-string argument throws here; the catch below only logs it.
            Logger.debug(args[0].getAsString());

        } catch (Throwable e) {
            Logger.error("BribeTraSDKLogNativeFunction.call", e);
        }

        return null;
    }

    @Override
    public final String getName() {
        return "logNative";
    }
}
