/*
 * Encrypts and decrypts strings with a string key whose UTF-8 bytes form the AES key. A key of 16,
 * 24 or 32 ASCII characters gives AES-128, 192 or 256, and any other byte length makes cipher.init
 * throw. Plaintext is read and written as UTF-8, and ciphertext travels as single-line Base64.
 */
package com.normera.ai.wnppt.security;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding keyed with the UTF-8 bytes of a 16-character key string; the ciphertext
 * travels as Base64 text.
 */
public class AESUtils {

    private static final String CIPHER_MODE = "AES/ECB/PKCS5Padding";
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * 生成随机AES密钥（length位字母数字）
     */
    public static String getRandomKey(int length) {
        // Each character is drawn independently from KEY_CHARS with SecureRandom, so
        // getRandomKey(16) yields a 16-byte key that encrypt accepts.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
        }
        return sb.toString();
    }

    public static String encrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER_MODE);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // Example: PKCS5 padding turns a 20-byte string into 32 ciphertext bytes, which Base64
        // renders as 44 characters.
        return Base64.encode(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    public static String aesEncrypt(String data, String key) throws Exception {
        return encrypt(data, key);
    }

    public static String aesDecrypt(String data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER_MODE);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // doFinal throws if the Base64-decoded input is not a multiple of 16 bytes, or if the
        // padding check fails.
        return new String(cipher.doFinal(Base64.decode(data)), StandardCharsets.UTF_8);
    }
}
