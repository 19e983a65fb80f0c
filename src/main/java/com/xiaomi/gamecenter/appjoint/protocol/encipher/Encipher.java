package com.xiaomi.gamecenter.appjoint.protocol.encipher;

/**
 * A service's base URL and its way of signing a request.
 */
public interface Encipher {
    String getUrl();

    String sign(byte[] data, String key);
}
