package com.normera.ai.wnppt.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Crypto of the store-channel conversion reports.
 */
public class MarketUtils {

    public static String getMd5Digest(String text) {
        return MD5Utils.md5Decode32(text);
    }

    /** OPPO: the OAID encrypted with the Base64 key. */
    public static String oppoEncrypt(String data, String key) {
        return OppoUtils.oppoEncrypt(data, key);
    }

    /** Xiaomi "info": the base data XOR-ed byte by byte with the (repeated) key, then Base64. */
    public static String encrypt(String baseData, String encryptKey) {
        byte[] data = baseData.getBytes(StandardCharsets.UTF_8);
        byte[] key = encryptKey.getBytes(StandardCharsets.UTF_8);
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }
}
