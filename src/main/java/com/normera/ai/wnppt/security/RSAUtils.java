/*
 * Builds an RSA key from its Base64 form and runs the cipher over the data in chunks sized from
 * the key's modulus, joining the results. Encryption output is always a whole number of key-sized
 * blocks, which is the shape decryptByPrivateKey walks back through.
 */
package com.normera.ai.wnppt.security;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA/ECB/PKCS1Padding with Base64 keys: public keys X.509, private keys PKCS#8. Data longer than
 * one block is handled block by block.
 */
public class RSAUtils {

    private static final String CIPHER_MODE = "RSA/ECB/PKCS1Padding";

    public static byte[] encryptByPublicKey(byte[] data, String publicKey) throws Exception {
        Key key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey)));
        return doFinal(Cipher.ENCRYPT_MODE, key, data);
    }

    public static byte[] decryptByPrivateKey(byte[] data, String privateKey) throws Exception {
        Key key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey)));
        return doFinal(Cipher.DECRYPT_MODE, key, data);
    }

    private static byte[] doFinal(int mode, Key key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER_MODE);
        cipher.init(mode, key);
        // This is the modulus size in bytes, rounded up: a 2048-bit key gives (2048 + 7) / 8 =
        // 256.
        int blockSize = (((RSAKey) key).getModulus().bitLength() + 7) / 8;
        // PKCS#1 v1.5 padding takes 11 bytes of each encrypted block
        int step = mode == Cipher.ENCRYPT_MODE ? blockSize - 11 : blockSize;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Example with a 2048-bit key: 600 bytes encrypt as chunks of 245, 245 and 110, giving 3 ×
        // 256 = 768 bytes, and decryption walks those 768 bytes in 256-byte steps. Empty data
        // skips the loop and returns an empty array.
        for (int offset = 0; offset < data.length; offset += step) {
            out.write(cipher.doFinal(data, offset, Math.min(step, data.length - offset)));
        }
        return out.toByteArray();
    }
}
