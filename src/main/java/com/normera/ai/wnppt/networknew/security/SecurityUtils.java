/*
 * Builds the form body for a request and turns a server reply back into text. clientEncryption
 * encrypts the JSON with a per-call key and sends that key encrypted with
 * BaseApplication.serverPubKey. serviceDecrypt reads a reply that carries its own encrypted key,
 * recovers that key and decrypts the payload. clientEncryption1 and serviceDecrypt1 keep the same
 * layout but pass the JSON and the reply through unchanged. Every method catches all exceptions,
 * logs them and returns an empty string, which is its only failure signal.
 */
package com.normera.ai.wnppt.networknew.security;

import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.security.AESUtils;
import com.normera.ai.wnppt.security.AppSecurityTest;
import com.normera.ai.wnppt.security.Base64;
import com.normera.ai.wnppt.security.RSAUtils;
import com.normera.ai.wnppt.security.RSAUtils4Android;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;

import java.net.URLDecoder;
import java.net.URLEncoder;

import okhttp3.ResponseBody;

public class SecurityUtils {

    private static final String TAG = "SecurityUtils";

    /**
     * 客户端加密回传数据组合
     */
    public static String clientEncryption(String json) {
        String channel = PrefsUtils.getAppChannel(BaseApplication.appContext);
        String version = PrefsUtils.getString(BaseApplication.appContext, "app_version", "");
        String requestStr = "";
        try {
            String clientRandomKey = AESUtils.getRandomKey(16);
            String req = AESUtils.encrypt(json, clientRandomKey);

            //用服务端公钥加密的客户端AES密钥    服务端接收到信息用私钥解密
            byte[] clientEncryptAesAKey = RSAUtils4Android.encryptByPublicKey(clientRandomKey.getBytes(), BaseApplication.serverPubKey);
            String reqSec = Base64.encode(clientEncryptAesAKey);
            //URL编码
            req = URLEncoder.encode(req, "UTF-8");
            String reqSec1 = URLEncoder.encode(reqSec, "UTF-8");
            // Example: req "AB", sec "CD", channel "x" and version "1.0" give
            // "req=AB&sec=CD&qf=x&iv=1.0".
            requestStr = "req=" + req + "&sec=" + reqSec1 + "&qf=" + channel + "&iv=" + version;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(TAG, "----- 客户端加密报错信息 -----" + e.getMessage());
        }
        return requestStr;
    }

    /**
     * 服务端返回值解密
     */
    public static String serviceDecrypt(ResponseBody responseBody) {
        String decryptServerData = "";
        try {
            // OkHttp lets a body be read once, so after string() the caller cannot read
            // responseBody again.
            String res = responseBody.string();
            // resp=A&sec=B
            if (!res.contains("resp=")) {
                return decryptServerData;
            }
            //服务器返回的AES加密串
            String resp = res.substring(5, res.indexOf("&"));
            //服务器返回的Base64编码的RSA加密AES密钥
            String respSec = res.substring(res.indexOf("&") + 5, res.length());
            //解码得到原始信息
            resp = URLDecoder.decode(resp, "UTF-8");
            respSec = URLDecoder.decode(respSec, "UTF-8");
            //RSA解密服务端返回的AES密钥
            byte[] decryptServerAesKey = RSAUtils.decryptByPrivateKey(Base64.decode(respSec), BaseApplication.clientPubKey);
            String key = new String(decryptServerAesKey);
            //取末尾16位作为AES密钥
            key = key.substring(key.length() - 16);
            //AES解密服务器返回数据
            decryptServerData = AESUtils.aesDecrypt(resp, key);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(TAG, "----- 服务端返回值解密报错信息 -----" + e.getMessage());
        }

        return decryptServerData;
    }


    /**
     * 客户端加密回传数据组合    取消客户端加密
     */
    public static String clientEncryption1(String json) {
        String channel = PrefsUtils.getAppChannel(BaseApplication.appContext);
        String version = PrefsUtils.getString(BaseApplication.appContext, "app_version", "");
        String requestStr = "";
        try {
            // A key is still generated and sent in sec, so the body keeps clientEncryption's four
            // fields. req receives json exactly as given.
            String clientRandomKey = AESUtils.getRandomKey(16);

            //用服务端公钥加密的客户端AES密钥    服务端接收到信息用私钥解密
            byte[] clientEncryptAesAKey = RSAUtils4Android.encryptByPublicKey(clientRandomKey.getBytes(), BaseApplication.serverPubKey);
            String reqSec = Base64.encode(clientEncryptAesAKey);
            //URL编码
            String reqSec1 = URLEncoder.encode(reqSec, "UTF-8");
            requestStr = "req=" + json + "&sec=" + reqSec1 + "&qf=" + channel + "&iv=" + version;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(TAG, "----- 客户端加密报错信息 -----" + e.getMessage());
        }
        return requestStr;
    }

    /**
     * 服务端返回值解密      取消服务返回值解密
     */
    public static String serviceDecrypt1(ResponseBody responseBody) {
        String decryptServerData = "";
        try {
            String res = responseBody.string();
            return res;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(TAG, "----- 服务端返回值解密报错信息 -----" + e.getMessage());
        }

        return decryptServerData;
    }


}
