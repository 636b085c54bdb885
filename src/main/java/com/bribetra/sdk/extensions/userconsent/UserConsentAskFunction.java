/*
 * Handles the AIR call "userconsent.ask". It first runs network initialization for the context. It
 * then registers two bridge listeners that forward consent outcomes back to AIR as status events,
 * and finally starts the ask flow on the context's activity.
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
 * Cet objet ask Function peut être appelée depuis le code AIR
 * Ce code : BribeTra.UserConsent.ask(),
 * invoque cet objet ask Function, se trouvant dans le code natif.
 */
public final class UserConsentAskFunction implements NativeFunction {

    @Override
    public final FREObject call(FREContext context, FREObject[] args) {
        try {
            NetworkInitializerManager.getInstance().initialize(context);

            // Both listeners are registered before ask() starts, so events raised by the flow can
            // be dispatched to this AIR context.
            BribeTra.UserConsent.setEventListener(
                    new UserConsentEventListenerBridge(context)
            );
            BribeTra.UserConsent.setAskEventListener(
                    new UserConsentAskEventListenerBridge(context)
            );

            BribeTra.UserConsent.ask(context.getActivity());

        } catch (Throwable t) {
            // Any failure, including one from initialize, is logged and reported here rather than
            // thrown back to AIR.
            Logger.error("BribeTraSDKUserConsentAskFunction.call", t);
            ErrorReportingHelper.report("BribeTraSDKUserConsentAskFunction.call", t);
        }
        // The result reaches AIR only through the status events, so the call itself returns
        // nothing.
        return null;
    }

    @Override
    public final String getName() {
        return "userconsent.ask";
    }

}
