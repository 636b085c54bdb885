/*
 * Checks three things. logNative writes its message as a debug log under the SDK's tag.
 * toastNative shows its message as a toast. A call missing its message is caught and logged as an
 * error under the function's tag, not thrown.
 */
package com.bribetra.sdk.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class MessagesTest extends ExtensionHarness {

    @Test
    public void logNativeLogsTheMessage() throws Exception {
        this.call("logNative 'hello from AS3'");
        assertTrue(ShadowLog.getLogsForTag("BribeTra").stream()
                .anyMatch(log -> log.type == Log.DEBUG && log.msg.equals("hello from AS3")));
    }

    @Test
    public void toastNativeShowsTheMessage() throws Exception {
        this.call("toastNative 'Saved'");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingMessageIsLoggedNotThrown() throws Exception {
        // No argument is given, so there is no message to read.
        this.call("logNative");
        this.call("toastNative");
        assertLoggedError("BribeTraSDKLogNativeFunction.call");
        assertLoggedError("BribeTraSDKToastNativeFunction.call");
    }
}
