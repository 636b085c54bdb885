package com.bribetra.sdk.extensions.rewarded;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.extensions.network.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

/**
 * RewardedFetchFunction
 */
public final class RewardedFetchFunction implements NativeFunction {

    /**
     * The function's name properly formatted (native AS function call)
     *
     * @return Return the function name properly formatted (native AS function call)
     */
    @Override
    public final String getName() {
        // Must match the name the ActionScript side calls; changing it breaks the binding.
        return "rewarded.fetch";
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
            // Networks are set up before fetching. The manager only initializes them once, so
            // calling this again costs little.
            NetworkInitializerManager.getInstance().initialize(context);
            // A new bridge is set on each fetch and replaces the one before it.
            BribeTra.Rewarded.setEventListener(new RewardedEventListenerBridge(context));
            BribeTra.Rewarded.fetch(context.getActivity());
        } catch (Throwable e) {
            // Failures are logged and reported but never thrown; the caller always gets null.
            Logger.error("BribeTraSDKRewardedFetchFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKRewardedFetchFunction.call", e);
        }
        return null;
    }

}
