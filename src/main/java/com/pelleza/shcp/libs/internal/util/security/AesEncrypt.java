/*
 * Two AES paths. The ECB path takes raw key bytes, works on whole blocks, and is what frames and
 * passwords pass through. The CBC path derives its key from a string and exchanges Base64 text.
 * Every failure is caught and reported as null, so callers must check for null.
 */
package com.pelleza.shcp.libs.internal.util.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES of the gateway protocol: ECB without padding over whole 16-byte blocks (shorter data is
 * zero-filled to the next block), and CBC with PKCS5 padding and Base64 text for stored settings.
 */
public class AesEncrypt {

    public static byte[] encrypt(byte[] key, byte[] data) {
        if (key == null || data == null) {
            return null;
        }
        // Rounds up to whole blocks: 5 bytes become 16, 16 stay 16, and 17 become 32.
        byte[] block = new byte[(data.length + 15) / 16 * 16];
        System.arraycopy(data, 0, block, 0, data.length);
        return ecb(Cipher.ENCRYPT_MODE, key, block);
    }

    public static byte[] decrypt(byte[] key, byte[] data) {
        // Only whole blocks are accepted. The zero fill added by encrypt is not stripped, so
        // callers get the padded length back.
        if (key == null || data == null || data.length % 16 != 0) {
            return null;
        }
        return ecb(Cipher.DECRYPT_MODE, key, data);
    }

    private static byte[] ecb(int mode, byte[] key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            // AES keys must be 16, 24 or 32 bytes long; any other length throws inside the try and
            // yields null.
            cipher.init(mode, new SecretKeySpec(key, "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The key's first 16 bytes are both key and IV.
     */
    public static String encryptWithAesCbc(String content, String key) {
        try {
            Cipher cipher = cbc(Cipher.ENCRYPT_MODE, key);
            byte[] enc = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP gives one line without newlines, and decryptWithAesCbc decodes with the same
            // flag.
            return Base64.encodeToString(enc, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptWithAesCbc(String content, String key) {
        try {
            Cipher cipher = cbc(Cipher.DECRYPT_MODE, key);
            // A wrong key usually shows up as a padding failure, which is caught and returns null.
            byte[] dec = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
            return new String(dec, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Cipher cbc(int mode, String key) throws Exception {
        byte[] k = new byte[16];
        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        // A shorter key is zero-filled and a longer one is cut to 16 bytes.
        System.arraycopy(bytes, 0, k, 0, Math.min(bytes.length, 16));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(k, "AES"), new IvParameterSpec(k));
        return cipher;
    }
}
