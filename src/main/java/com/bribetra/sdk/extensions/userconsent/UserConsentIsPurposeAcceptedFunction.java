/*
 * Answers the AIR call "userconsent.isPurposeAccepted". It reads a purpose name from the first
 * argument and maps it to a Purpose constant by exact string match. It then returns the SDK's
 * boolean answer wrapped as an FREObject. Errors are logged and reported, and AIR receives null
 * instead of a boolean.
 */
package com.bribetra.sdk.extensions.userconsent;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.extensions.network.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

/**
 * Cet objet isPurposeAccepted Function peut être appelée depuis le code AIR
 * Ce code : BribeTra.UserConsent.isPurposeAccepted()
 * invoque cet objet isPurposeAccepted Function, se trouvant dans le code natif.
 */
public final class UserConsentIsPurposeAcceptedFunction implements NativeFunction {

    @Override
    public final FREObject call(FREContext context, FREObject[] args) {
        try {
            NetworkInitializerManager.getInstance().initialize(context);

            // An empty args array makes this index throw, which lands in the catch and returns
            // null.
            String p = args[0].getAsString();
            // Starts as null so that any name matching none of the five branches below falls
            // through unchanged.
            BribeTra.UserConsent.Purpose purpose = null;

            // An unknown purpose name leaves the purpose null
            if ("INFORMATION".equals(p)) {
                purpose = BribeTra.UserConsent.Purpose.INFORMATION;
            } else if ("PERSONALISATION".equals(p)) {
                purpose = BribeTra.UserConsent.Purpose.PERSONALISATION;
            } else if ("AD".equals(p)) {
                purpose = BribeTra.UserConsent.Purpose.AD;
            } else if ("CONTENT".equals(p)) {
                purpose = BribeTra.UserConsent.Purpose.CONTENT;
            } else if ("MEASUREMENT".equals(p)) {
                purpose = BribeTra.UserConsent.Purpose.MEASUREMENT;
            }

            // Matching above is case-sensitive, so "ad" or "Ad" leaves purpose null, and that null
            // is passed on here as is.
            boolean res = BribeTra.UserConsent.isPurposeAccepted(purpose);
            return FREObject.newObject(res);
        } catch (Throwable t) {
            Logger.error("BribeTraSDKUserConsentIsPurposeAcceptedFunction.call", t);
            ErrorReportingHelper.report("BribeTraSDKUserConsentIsPurposeAcceptedFunction.call", t);
            return null;
        }
    }

    @Override
    public final String getName() {
        return "userconsent.isPurposeAccepted";
    }

}
