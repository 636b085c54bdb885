/*
 * Stand-in for the BribeTra ad SDK (an ad service, not to be had here): the end of a consent
 * request (ask or edit).
 */
package com.bribetra.sdk;

public interface BribeTraConsentEventListener {

    void onComplete(BribeTra.UserConsent.Answer answer);

    void onError(String errorMessage);
}
