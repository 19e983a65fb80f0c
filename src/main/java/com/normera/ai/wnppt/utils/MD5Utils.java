/*
 * Hashes the UTF-8 bytes of a string with MD5 and renders the digest as lowercase hex; the
 * 16-digit form is cut from the 32-digit one.
 */
package com.normera.ai.wnppt.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /** MD5 as 32 lowercase hex digits. */
    public static String md5Decode32(String text) {
        try {
            // A null text throws NullPointerException here.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // Each byte becomes two hex digits, high nibble first; masking with 0xf drops sign
                // extension, so the byte -1 gives ff.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 16-digit MD5: the middle 16 of the 32. */
    public static String md5Decode16(String text) {
        return md5Decode32(text).substring(8, 24);
    }
}
