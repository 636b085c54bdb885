package com.bribetra.sdk.extensions.rewarded;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

/**
 * RewardedGetLastDisplayedNetworkFunction
 */
public final class RewardedGetLastDisplayedNetworkFunction implements NativeFunction {

    /**
     * The function's name properly formatted (native AS function call)
     *
     * @return Return the function name properly formatted (native AS function call)
     */
    @Override
    public final String getName() {
        // Must match the name the ActionScript side calls; changing it breaks the binding.
        return "rewarded.getLastDisplayedNetwork";
    }

    /**
     * Call the native BribeTra SDK corresponding at the Air interface
     *
     * @param context the FREContext
     * @param args    Array of parameters
     * @return Return the function result
     */
    @Override
    public final FREObject call(FREContext context, FREObject[] args) {
        // The SDK value is passed through as returned, with no check for null or empty.
        String network = BribeTra.Rewarded.getLastDisplayedNetwork();
        FREObject freResult = null;
        try {
            // Creating an FREObject is only allowed on the runtime's thread; off it, the failure
            // is logged and null is returned.
            freResult = FREObject.newObject(network);
        } catch (FREWrongThreadException e) {
            Logger.error("getLastDisplayedNetwork called in wrong thread.", e);
        }
        return freResult;
    }

}
