/*
 * Runs a two-way round trip of hybrid encryption inside one process, playing both client and
 * server. Each direction makes a random 16-character AES key and encrypts a JSON string with it.
 * It then RSA-encrypts that key with the receiver's public key, Base64-encodes the result, and
 * reverses all steps with the matching private key, printing the recovered text. The client steps
 * use RSAUtils4Android and the server steps use RSAUtils, so the round trip succeeds only when
 * both produce compatible RSA data. The key strings are static and not final, and the public ones
 * can be read or reassigned from other classes.
 */
package com.normera.ai.wnppt.security;

public class AppSecurityTest {

    //服务器公钥
    public static String severPubKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCHhUM2vlHEINGlqySUEjY+VR9IG8nGtFJHLr8/9w9PCahi211CDVH7+0wk6nred0qj4ljtw6IbJS8kDMF57z7sfCnbfk8WNih2z6i01sCL0A8LoUVLvlHWDFpTAUK6qBwUOZzpNVp7syiELt6UtzZQsjU+d9QUWLuVPigzw3YsBwIDAQAB";

    //服务器私钥库
    static String serverPriKey = "YOUR_SERVER_PRIVATE_KEY";

    //客户端公私密库
    //客户端公钥库
    public static String clientPubKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCzyV11Rq+ekj/Zsy/VfXllsFvvpPhsGL6OJDmWk6OnJIV/pqWc8eHqKlBkEfvC2c4XeAdt52TSp8bYWLBoSGOkIDI70MPqDBvB0DR34zla5b0HNURU3h59+5BtsCz3Rq2Y5jxsXVo101UoxrUb/j+AQ8X3JgQ5skCQbF0axi9R/wIDAQAB";
    //客户端私钥库
    static String clientPriKey = "YOUR_CLIENT_PRIVATE_KEY";

    public static void main(String[] args) {
        try {
            //以下实现客户端和服务器交换AES密钥
            //模拟客户端
            //客户端主动生成随机AES密钥（AES密码）
            String clientData = "{\"t\":\"20200206203812\",\"qd\":\"110010\",\"bimei\":\"222222\",\"simei\":\"111111\",\"did\":\"3d93jjfd883j3kd\",\"uid\":\"d723jd82348df8\",\"ver\":\"1.0.8\"}";
            // The same key string must both encrypt and decrypt, so the key itself is what travels
            // under RSA. getBytes() here and new String(...) on the decrypting side both use the
            // platform default charset, which brings back the same string on one machine.
            String clientRandomKey = AESUtils.getRandomKey(16);

            // 客户端使用AES密钥加密数据信息
            String req = AESUtils.encrypt(clientData, clientRandomKey);
            // 客户端使用服务器公钥加密AES密钥
            byte[] clientEncryptAesAKey =
                    RSAUtils4Android.encryptByPublicKey(clientRandomKey.getBytes(), AppSecurityTest.severPubKey);
            // Turns the RSA ciphertext into text; the receiving step Base64-decodes it back to
            // bytes before RSA decryption.
            String reqSec = Base64.encode(clientEncryptAesAKey);
            // 服务器使用RSA私钥解密AES密钥
            byte[] decryptClientAesKey = RSAUtils.decryptByPrivateKey(Base64.decode(reqSec), serverPriKey);
            // 服务器最终的客户请请求解密
            String decryptClientData = AESUtils.aesDecrypt(req, new String(decryptClientAesKey));
            // Should print the same JSON as clientData if the request round trip works.
            System.out.println(decryptClientData);
            //以下是服务器收到客户端请求后 返回的数据 解析
            String severData = "{\"rc\":\"0\",\"rd\":\"成功\",\"rid\":\"123\",\"model\":{}}";
            // 获取随机AES密钥
            String serverRandomKey = AESUtils.getRandomKey(16);
            // 加密服务器返回信息
            String resp = AESUtils.aesEncrypt(severData, serverRandomKey);
            // 使用客户端公钥加密服务器AES密钥
            byte[] serverEncryptAesAKey =
                    RSAUtils.encryptByPublicKey(serverRandomKey.getBytes(), clientPubKey);
            // Same Base64 step as for the request, now applied to the key encrypted with
            // clientPubKey, which the next step decrypts with clientPriKey.
            String respSec = Base64.encode(serverEncryptAesAKey);
            // 客户端使用私钥解密服务器AES密钥
            byte[] decryptServerAesKey = RSAUtils4Android.decryptByPrivateKey(Base64.decode(respSec), clientPriKey);
            // 服务器最终响应数据
            String decryptServerData = AESUtils.aesDecrypt(resp, new String(decryptServerAesKey));
            // Should print the same JSON as severData if the response round trip works.
            System.out.println(decryptServerData);

        } catch (Exception ex) {
            // Any failure in either direction lands here and is printed. main then returns
            // normally, so a failure shows only in the output.
            System.out.println(ex.toString());
        }

    }

}
