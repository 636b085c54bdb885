/*
 * Native function "init": it asks the network-initializer manager to set up the ad networks for
 * the calling context. Any Throwable is logged and reported instead of reaching the caller.
 */
package com.bribetra.sdk.extensions;

import com.bribetra.sdk.extensions.network.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

/**
 * InitFunction
 */
public final class InitFunction implements NativeFunction {

    @Override
    public final FREObject call(FREContext context, FREObject[] args) {
        try {
            // Sets up the enabled networks; the manager does it once, when the activity exists.
            NetworkInitializerManager.getInstance().initialize(context);
        } catch (Throwable e) {
            Logger.error("BribeTraSDKInitFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKInitFunction.call", e);
        }
        // Null is returned on success and on failure alike, so the caller cannot tell them apart;
        // failures show only in the log and the report.
        return null;
    }

    @Override
    public final String getName() {
        return "init";
    }
}
