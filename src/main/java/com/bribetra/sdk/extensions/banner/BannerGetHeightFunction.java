/*
 * Registered as "banner.getHeight", it returns the height of the banner in the calling activity to
 * AIR as an int.
 */
package com.bribetra.sdk.extensions.banner;

import com.bribetra.sdk.banner.BannerManager;
import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class BannerGetHeightFunction implements NativeFunction {

    @Override
    public final FREObject call(FREContext freContext, FREObject[] args) {

        try {

            // Like the other banner getters, it rebinds the shared event listener to this context
            // before it reads the height.
            BannerManager.getInstance().eventListener = new BannerEventBridge(freContext);
            int height = BannerManager.getInstance().getHeight(freContext.getActivity());

            return FREObject.newObject(height);

        } catch (Throwable e) {
            Logger.error("BribeTraSDKBannerGetHeightFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKBannerGetHeightFunction.call", e);
        }

        // Reached only after a failure, so the AIR side gets null rather than 0.
        return null;
    }

    @Override
    public final String getName() {
        return "banner.getHeight";
    }
}
