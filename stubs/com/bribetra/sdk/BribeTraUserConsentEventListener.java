/*
 * Stand-in for the BribeTra ad SDK (an ad service, not to be had here): the user's consent answers.
 */
package com.bribetra.sdk;

public interface BribeTraUserConsentEventListener {

    void onAccepted();

    void onDeclined();

    void onError(String errorMessage);
}
