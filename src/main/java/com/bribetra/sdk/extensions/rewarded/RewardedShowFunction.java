package com.bribetra.sdk.extensions.rewarded;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

/**
 * RewardedShowFunction
 */
public final class RewardedShowFunction implements NativeFunction {

    /**
     * The function's name properly formatted (native AS function call)
     *
     * @return Return the function name properly formatted (native AS function call)
     */
    @Override
    public final String getName() {
        // Must match the name the ActionScript side calls; changing it breaks the binding.
        return "rewarded.show";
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
            // Errors from show are logged and reported only; the result is always null, so the
            // caller learns of failures through the listener's events.
            BribeTra.Rewarded.show(context.getActivity());
        } catch (Throwable e) {
            Logger.error("BribeTraSDKRewardedShowFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKRewardedShowFunction.call", e);
        }
        return null;
    }

}
