/*
 * Password-based AES helpers. The password becomes a 16-byte key, and encrypt and decrypt each run
 * one cipher pass through doFinal, which returns null on any failure instead of throwing.
 */
package com.pelleza.shcp.libs.internal.util.security;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 (ECB, PKCS5 padding) with a key made from a password.
 */
public class AES {

    /**
     * The password's UTF-8 bytes, cut or zero-filled to 16 bytes.
     */
    public static byte[] getAesPsw(String psw) {
        byte[] key = new byte[16];
        byte[] bytes = psw.getBytes(StandardCharsets.UTF_8);
        // For example, "abc" gives 3 bytes followed by 13 zeros, and a 20-byte password keeps only
        // its first 16.
        System.arraycopy(bytes, 0, key, 0, Math.min(bytes.length, key.length));
        return key;
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        return doFinal(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] encrypt(String content, String password) {
        return encrypt(content.getBytes(StandardCharsets.UTF_8), getAesPsw(password));
    }

    public static byte[] decrypt(byte[] data, String password) {
        return doFinal(Cipher.DECRYPT_MODE, data, getAesPsw(password));
    }

    private static byte[] doFinal(int mode, byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            // PKCS5 output is always a multiple of 16; input that is already a whole number of
            // blocks gains one full padding block.
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
