/*
 * Handles the AIR call "userconsentexternal.setConsent". It converts an optional consent string
 * and an optional AIR array of vendor ids into Java values. These are handed, with the activity,
 * to the SDK's external consent setter. Nothing is returned, and failures are logged and reported.
 */
package com.bribetra.sdk.extensions.userconsent.external;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.extensions.network.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

/**
 * Cet objet setConsent Function peut être appelée depuis le code AIR
 * Ce code : BribeTra.UserConsent.External.setConsent(),
 * invoque cet objet setConsent Function, se trouvant dans le code natif.
 */
public final class UserConsentExternalSetConsentFunction implements NativeFunction {

    @Override
    public final FREObject call(FREContext context, FREObject[] args) {
        try {
            NetworkInitializerManager.getInstance().initialize(context);
            // A null first argument is forwarded as a null string rather than failing.
            String tcString = args[0] != null ? args[0].getAsString() : null;

            // A second argument that is not an FREArray throws ClassCastException, and fewer than
            // two arguments throw on the index; both end in the catch.
            FREArray freAcceptedVendorIds = (FREArray) args[1];
            String[] acceptedVendorIds = null;

            if (freAcceptedVendorIds != null) {
                // The Java array takes the AIR length, for example 3 ids fill indices 0 to 2, and
                // null entries stay null in it.
                acceptedVendorIds = new String[(int) freAcceptedVendorIds.getLength()];
                for (long i = 0; i < freAcceptedVendorIds.getLength(); i++) {
                    FREObject vendorId = freAcceptedVendorIds.getObjectAt(i);
                    acceptedVendorIds[(int) i] = vendorId != null ? vendorId.getAsString() : null;
                }
            }

            // When no array was passed, acceptedVendorIds is still null here and is forwarded that
            // way.
            BribeTra.UserConsent.External.setConsent(context.getActivity(), tcString, acceptedVendorIds);
        } catch (Throwable t) {
            Logger.error("BribeTraSDKUserConsentExternalSetConsentFunction.call", t);
            ErrorReportingHelper.report("BribeTraSDKUserConsentExternalSetConsentFunction.call", t);
        }
        return null;
    }

    @Override
    public final String getName() {
        return "userconsentexternal.setConsent";
    }

}
