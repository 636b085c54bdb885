package com.bribetra.sdk.extensions.userconsent;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.extensions.network.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

/**
 * Cet objet isAccepted Function peut être appelée depuis le code AIR
 * Ce code : BribeTra.UserConsent.isAccepted(),
 * invoque cet objet isAccepted Function, se trouvant dans le code natif.
 */
public final class UserConsentIsAcceptedFunction implements NativeFunction {

    /**
     * Expects the vendor id in args[0]; an empty args array or a null first element throws, is
     * caught, and AIR receives null.
     */
    @Override
    public final FREObject call(FREContext context, FREObject[] args) {
        try {
            NetworkInitializerManager.getInstance().initialize(context);

            String vendorId = args[0].getAsString();

            boolean accepted = BribeTra.UserConsent.isAccepted(vendorId);
            return FREObject.newObject(accepted);
        } catch (Throwable t) {
            // The log and report tags name the edit function, so failures from here show up under
            // that tag.
            Logger.error("BribeTraSDKUserConsentEditFunction.call", t);
            ErrorReportingHelper.report("BribeTraSDKUserConsentEditFunction.call", t);
            return null;
        }
    }

    @Override
    public final String getName() {
        // Must match the name the AIR side uses to invoke this function.
        return "userconsent.isAccepted";
    }

}
