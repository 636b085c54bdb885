/*
 * Registered as "banner.hide", it asks BannerManager to hide the banner in the calling activity
 * and always returns null.
 */
package com.bribetra.sdk.extensions.banner;

import com.bribetra.sdk.banner.BannerManager;
import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class BannerHideFunction implements NativeFunction {

    @Override
    public final FREObject call(FREContext freContext, FREObject[] args) {

        try {

            // Rebinds the shared event listener to this context first, so events raised by hiding
            // reach the caller.
            BannerManager.getInstance().eventListener = new BannerEventBridge(freContext);
            BannerManager.getInstance().hide(freContext.getActivity());

        } catch (Throwable e) {
            Logger.error("BribeTraSDKBannerHideFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKBannerHideFunction.call", e);
        }

        return null;
    }

    @Override
    public final String getName() {
        return "banner.hide";
    }
}
