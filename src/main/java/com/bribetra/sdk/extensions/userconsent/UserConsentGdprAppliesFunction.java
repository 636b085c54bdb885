package com.bribetra.sdk.extensions.userconsent;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.extensions.network.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

/**
 * Cet objet gdprApplies Function peut être appelée depuis le code AIR
 * Ce code : BribeTra.UserConsent.gdprApplies(),
 * invoque cet objet gdprApplies Function, se trouvant dans le code natif.
 */
public final class UserConsentGdprAppliesFunction implements NativeFunction {

    /**
     * Returns an AIR Boolean on success; on any failure AIR receives null instead of false, so
     * callers must handle three outcomes.
     */
    @Override
    public final FREObject call(FREContext context, FREObject[] args) {
        try {
            // Initialization runs before the query so it can use the activity of this context.
            NetworkInitializerManager.getInstance().initialize(context);

            boolean gdprApplies = BribeTra.UserConsent.gdprApplies(context.getActivity());
            return FREObject.newObject(gdprApplies);
        } catch (Throwable t) {
            Logger.error("BribeTraSDKUserConsentGdprAppliesFunction.call", t);
            ErrorReportingHelper.report("BribeTraSDKUserConsentGdprAppliesFunction.call", t);
            return null;
        }
    }

    @Override
    public final String getName() {
        // Must match the name the AIR side uses to invoke this function.
        return "userconsent.gdprApplies";
    }

}
