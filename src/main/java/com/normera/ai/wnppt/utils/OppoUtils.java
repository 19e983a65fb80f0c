/*
 * AES-encrypts a UTF-8 string with a Base64-given key in ECB mode with PKCS5 padding. Returns the
 * ciphertext as single-line Base64, or null on empty input, a rejected key length or any
 * exception.
 */
package com.normera.ai.wnppt.utils;

import android.text.TextUtils;

import com.normera.ai.wnppt.security.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class OppoUtils {

    private static String cipherMode = "AES/ECB/PKCS5Padding";


    public static String oppoEncrypt(String data, String key) {
        try {
            if (TextUtils.isEmpty(data) || TextUtils.isEmpty(key)) {
                return null;
            }
            // This test counts characters of the encoded key, not decoded bytes; if the decoded
            // length does not suit AES, init throws and null is returned.
            if (key.length() != 16 && key.length() != 24 && key.length() != 32) {
                return null;
            }
            SecretKeySpec skeySpec = new SecretKeySpec(Base64.decode(key), "AES");
            Cipher cipher = Cipher.getInstance(cipherMode);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            String encode = Base64.encode(encrypted);
            // Strips any line breaks the encoder inserts so the result fits on one line.
            return encode.replaceAll("\r", "").replaceAll("\n","");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
