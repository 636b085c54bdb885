package com.bribetra.sdk.extensions.userinfo;

import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.manager.core.CoreManager;
import com.bribetra.sdk.model.Gender;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

/**
 * Cet objet setGender Function peut être appelée depuis le code AIR
 * Ce code : BribeTra.UserInfo.setGender(),
 * invoque cet objet setGender Function, se trouvant dans le code natif.
 */
public final class UserInfoSetGenderFunction implements NativeFunction {

    @Override
    public final FREObject call(FREContext context, FREObject[] args) {
        try {
            // Exactly one argument is required; any other count is only logged.
            if (args.length != 1) {
                Logger.error("BribeTra.UserInfo.setGender takes 1 parameters.");
                return null;
            }

            String gender = args[0].getAsString();

            // How an unrecognised string is handled is left entirely to Gender.fromString.
            CoreManager.getInstance().getUserInfo().setGender(Gender.fromString(gender));
        } catch (Throwable t) {
            Logger.error("BribeTraSDKUserInfoSetGenderFunction.call", t);
            ErrorReportingHelper.report("BribeTraSDKUserInfoSetGenderFunction.call", t);
        }
        return null;
    }

    @Override
    public final String getName() {
        // Must match the name the AIR side uses to invoke this function.
        return "userinfo.setGender";
    }

}
