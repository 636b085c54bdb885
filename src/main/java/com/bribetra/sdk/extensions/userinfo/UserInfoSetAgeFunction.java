package com.bribetra.sdk.extensions.userinfo;

import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.manager.core.CoreManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

/**
 * Cet objet setAge Function peut être appelée depuis le code AIR
 * Ce code : BribeTra.UserInfo.setAge(),
 * invoque cet objet setAge Function, se trouvant dans le code natif.
 */
public final class UserInfoSetAgeFunction implements NativeFunction {

    @Override
    public final FREObject call(FREContext context, FREObject[] args) {
        try {
            // Exactly one argument is required; any other count is logged and ignored without
            // throwing.
            if (args.length != 1) {
                Logger.error("BribeTra.UserInfo.setAge takes 1 parameters.");
                return null;
            }

            // A non-numeric argument makes getAsInt throw, which is caught and reported.
            int age = args[0].getAsInt();

            CoreManager.getInstance().getUserInfo().setAge(age);
        } catch (Throwable t) {
            Logger.error("BribeTraSDKUserInfoSetAgeFunction.call", t);
            ErrorReportingHelper.report("BribeTraSDKUserInfoSetAgeFunction.call", t);
        }
        return null;
    }

    @Override
    public final String getName() {
        // Must match the name the AIR side uses to invoke this function.
        return "userinfo.setAge";
    }

}
