// Stand-in for the vendor's basetool URL-safe Base64 (cn.com.wali.basetool), which Maven Central does
// not serve.
package cn.com.wali.basetool.utils;

import java.util.Base64;

public class URLBase64 {

    public static String encode(byte[] data) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }
}
