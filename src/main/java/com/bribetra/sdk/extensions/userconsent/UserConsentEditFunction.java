package com.bribetra.sdk.extensions.userconsent;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.extensions.NativeFunction;
import com.bribetra.sdk.extensions.network.NetworkInitializerManager;
import com.bribetra.sdk.util.ErrorReportingHelper;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

/**
 * Cet objet edit Function peut être appelée depuis le code AIR
 * Ce code : BribeTra.UserConsent.edit(),
 * invoque cet objet edit Function, se trouvant dans le code natif.
 */
public final class UserConsentEditFunction implements NativeFunction {

    /**
     * Only the edit listener is replaced here; the general consent listener stays whatever ask()
     * last set.
     */
    @Override
    public final FREObject call(FREContext context, FREObject[] args) {
        try {
            // Initialization runs before any consent call, on every invocation.
            NetworkInitializerManager.getInstance().initialize(context);

            BribeTra.UserConsent.setEditEventListener(
                    new UserConsentEditEventListenerBridge(context)
            );

            BribeTra.UserConsent.edit(context.getActivity());

        } catch (Throwable t) {
            Logger.error("BribeTraSDKUserConsentEditFunction.call", t);
            ErrorReportingHelper.report("BribeTraSDKUserConsentEditFunction.call", t);
        }
        return null;
    }

    @Override
    public final String getName() {
        // Must match the name the AIR side uses to invoke this function.
        return "userconsent.edit";
    }

}
