/*
 * Registered as "setAndroidAppKey", it passes the first argument to BribeTra.setAppKey as the
 * application key and always returns null.
 */
package com.bribetra.sdk.extensions;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class SetAppKeyFunction implements NativeFunction {

    @Override
    public final FREObject call(FREContext freContext, FREObject[] args) {
        try {

            // Throws if no argument is given or it is not a string; the catch below logs the error
            // and setAppKey is not called.
            String appKey = args[0].getAsString();

            BribeTra.setAppKey(appKey);

        } catch (Throwable e) {
            Logger.error("BribeTraSDKSetAndroidAppKeyFunction.call", e);
        }

        return null;
    }

    @Override
    public final String getName() {
        return "setAndroidAppKey";
    }
}
