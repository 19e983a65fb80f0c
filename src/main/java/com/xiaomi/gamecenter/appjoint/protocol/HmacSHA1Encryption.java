/*
 * Both signers share hmac, which makes a fresh Mac on each call, so no Mac object is shared
 * between threads.
 */
package com.xiaomi.gamecenter.appjoint.protocol;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA1 signatures: Base64 for MiLink requests, lower-case hex for SDK service requests. An empty
 * key throws.
 */
public final class HmacSHA1Encryption {

    private static byte[] hmac(byte[] data, String key) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA1");
        // The key goes in as UTF-8 bytes; an empty key makes SecretKeySpec throw
        // IllegalArgumentException, not a GeneralSecurityException.
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return mac.doFinal(data);
    }

    public static String signForMilink(byte[] data, String key) throws GeneralSecurityException {
        return Base64.getEncoder().encodeToString(hmac(data, key));
    }

    public static String signForSdk(byte[] data, String key) throws GeneralSecurityException {
        StringBuilder hex = new StringBuilder();
        for (byte b : hmac(data, key)) {
            // Masking with 0xff prints a byte of -1 as "ff", and %02x pads 0x0a to "0a", so
            // SHA-1's 20 bytes always give 40 characters.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
