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
public final class UserConsentAskEventListenerBridge implements BribeTraConsentEventListener {

    /**
     * Holds the AIR context that receives the ask events; it is set once in the constructor.
     */
    private FREContext context = null;

    /**
     * Construit notre pont d'écoute d'événement.
     *
     * @param c La FREContext AIR où renvoyer les événements.
     */
    public UserConsentAskEventListenerBridge(FREContext c) {
        this.context = c;
    }

    /**
     * Sends the answer's enum name as the event level, for example an answer constant named
     * ACCEPTED is sent as "ACCEPTED"; a null answer throws and is only logged.
     */
    @Override
    public final void onComplete(BribeTra.UserConsent.Answer answer) {
        try {
            this.context.dispatchStatusEventAsync("userconsent.askCompleted", answer.name());
        } catch (Throwable t) {
            Logger.error("BribeTraUserConsentAskEventListenerBridge.onComplete", t);
        }
    }

    @Override
    public final void onError(String errorMessage) {
        try {
            this.context.dispatchStatusEventAsync("userconsent.askError", errorMessage);
        } catch (Throwable t) {
            Logger.error("BribeTraUserConsentAskEventListenerBridge.onError", t);
        }
    }
}
