package com.normera.ai.wnppt.security;

/**
 * Base64 text for the request/reply crypto: encode gives one line (no line breaks), decode also
 * accepts wrapped input.
 */
public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String str) {
        return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
    }
}
