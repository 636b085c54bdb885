/*
 * Follows an interstitial through its functions. With an app key and init, Tapjoy is the next
 * expected network and nothing has been displayed yet. Init caches an ad and show consumes it.
 * Tapping then closing raises clicked and hidden, after which Tapjoy is the last displayed
 * network. A show with nothing cached raises an error event instead.
 */
package com.bribetra.sdk.extensions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class InterstitialTest extends ExtensionHarness {

    @Test
    public void anInterstitialIsCachedShownTappedAndClosed() throws Exception {
        this.call("setAndroidAppKey 'key-1'");
        this.call("init");
        assertEquals("Tapjoy", this.result("interstitial.getNextExpectedNetwork"));
        assertEquals("null", this.result("interstitial.getLastDisplayedNetwork"));

        this.call("interstitial.init");
        assertEquals("true", this.result("interstitial.isReady"));
        this.call("interstitial.show");
        assertEquals("false", this.result("interstitial.isReady"));

        tapThenCloseTheAd();

        assertEquals("Tapjoy", this.result("interstitial.getLastDisplayedNetwork"));
        assertEquals(Arrays.asList("interstitial.adCached", "interstitial.adShown",
                "interstitial.adClicked", "interstitial.adHidden"), this.events());
    }

    @Test
    public void showWithNoAdReadyIsAnError() throws Exception {
        this.call("setAndroidAppKey 'key-1'");
        this.call("interstitial.init");
        this.call("interstitial.show");
        // The first show uses the ad cached by interstitial.init; the second finds none.
        this.call("interstitial.show");

        assertEquals(Arrays.asList("interstitial.adCached", "interstitial.adShown",
                "interstitial.error No interstitial ad is ready."), this.events());
    }
}
