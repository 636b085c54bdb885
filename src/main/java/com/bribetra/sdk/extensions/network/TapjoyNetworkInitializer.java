package com.bribetra.sdk.extensions.network;

import android.content.Context;

import com.bribetra.sdk.util.StreamUtils;
import com.adobe.fre.FREContext;
import com.tapjoy.TapjoyUtil;

import java.io.InputStream;

/**
 * TapjoyNetworkInitializer
 */
public final class TapjoyNetworkInitializer implements NetworkInitializer {

    /**
     * Return the network ID
     *
     * @return return the network ID
     */
    @Override
    public final String getName() {
        // Compared against the SDK's enabled-network names, so it must match exactly.
        return "Tapjoy";
    }

    /**
     * Initialize native Library of Tapjoy network adapter for Air environment.
     *
     * @param context : the FREContext.
     */
    @Override
    public final void initialize(FREContext context) {

        // Throws if the Activity is null; the manager checks for this before calling.
        Context applicationContext = context.getActivity().getApplicationContext();

        // load raw files
        int mraid_js_res_id = context.getResourceId("raw.tj_mraid");
        InputStream is = null;
        try {
            is = applicationContext.getResources().openRawResource(mraid_js_res_id);
            // The mraid script is stored as a string; the other resources are stored as raw bytes.
            TapjoyUtil.setResource("mraid.js", StreamUtils.readString(is));
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                // When opening the resource fails, is is null; the NullPointerException from close
                // is swallowed by the empty catch.
                is.close();
            } catch (Throwable e) {
            }
        }

        // Each resource loads on its own, so one missing file does not stop the others.
        loadResource(applicationContext, "tj_close_button.png", context.getResourceId("raw.tj_close_button"));
        loadResource(applicationContext, "countdown_image.png", context.getResourceId("raw.tj_countdown_image"));
        loadResource(applicationContext, "closebutton.html", context.getResourceId("raw.tj_closebutton"));
    }

    /**
     * Load file
     *
     * @param context  : the Context.
     * @param keyMedia : the key of media
     * @param resId    : the resource ID
     */
    private static void loadResource(Context context, String keyMedia, int resId) {
        InputStream is = null;
        try {
            is = context.getResources().openRawResource(resId);
            TapjoyUtil.setResource(keyMedia, StreamUtils.readBytes(is));
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (Throwable e) {
            }
        }
    }

}
