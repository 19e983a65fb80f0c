// Stand-in for the vendor's basetool AES helper (cn.com.wali.basetool), which Maven Central does not
// serve. AES-128/ECB/PKCS5; keys are cut or zero-padded to 16 bytes, so an empty key works too.
// The String forms carry the ciphertext as Base64 text.
package cn.com.wali.basetool.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESEncryption {

    private static byte[] run(int mode, byte[] data, byte[] key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key, 16), "AES"));
        return cipher.doFinal(data);
    }

    public static byte[] encrypt(byte[] data, byte[] key) throws GeneralSecurityException {
        return run(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] encrypt(String text, byte[] key) throws GeneralSecurityException {
        return encrypt(text.getBytes(StandardCharsets.UTF_8), key);
    }

    public static byte[] encryptToBytes(String text, byte[] key) throws GeneralSecurityException {
        return encrypt(text, key);
    }

    public static String encrypt(byte[] data, String password) throws GeneralSecurityException {
        return ByteCodec.encode(encrypt(data, password.getBytes(StandardCharsets.UTF_8)));
    }

    public static byte[] decryptBytes(byte[] data, byte[] key) throws GeneralSecurityException {
        return run(Cipher.DECRYPT_MODE, data, key);
    }

    public static String decrypt(String text, String password) throws GeneralSecurityException {
        return new String(decryptBytes(ByteCodec.decode(text), password.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
    }
}
