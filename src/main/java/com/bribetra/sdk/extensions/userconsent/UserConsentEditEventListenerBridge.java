package com.bribetra.sdk.extensions.userconsent;

import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.BribeTraConsentEventListener;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;

/**
 * Décrit la logique de redirection d'un
 * BribeTraConsentEventListener écouté côté Native
 * vers l'objet UserConsent se trouvant dans le code AIR.
 */
public final class UserConsentEditEventListenerBridge implements BribeTraConsentEventListener {

    /**
     * Holds the AIR context that receives the edit events; it is set once in the constructor.
     */
    private FREContext context = null;

    /**
     * Construit notre pont d'écoute d'événement.
     *
     * @param c La FREContext AIR où renvoyer les événements.
     */
    public UserConsentEditEventListenerBridge(FREContext c) {
        this.context = c;
    }

    /**
     * Sends the answer's enum name as the level; the event codes differ from ask's only in the
     * "edit" prefix.
     */
    @Override
    public final void onComplete(BribeTra.UserConsent.Answer answer) {
        try {
            this.context.dispatchStatusEventAsync("userconsent.editCompleted", answer.name());
        } catch (Throwable t) {
            Logger.error("BribeTraUserConsentEditEventListenerBridge.onComplete", t);
        }
    }

    @Override
    public final void onError(String errorMessage) {
        // Dispatch failures are logged and swallowed so the SDK callback never throws.
        try {
            this.context.dispatchStatusEventAsync("userconsent.editError", errorMessage);
        } catch (Throwable t) {
            Logger.error("BribeTraUserConsentEditEventListenerBridge.onError", t);
        }
    }
}
