/*
 * Computes the raw 16-byte MD5 digest of a string's characters and returns it, or null if no MD5
 * digester can be obtained.
 */
package com.pelleza.shcp.libs.util;

import java.security.MessageDigest;

public class MD5Encrypt {
    public static byte[] encrypt(String info) {
        MessageDigest digester;
        try {
            // 得到一个信息摘要器
            digester = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Each char is narrowed to its low 8 bits. 'A' (0x41) and U+0141 both become 0x41.
        char[] chars = info.toCharArray();
        byte[] bytes = new byte[chars.length];
        for (int i = 0; i < chars.length; i++) {
            bytes[i] = (byte) chars[i];
        }
        byte[] digesta = digester.digest(bytes);
        StringBuffer hexString = new StringBuffer();
        for (byte aDigesta : digesta) {
            int temp = aDigesta & 0xFF;
            if (temp < 0x10) {
                hexString.append("0");
            }
            hexString.append(Integer.toHexString(temp));
        }
        return digesta;
    }
}
