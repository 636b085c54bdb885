/*
 * Checks how init sets up Tapjoy. With no activity, Tapjoy gets nothing. Once an activity exists,
 * Tapjoy gets the raw resource files: the script as a string, the images and HTML as bytes. A
 * context whose resource lookup throws makes init disable the network, so no network is expected
 * and interstitials fail. Test contexts wrap the harness's own context.
 */
package com.bribetra.sdk.extensions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.tapjoy.TapjoyUtil;

import air.yeti034andro001.RunCalls;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Map;

public class NetworkTest extends ExtensionHarness {

    private static byte[] raw(String file) throws Exception {
        // Reads the files from the source tree, relative to the working directory, for comparison
        // with what Tapjoy was handed.
        return Files.readAllBytes(Paths.get("src/main/res/raw", file));
    }

    /** The app's context, but with the given activity and, when failing, no resources. */
    private FREContext contextWith(Activity activity, boolean failing) {
        FREContext app = this.context;
        return new FREContext() {
            @Override
            public Map<String, FREFunction> getFunctions() {
                return app.getFunctions();
            }

            @Override
            public void dispose() {
            }

            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public int getResourceId(String name) {
                // When failing, every lookup throws, so the network's set-up inside init fails.
                if (failing) {
                    throw new IllegalArgumentException(name);
                }
                return app.getResourceId(name);
            }
        };
    }

    @Test
    public void initHandsTapjoyItsRawFilesOnceAnActivityExists() throws Exception {
        // With a null activity, init is expected to leave Tapjoy's resources empty, and the later
        // call with the real activity still sets them up.
        RunCalls.call(this.contextWith(null, false), "init");
        assertNull(TapjoyUtil.getResource("mraid.js"));

        this.call("init");
        // mraid.js is compared as UTF-8 text; the other three files are compared byte for byte.
        assertEquals(new String(raw("tj_mraid.js"), StandardCharsets.UTF_8), TapjoyUtil.getResource("mraid.js"));
        assertArrayEquals(raw("tj_close_button.png"), (byte[]) TapjoyUtil.getResource("tj_close_button.png"));
        assertArrayEquals(raw("tj_countdown_image.png"), (byte[]) TapjoyUtil.getResource("countdown_image.png"));
        assertArrayEquals(raw("tj_closebutton.html"), (byte[]) TapjoyUtil.getResource("closebutton.html"));
    }

    @Test
    public void aNetworkWhoseSetUpThrowsIsDisabled() throws Exception {
        this.call("setAndroidAppKey 'key-1'");
        assertEquals("Tapjoy", this.result("interstitial.getNextExpectedNetwork"));

        // The real activity, but with failing lookups, so the set-up fails after an activity
        // exists.
        RunCalls.call(this.contextWith(this.activity, true), "init");
        this.call("interstitial.init");

        assertEquals("null", this.result("interstitial.getNextExpectedNetwork"));
        assertEquals(Arrays.asList("interstitial.error No ad network enabled."), this.events());
    }
}
