/*
 * Registered as "banner.setVisible", it shows or hides the banner in the calling activity from one
 * boolean argument and always returns null.
 */
package com.bribetra.sdk.extensions.banner;

import com.bribetra.sdk.banner.BannerManager;
import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class BannerSetVisibleFunction implements NativeFunction {

    @Override
    public final FREObject call(FREContext freContext, FREObject[] args) {

        try {

            // Any count other than exactly one argument is rejected with a log entry and nothing
            // changes.
            if (args.length != 1) {
                Logger.error("BribeTra.Banner.setVisible takes 1 parameters.");
                return null;
            }

            boolean visible = args[0].getAsBool();

            // Unlike the other banner functions, this one leaves BannerManager's event listener
            // unchanged.
            BannerManager.getInstance().setVisible(freContext.getActivity(), visible);

        } catch (Throwable e) {
            Logger.error("BribeTraSDKBannerSetVisibleFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKBannerSetVisibleFunction.call", e);
        }

        return null;
    }

    @Override
    public final String getName() {
        return "banner.setVisible";
    }
}
