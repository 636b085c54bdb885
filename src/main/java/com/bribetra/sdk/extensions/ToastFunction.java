/*
 * Registered as "toastNative", it shows the first argument as a short Android toast on the
 * extension's activity and always returns null.
 */
package com.bribetra.sdk.extensions;

import android.widget.Toast;

import com.bribetra.sdk.util.Logger;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

public final class ToastFunction implements NativeFunction {

    @Override
    public final FREObject call(FREContext freContext, FREObject[] args) {
        try {
            String message = args[0].getAsString();
            // LENGTH_SHORT sets the display time; any failure, including a missing argument, is
            // caught and logged instead of reaching the AIR side.
            Toast.makeText(freContext.getActivity(), message, Toast.LENGTH_SHORT).show();
        } catch (Throwable e) {
            Logger.error("BribeTraSDKToastNativeFunction.call", e);
        }
        return null;
    }

    @Override
    public final String getName() {
        return "toastNative";
    }
}
