/*
 * Registered as "banner.getNetwork", it asks BannerManager for the network of the banner in the
 * calling activity and returns it to AIR as a string.
 */
package com.bribetra.sdk.extensions.banner;

import com.bribetra.sdk.banner.BannerManager;
import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public final class BannerGetNetworkFunction implements NativeFunction {

    @Override
    public final FREObject call(FREContext freContext, FREObject[] args) {
        String result = null;

        try {
            // Every call rebinds BannerManager's shared listener to a new bridge on this context,
            // so banner events follow the most recent caller.
            BannerManager.getInstance().eventListener = new BannerEventBridge(freContext);
            result = BannerManager.getInstance().getNetwork(freContext.getActivity());

        } catch (Throwable e) {
            Logger.error("BribeTraSDKBannerGetNetworkFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKBannerGetNetworkFunction.call", e);
        }

        // After a failed lookup, result is still null and is wrapped as is; only a wrong-thread
        // error skips the wrapping and returns null directly.
        try {
            return FREObject.newObject(result);
        } catch (FREWrongThreadException e) {
            Logger.error("getNetwork called in wrong thread.", e);
            return null;
        }
    }

    @Override
    public final String getName() {
        return "banner.getNetwork";
    }
}
