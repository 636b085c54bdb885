/*
 * Registered as "banner.load", it makes sure ad networks are initialized, then asks BannerManager
 * to load a banner with the given id and size in the calling activity. It always returns null;
 * results come back later as banner events.
 */
package com.bribetra.sdk.extensions.banner;

import com.bribetra.sdk.banner.BannerManager;
import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.extensions.network.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class BannerLoadFunction implements NativeFunction {

    @Override
    public final FREObject call(FREContext freContext, FREObject[] args) {

        try {
            // Initialization runs before the argument check, so it still happens when a call is
            // rejected for a wrong argument count.
            NetworkInitializerManager.getInstance().initialize(freContext);

            // Exactly two arguments are required: the banner id first, then the ad size string.
            if (args.length != 2) {
                Logger.error("BribeTra.Banner.load takes 2 parameters.");
                return null;
            }

            String bannerId = args[0].getAsString();
            String adSize = args[1].getAsString();

            // The listener is bound before load, so events raised while loading go to this
            // context.
            BannerManager.getInstance().eventListener = new BannerEventBridge(freContext);
            BannerManager.getInstance().load(freContext.getActivity(), bannerId, adSize);

        } catch (Throwable e) {
            Logger.error("BribeTraSDKBannerShowFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKBannerLoadFunction.call", e);
        }

        return null;
    }

    @Override
    public final String getName() {
        return "banner.load";
    }

}
