/*
 * Native function "banner.setOffset" reads two int offsets, points BannerManager's listener at a
 * bridge for this context, and stores the offsets. BannerManager adds them to the offsets given to
 * the next show. A wrong argument count is logged and returns null; other failures are caught,
 * logged and reported.
 */
package com.bribetra.sdk.extensions.banner;

import com.bribetra.sdk.banner.BannerManager;
import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class BannerSetOffsetFunction implements NativeFunction {

    @Override
    public final FREObject call(FREContext freContext, FREObject[] args) {

        try {

            // Expects the x and y offsets, otherwise logs and returns.
            if (args.length != 2) {
                Logger.error("BribeTra.Banner.setOffset takes 2 parameters.");
                return null;
            }

            // A non-int argument makes the conversion throw, and the catch below turns that into a
            // log entry and a report.
            int offsetX = args[0].getAsInt();
            int offsetY = args[1].getAsInt();

            // BannerManager keeps a single listener field, so the banner function called last
            // decides which context receives later banner events.
            BannerManager.getInstance().eventListener = new BannerEventBridge(freContext);
            BannerManager.getInstance().setOffset(freContext.getActivity(), offsetX, offsetY);

        } catch (Throwable e) {
            Logger.error("BribeTraSDKBannerSetOffsetFunction.call", e);
            ErrorReportingHelper.report("BribeTraSDKBannerSetOffsetFunction.call", e);
        }

        return null;
    }

    @Override
    public final String getName() {
        return "banner.setOffset";
    }
}
