/*
 * Follows a rewarded ad. A fetch before any app key fails with a fetch error, and a show with
 * nothing fetched fails too. After the key, fetch makes the ad ready and show consumes it. Tap
 * then close raises clicked, completed and hidden, in that order. Tapjoy is then the last
 * displayed network.
 */
package com.bribetra.sdk.extensions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class RewardedTest extends ExtensionHarness {

    @Test
    public void aRewardedAdIsFetchedShownTappedAndCompletedBeforeItHides() throws Exception {
        this.call("rewarded.fetch");
        this.call("rewarded.show");
        this.call("setAndroidAppKey 'key-1'");
        assertEquals("Tapjoy", this.result("rewarded.getNextExpectedNetwork"));
        assertEquals("null", this.result("rewarded.getLastDisplayedNetwork"));

        this.call("rewarded.fetch");
        assertEquals("true", this.result("rewarded.isReady"));
        this.call("rewarded.show");
        assertEquals("false", this.result("rewarded.isReady"));

        tapThenCloseTheAd();

        assertEquals("Tapjoy", this.result("rewarded.getLastDisplayedNetwork"));
        assertEquals(Arrays.asList("rewarded.fetchError No app key set.", "rewarded.error No rewarded ad is ready.",
                "rewarded.adFetched", "rewarded.adShown", "rewarded.adClicked",
                "rewarded.adCompleted", "rewarded.adHidden"), this.events());
    }
}
