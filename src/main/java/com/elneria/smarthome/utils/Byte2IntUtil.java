/*
 * Bit-field helpers: a byte's top two bits (0 to 3) and its low nibble (0 to 15).
 */
package com.elneria.smarthome.utils;

public class Byte2IntUtil {

    public  static int getHeight6(byte b){
        return (b&0xF0)>>6;
    }

    public static int getLow4(byte b){
        return b&0x0F;
    }

}
