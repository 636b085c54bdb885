/*
 * Stand-in for the Tapjoy ad network SDK (an ad network, not to be had here): it keeps the
 * resources the app hands it (a string or bytes) by key.
 */
package com.tapjoy;

import java.util.HashMap;
import java.util.Map;

public final class TapjoyUtil {

    private static final Map<String, Object> RESOURCES = new HashMap<>();

    private TapjoyUtil() {
    }

    public static void setResource(String key, Object value) {
        RESOURCES.put(key, value);
    }

    public static Object getResource(String key) {
        return RESOURCES.get(key);
    }
}
