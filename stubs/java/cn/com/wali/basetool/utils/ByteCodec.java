// Stand-in for the vendor's basetool byte codec (cn.com.wali.basetool), which Maven Central does not
// serve: standard Base64.
package cn.com.wali.basetool.utils;

import java.util.Base64;

public class ByteCodec {

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String text) {
        return Base64.getMimeDecoder().decode(text);
    }
}
