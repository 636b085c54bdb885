/*
 * Stand-in for the BribeTra ad SDK (an ad service, not to be had here): rewarded ad events.
 */
package com.bribetra.sdk;

public abstract class BribeTraRewardedEventListener {

    public abstract void onAdFetched();

    public abstract void onFetchError(String error);

    public abstract void onAdShown();

    public abstract void onError(String error);

    public abstract void onAdCompleted();

    public abstract void onAdClicked();

    public abstract void onAdHidden();
}
