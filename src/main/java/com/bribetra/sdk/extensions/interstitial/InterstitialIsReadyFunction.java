package com.bribetra.sdk.extensions.interstitial;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

/**
 * InterstitialIsReadyFunction
 */
public final class InterstitialIsReadyFunction implements NativeFunction {

    /**
     * The function's name properly formatted (native AS function call)
     *
     * @return Return the function name properly formatted (native AS function call)
     */
    @Override
    public final String getName() {
        // Must match the name the ActionScript side calls; changing it breaks the binding.
        return "interstitial.isReady";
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
        // Stays false when the SDK call throws, so a failure reads as "not ready".
        boolean ready = false;

        try {
            ready = BribeTra.Interstitial.isReady(context.getActivity());
        } catch (Throwable e) {
            Logger.error("BribeTraSDKInterstitialIsReadyFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKInterstitialIsReadyFunction.call", e);
        }

        FREObject freResult = null;
        try {
            // Creating an FREObject is only allowed on the runtime's thread; off it, null is
            // returned instead of a boolean.
            freResult = FREObject.newObject(ready);
        } catch (FREWrongThreadException e) {
            Logger.error("isReady called in wrong thread.", e);
        }
        return freResult;
    }

}
