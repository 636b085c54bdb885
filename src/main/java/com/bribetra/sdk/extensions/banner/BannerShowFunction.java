/*
 * Registered as "banner.show", it asks BannerManager to show a banner with the given id and size
 * in the calling activity and always returns null.
 */
package com.bribetra.sdk.extensions.banner;

import com.bribetra.sdk.banner.BannerManager;
import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class BannerShowFunction implements NativeFunction {

    @Override
    public final FREObject call(FREContext freContext, FREObject[] args) {

        try {

            // Exactly two arguments are required, the banner id then the ad size string; any other
            // count is only logged.
            if (args.length != 2) {
                Logger.error("BribeTra.Banner.show takes 2 parameters.");
                return null;
            }

            String bannerId = args[0].getAsString();
            String adSize = args[1].getAsString();

            BannerManager.getInstance().eventListener = new BannerEventBridge(freContext);
            // Offsets are fixed at 0, 0 here, since the caller passes no offset argument to this
            // function.
            BannerManager.getInstance().show(freContext.getActivity(), bannerId, adSize, 0, 0);

        } catch (Throwable e) {
            Logger.error("BribeTraSDKBannerShowFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKBannerShowFunction.call", e);
        }

        return null;
    }

    @Override
    public final String getName() {
        return "banner.show";
    }
}
