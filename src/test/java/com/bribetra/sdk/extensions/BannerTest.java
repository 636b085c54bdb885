/*
 * Drives the banner functions by call lines and checks the outcome through the popup the banner
 * opens over the test's activity. The checks cover its gravity, x, y and width, the getter
 * results, the view's visibility and the status events. One test follows a banner through show,
 * tap, hide. One checks how kept offsets land per position and that re-showing the same position
 * and size keeps the banner where it is. One checks that bad arguments are logged or reported and
 * leave no banner.
 */
package com.bribetra.sdk.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class BannerTest extends ExtensionHarness {

    /** The popup windows open over this test's activity: the banner's. */
    private List<View> popups() {
        // Popups opened over the activity carry its window token in their layout params; matching
        // on the token leaves out every other window.
        IBinder token = this.activity.getWindow().getDecorView().getWindowToken();
        return WindowManagerGlobal.getInstance().getWindowViews().stream()
                .filter(window -> ((WindowManager.LayoutParams) window.getLayoutParams()).token == token)
                .collect(Collectors.toList());
    }

    private WindowManager.LayoutParams popupParams() {
        List<View> popups = this.popups();
        // Asserting exactly one popup also checks that replacing a banner closed the old banner's
        // window.
        assertEquals(1, popups.size());
        return (WindowManager.LayoutParams) popups.get(0).getLayoutParams();
    }

    private View bannerView() {
        // The banner's view is the popup's first child; this throws when no popup is open.
        return ((ViewGroup) this.popups().get(0)).getChildAt(0);
    }

    @Test
    public void aBannerIsShownAtItsPositionTappedHiddenAndDestroyed() throws Exception {
        this.call("setAndroidAppKey 'key-1'");
        this.call("init");
        this.call("banner.setOffset 10 20");
        this.call("banner.show 'BOTTOM' 'BANNER_320x50'");

        WindowManager.LayoutParams popup = this.popupParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, popup.gravity);
        assertEquals(0, popup.x);
        // Centred at the bottom, the x offset of 10 does not show up, while y carries the offset
        // 20 from the bottom edge.
        assertEquals(20, popup.y);
        assertEquals("320", this.result("banner.getWidth"));
        assertEquals("50", this.result("banner.getHeight"));
        assertEquals("Tapjoy", this.result("banner.getNetwork"));
        assertEquals("Tapjoy", this.result("banner.getExpectedNetwork"));

        // The click is expected to raise banner.adClicked, checked with the other events at the
        // end.
        this.bannerView().performClick();
        this.call("banner.setVisible false");
        assertEquals(View.GONE, this.bannerView().getVisibility());
        this.call("banner.setVisible true");
        assertEquals(View.VISIBLE, this.bannerView().getVisibility());

        this.call("banner.hide");
        assertTrue(this.popups().isEmpty());
        // After hide the manager holds no banner, so the size getters read 0 and the network
        // getters give a null result, read as the string "null".
        assertEquals("0", this.result("banner.getWidth"));
        assertEquals("null", this.result("banner.getNetwork"));
        assertEquals(Arrays.asList("banner.adLoaded", "banner.adShown", "banner.adClicked"), this.events());
    }

    @Test
    public void offsetsFollowThePositionAndAShownBannerKeepsItsPlace() throws Exception {
        this.call("setAndroidAppKey 'key-1'");
        this.call("banner.setOffset 10 20");
        this.call("banner.load 'TOP_LEFT' 'BANNER_320x50'");
        this.call("banner.show 'TOP_LEFT' 'BANNER_320x50'");
        WindowManager.LayoutParams popup = this.popupParams();
        assertEquals(Gravity.TOP | Gravity.LEFT, popup.gravity);
        assertEquals(10, popup.x);
        // Robolectric's visible frame is the whole display, so y is the offset from its top.
        assertEquals(20, popup.y);

        this.call("banner.setOffset 30 40");
        // The same activity, position and size keep the shown banner. The test expects it to stay
        // at 10, 20 even though offsets 30, 40 are now kept, with only one adLoaded and adShown
        // raised across load and both shows.
        this.call("banner.show 'TOP_LEFT' 'BANNER_320x50'");
        assertEquals(10, this.popupParams().x);
        assertEquals(20, this.popupParams().y);
        assertEquals(Arrays.asList("banner.adLoaded", "banner.adShown"), this.events());

        // A new position and size replace the banner. TOP is centred, so x is 0, y takes the kept
        // 40, and the width follows LEADERBOARD_728x90.
        this.call("banner.show 'TOP' 'LEADERBOARD_728x90'");
        popup = this.popupParams();
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, popup.gravity);
        assertEquals(0, popup.x);
        assertEquals(40, popup.y);
        assertEquals(728, popup.width);
        assertEquals(Arrays.asList("banner.adLoaded", "banner.adShown"), this.events());

        // With kept offsets of -5 and 0 at BOTTOM_RIGHT, the test expects x to come out as 0, not
        // -5.
        this.call("banner.setOffset -5 0");
        this.call("banner.show 'BOTTOM_RIGHT' 'BANNER_320x50'");
        assertEquals(0, this.popupParams().x);
        assertEquals(0, this.popupParams().y);
    }

    @Test
    public void wrongArgumentsAreLoggedAndNothingIsThrown() throws Exception {
        // Each call lacks an argument; the functions are expected to log the count error and
        // return rather than throw.
        this.call("banner.load 'BOTTOM'");
        this.call("banner.show 'BOTTOM'");
        this.call("banner.setOffset 1");
        this.call("banner.setVisible");
        assertLoggedError("BribeTra.Banner.load takes 2 parameters.");
        assertLoggedError("BribeTra.Banner.show takes 2 parameters.");
        assertLoggedError("BribeTra.Banner.setOffset takes 2 parameters.");
        assertLoggedError("BribeTra.Banner.setVisible takes 1 parameters.");

        // The test expects an unknown position or size to fail inside the function and be reported
        // under that function's tag, with no banner created and no event raised.
        this.call("banner.show 'MIDDLE' 'BANNER_320x50'");
        assertReported("BribeTraSDKBannerShowFunction.call");
        this.call("banner.load 'BOTTOM' 'HUGE'");
        assertReported("BribeTraSDKBannerLoadFunction.call");
        assertTrue(this.popups().isEmpty());
        assertEquals("0", this.result("banner.getHeight"));
        assertEquals("null", this.result("banner.getExpectedNetwork"));
        assertEquals(Arrays.asList(), this.events());
    }
}
