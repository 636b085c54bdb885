package com.bribetra.sdk.extensions.interstitial;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.extensions.network.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

/**
 * InterstitialInitFunction
 */
public final class InterstitialInitFunction implements NativeFunction {

    /**
     * The function's name properly formatted (native AS function call)
     *
     * @return Return the function name properly formatted (native AS function call)
     */
    @Override
    public final String getName() {
        // Must match the name the ActionScript side calls; changing it breaks the binding.
        return "interstitial.init";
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
        try {
            // Networks are prepared before the SDK's init, so enabled networks are set up or
            // disabled before ads are requested.
            NetworkInitializerManager.getInstance().initialize(context);
            // The listener is set before init so that events raised during init are forwarded.
            BribeTra.Interstitial.setEventListener(new InterstitialEventListenerBridge(context));
            BribeTra.Interstitial.init(context.getActivity());
        } catch (Throwable e) {
            // Failures are logged and reported but never thrown; the caller always gets null.
            Logger.error("BribeTraSDKInterstitialInitFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKInterstitialInitFunction.call", e);
        }
        return null;
    }

}
