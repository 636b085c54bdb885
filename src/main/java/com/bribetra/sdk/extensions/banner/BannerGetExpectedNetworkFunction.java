/*
 * Registered as "banner.getExpectedNetwork", it asks BannerManager for the expected network of the
 * banner in the calling activity and returns it to AIR as a string.
 */
package com.bribetra.sdk.extensions.banner;

import com.bribetra.sdk.banner.BannerManager;
import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public final class BannerGetExpectedNetworkFunction implements NativeFunction {

    @Override
    public final FREObject call(FREContext freContext, FREObject[] args) {
        String result = null;

        try {
            // Every call rebinds BannerManager's shared listener to a new bridge on this context,
            // so later banner events go to whichever context called most recently.
            BannerManager.getInstance().eventListener = new BannerEventBridge(freContext);
            result = BannerManager.getInstance().getExpectedNetwork(freContext.getActivity());

        } catch (Throwable e) {
            Logger.error("BribeTraSDKBannerGetExpectedNetworkFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKBannerGetExpectedNetworkFunction.call", e);
        }

        // If the lookup failed, result is still null and that null is what gets passed to
        // newObject; a wrong-thread error returns null directly.
        try {
            return FREObject.newObject(result);
        } catch (FREWrongThreadException e) {
            Logger.error("getNetwork called in wrong thread.", e);
            return null;
        }
    }

    @Override
    public final String getName() {
        return "banner.getExpectedNetwork";
    }
}
