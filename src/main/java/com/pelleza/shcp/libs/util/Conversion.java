/*
 * Turns signed Java bytes into unsigned ints, so byte -1 becomes 255, while a null array stays
 * null.
 */
package com.pelleza.shcp.libs.util;

/**
 * 字节转换
 */
public class Conversion {

    /**
     * Each byte as an unsigned value 0..255.
     */
    public static int[] convertToIntArray(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        int[] result = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            result[i] = bytes[i] & 0xff;
        }
        return result;
    }
}
