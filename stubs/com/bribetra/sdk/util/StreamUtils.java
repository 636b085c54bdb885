/*
 * Stand-in for the BribeTra ad SDK's stream helpers (an ad service, not to be had here).
 */
package com.bribetra.sdk.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class StreamUtils {

    private StreamUtils() {
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    public static String readString(InputStream in) throws IOException {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }
}
