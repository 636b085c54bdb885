/*
 * Checks that the app starts as AIR expects. The package's launch intent targets AIRAppEntry, and
 * the extension context reports the launched activity. The context maps exactly the expected 34
 * function names.
 */
package com.bribetra.sdk.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.adobe.fre.FREFunction;

import org.junit.Test;

import java.util.Map;
import java.util.TreeSet;

public class StartTest extends ExtensionHarness {

    @Test
    public void launcherStartsTheAppEntryAndTheExtensionMapsEveryFunction() {
        Intent launch = this.activity.getPackageManager().getLaunchIntentForPackage("air.yeti034andro001");
        assertEquals("air.yeti034andro001.AIRAppEntry", launch.getComponent().getClassName());
        // assertSame checks identity: the context must return the very activity that was launched.
        assertSame(this.activity, this.context.getActivity());

        Map<String, FREFunction> functions = this.context.getFunctions();
        // Comparing sorted sets ignores the map's order and prints both name lists in the same
        // order when they differ.
        assertEquals(new TreeSet<>(java.util.Arrays.asList(
                "logNative", "toastNative", "setAndroidAppKey", "init",
                "interstitial.init", "interstitial.isReady", "interstitial.show",
                "interstitial.getLastDisplayedNetwork", "interstitial.getNextExpectedNetwork",
                "banner.load", "banner.show", "banner.setOffset", "banner.setVisible", "banner.hide",
                "banner.getWidth", "banner.getHeight", "banner.getNetwork", "banner.getExpectedNetwork",
                "rewarded.fetch", "rewarded.isReady", "rewarded.show",
                "rewarded.getLastDisplayedNetwork", "rewarded.getNextExpectedNetwork",
                "userconsent.ask", "userconsent.edit", "userconsent.getIABConsentString",
                "userconsent.isAccepted", "userconsent.isPurposeAccepted", "userconsent.gdprApplies",
                "userconsentexternal.setConsent",
                "userinfo.setAge", "userinfo.setGender", "userinfo.setMaritalStatus", "userinfo.setLocation")),
                new TreeSet<>(functions.keySet()));
        // A duplicate in the expected list would shrink its set unnoticed; the size check pins the
        // map at 34 entries.
        assertEquals(34, functions.size());
    }
}
