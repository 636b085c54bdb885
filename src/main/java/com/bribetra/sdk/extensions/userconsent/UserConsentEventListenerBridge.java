package com.bribetra.sdk.extensions.userconsent;

import com.bribetra.sdk.BribeTraUserConsentEventListener;
import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;

/**
 * Décrit la logique de redirection d'un
 * BribeTraUserConsentEventListener écouté côté Natif,
 * vers l'objet UserConsent se trouvant dans le code AIR.
 */
public final class UserConsentEventListenerBridge implements BribeTraUserConsentEventListener {

    /**
     * Holds the AIR context that receives general consent events; it is set once in the
     * constructor.
     */
    private FREContext context = null;

    /**
     * Construit notre bridge d'écoute d'événement.
     *
     * @param c La FREContext AIR où renvoyer les événements.
     */
    public UserConsentEventListenerBridge(FREContext c) {
        this.context = c;
    }

    /**
     * Accepted and declined carry no data, so the level is an empty string.
     */
    @Override
    public final void onAccepted() {
        try {
            this.context.dispatchStatusEventAsync("userconsent.accepted", "");
        } catch (Throwable t) {
            Logger.error("BribeTraUserConsentEventListenerBridge.onAccepted", t);
        }
    }

    @Override
    public final void onDeclined() {
        try {
            this.context.dispatchStatusEventAsync("userconsent.declined", "");
        } catch (Throwable t) {
            Logger.error("BribeTraUserConsentEventListenerBridge.onDeclined", t);
        }
    }

    /**
     * Forwards the SDK message unchanged as the event level.
     */
    @Override
    public final void onError(String errorMessage) {
        try {
            this.context.dispatchStatusEventAsync("userconsent.error", errorMessage);
        } catch (Throwable t) {
            Logger.error("BribeTraUserConsentEventListenerBridge.onError", t);
        }
    }
}
