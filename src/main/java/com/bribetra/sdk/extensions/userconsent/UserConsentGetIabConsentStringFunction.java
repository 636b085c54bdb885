package com.bribetra.sdk.extensions.userconsent;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.extensions.network.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

/**
 * Cet objet getIABConsentString Function peut être appelée depuis le code AIR
 * Ce code : BribeTra.UserConsent.getIABConsentString(),
 * invoque cet objet getIABConsentString Function, se trouvant dans le code natif.
 */
public final class UserConsentGetIabConsentStringFunction implements NativeFunction {

    /**
     * A null consent string and a thrown error both reach AIR as null, so the two cases cannot be
     * told apart there.
     */
    @Override
    public final FREObject call(FREContext context, FREObject[] args) {
        try {
            NetworkInitializerManager.getInstance().initialize(context);

            String value = BribeTra.UserConsent.getIABConsentString();
            // The null check keeps a null value away from FREObject.newObject.
            if(value != null) {
                return FREObject.newObject(value);
            }
        } catch (Throwable t) {
            Logger.error("BribeTraSDKUserConsentGetIABConsentStringFunction.call", t);
            ErrorReportingHelper.report("BribeTraSDKUserConsentGetIABConsentStringFunction.call", t);
        }
        return null;
    }

    @Override
    public final String getName() {
        // Must match the name the AIR side uses to invoke this function.
        return "userconsent.getIABConsentString";
    }

}
