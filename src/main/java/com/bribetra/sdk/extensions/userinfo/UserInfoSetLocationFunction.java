package com.bribetra.sdk.extensions.userinfo;

import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.manager.core.CoreManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

/**
 * Cet objet setLocation Function peut être appelée depuis le code AIR
 * Ce code : BribeTra.UserInfo.setLocation(),
 * invoque cet objet setLocation Function, se trouvant dans le code natif.
 */
public final class UserInfoSetLocationFunction implements NativeFunction {

    @Override
    public final FREObject call(FREContext context, FREObject[] args) {
        try {
            // Exactly two arguments are required, latitude first and then longitude, and the shown
            // code does not check their ranges.
            if (args.length != 2) {
                Logger.error("BribeTra.UserInfo.setLocation takes 2 parameters.");
                return null;
            }

            double latitude = args[0].getAsDouble();
            double longitude = args[1].getAsDouble();

            // The values are passed unchanged, for example (48.85, 2.35) is stored as given.
            CoreManager.getInstance().getUserInfo().setLocation(latitude, longitude);
        } catch (Throwable t) {
            Logger.error("BribeTraSDKUserInfoSetLocationFunction.call", t);
            ErrorReportingHelper.report("BribeTraSDKUserInfoSetLocationFunction.call", t);
        }
        return null;
    }

    @Override
    public final String getName() {
        // Must match the name the AIR side uses to invoke this function.
        return "userinfo.setLocation";
    }

}
