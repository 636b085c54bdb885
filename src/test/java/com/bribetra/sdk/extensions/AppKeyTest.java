/*
 * Checks that an interstitial requested before any app key is set fails with a "No app key set."
 * error event, and one requested after the key is cached.
 */
package com.bribetra.sdk.extensions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class AppKeyTest extends ExtensionHarness {

    @Test
    public void adsAreRefusedWithoutAnAppKeyAndServedWithOne() throws Exception {
        this.call("init");
        this.call("interstitial.init");
        this.call("setAndroidAppKey 'key-1'");
        this.call("interstitial.init");

        assertEquals(Arrays.asList("interstitial.error No app key set.", "interstitial.adCached"), this.events());
    }
}
