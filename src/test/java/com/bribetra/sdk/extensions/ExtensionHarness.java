/*
 * Base for the extension tests. Before each test it clears the static state the SDK keeps between
 * tests, launches AIRAppEntry, and builds a fresh extension context. Tests call functions with the
 * same call lines RunCalls reads. Helpers read a result as a string, drain status events, idle the
 * main looper, tap through a full-screen ad, and search the log tags for logged or reported
 * errors.
 */
package com.bribetra.sdk.extensions;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.util.Log;

import air.yeti034andro001.AIRAppEntry;
import air.yeti034andro001.RunCalls;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.bribetra.sdk.BribeTra;
import com.bribetra.sdk.banner.BannerManager;
import com.bribetra.sdk.config.network.NetworkManager;
import com.bribetra.sdk.extensions.network.NetworkInitializerManager;
import com.tapjoy.TapjoyUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * Runs the app as AIR does: AIRAppEntry launched, the extension's context made by its
 * FREExtension initializer, and its functions called by name with the example's call lines.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ExtensionHarness {

    /**
     * The launched activity; the context's activity and the banner popups' window token are
     * checked against it.
     */
    protected AIRAppEntry activity;
    protected FREContext context;

    @Before
    public final void launchApp() throws Exception {
        // Static state outlives a test in Robolectric's sandbox: each test starts as a new install.
        for (Class<?> singleton : new Class<?>[]{NetworkInitializerManager.class, NetworkManager.class, BannerManager.class}) {
            // BannerManager's getInstance builds a new instance when this field is null, so
            // clearing it gives each test an untouched manager.
            setStatic(singleton, "instance", null);
        }
        // With no app key the ad functions fail, as AppKeyTest expects, so each test that needs
        // ads sets its own key.
        setStatic(BribeTra.class, "appKey", null);
        for (String field : new String[]{"answer", "consentString", "acceptedVendorIds"}) {
            setStatic(BribeTra.UserConsent.class, field, null);
        }
        for (Class<?> kind : new Class<?>[]{BribeTra.Interstitial.class, BribeTra.Rewarded.class}) {
            // AD is a static object on each ad class; clearing its cached ad and last displayed
            // network makes isReady and getLastDisplayedNetwork start empty.
            Object ad = field(kind, "AD").get(null);
            field(ad.getClass(), "cached").set(ad, null);
            field(ad.getClass(), "lastDisplayed").set(ad, null);
        }
        ((Map<?, ?>) field(TapjoyUtil.class, "RESOURCES").get(null)).clear();

        this.activity = Robolectric.buildActivity(AIRAppEntry.class).setup().get();
        // The initializer ignores the context type, so null is enough here.
        this.context = new BribeTraExtensionInitializer().createContext(null);
    }

    private static Field field(Class<?> type, String name) throws Exception {
        // getDeclaredField finds only fields declared on that class itself, private ones included;
        // setAccessible lets the harness read and write them.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        field(type, name).set(null, value);
    }

    /** Calls a function as the example does, e.g. call("banner.show 'BOTTOM' 'BANNER_320x50'"). */
    protected FREObject call(String line) throws Exception {
        return RunCalls.call(this.context, line);
    }

    protected String result(String line) throws Exception {
        // String.valueOf turns a null result into "null", which tests compare against for absent
        // values.
        return String.valueOf(this.call(line));
    }

    protected List<String> events() {
        // Tests expect each call to return only the events raised since the previous call.
        return this.context.takeStatusEvents();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown full-screen ad, then its Close button. */
    protected static void tapThenCloseTheAd() {
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        // The click on the dialog's content view counts as the ad tap, and its positive button is
        // the close. Idling then runs what the clicks queued.
        shadowOf(ad).getView().performClick();
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    protected static void assertLoggedError(String message) {
        // Needs an ERROR-level entry whose message equals this text exactly; a message with extra
        // text does not match.
        assertTrue("no error logged: " + message, ShadowLog.getLogsForTag("BribeTra").stream()
                .anyMatch(log -> log.type == Log.ERROR && log.msg.equals(message)));
    }

    /** The error was reported (and so logged) from there. */
    protected static void assertReported(String where) {
        // Reports are logged under their own tag as "Reported from " followed by the place.
        assertTrue("not reported: " + where, ShadowLog.getLogsForTag("BribeTraReport").stream()
                .anyMatch(log -> log.msg.equals("Reported from " + where)));
    }
}
