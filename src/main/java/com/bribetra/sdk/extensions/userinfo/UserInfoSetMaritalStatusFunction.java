/*
 * Handles the AIR call "userinfo.setMaritalStatus". It checks that exactly one argument was
 * passed, converts that string with MaritalStatus.fromString, and stores it in the user info held
 * by CoreManager.
 */
package com.bribetra.sdk.extensions.userinfo;

import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.manager.core.CoreManager;
import com.bribetra.sdk.model.MaritalStatus;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

/**
 * Cet objet setMaritalStatus Function peut être appelée depuis le code AIR
 * Ce code : BribeTra.UserInfo.setMaritalStatus(),
 * invoque cet objet setMaritalStatus Function, se trouvant dans le code natif.
 */
public final class UserInfoSetMaritalStatusFunction implements NativeFunction {

    @Override
    public final FREObject call(FREContext context, FREObject[] args) {
        try {
            // With zero or two arguments nothing is stored, and only a log line is written, with
            // no error report.
            if (args.length != 1) {
                Logger.error("BribeTra.UserInfo.setMaritalStatus takes 1 parameters.");
                return null;
            }

            String maritalStatus = args[0].getAsString();

            // The raw string from AIR reaches fromString unchanged, with no trimming or case
            // change here.
            CoreManager.getInstance().getUserInfo().setMaritalStatus(MaritalStatus.fromString(maritalStatus));
        } catch (Throwable t) {
            Logger.error("BribeTraSDKUserInfoSetMaritalStatusFunction.call", t);
            ErrorReportingHelper.report("BribeTraSDKUserInfoSetMaritalStatusFunction.call", t);
        }
        // Reached after success and after a caught failure alike, so AIR always gets null.
        return null;
    }

    @Override
    public final String getName() {
        return "userinfo.setMaritalStatus";
    }

}
