/*
 * Wraps StringToByte16 hex conversions and adds emptiness and digit-extraction helpers. All
 * methods are static and stateless.
 */
package com.pelleza.shcp.libs.util;

import android.text.TextUtils;

import com.pelleza.shcp.libs.internal.util.StringToByte16;

import java.util.ArrayList;

public class StringUtil {

    /**
     * 用16进制字符串转字节数组
     * @param stringToByte16
     * @return
     */
    public static byte[] fromHexString(String stringToByte16) {
        return StringToByte16.HexStringtoBytes(stringToByte16);
    }

    /**
     * 判断字符串是否为空字符或null
     * @param s
     * @return
     */
    public static boolean isEmpty(String s) {
        // Null and "" both count as empty. A whitespace-only string such as " " does not.
        return (s == null || s.length() == 0);
    }

    /**
     * 将字符串转换成Hex字串
     * @param str 待转换字符串
     * @return 转换的16进制编码字串
     */
    public static String toHexString(String str){
        return StringToByte16.toHexString2(str);
    }

    /**
     * 将字节数组转换成Hex字串
     * @param bytes 待转换字节数组
     * @return 转换的16进制编码字串
     */
    public static String toHexString(byte []bytes){
        return StringToByte16.toHexString(bytes);
    }

    public static String getDigitalString(String str) {
        // Null or empty input gives "", never null.
        if (isEmpty(str)) {
            return "";
        }
        // An all-digit string is returned unchanged without copying.
        if (TextUtils.isDigitsOnly(str)) {
            return str;
        }

        int len = str.length();
        ArrayList<Character> list = new ArrayList<Character>();
        // Walks by code point and advances by charCount, so a surrogate pair is consumed in one
        // step. For example, "a1-2b" keeps '1' and '2' and returns "12".
        for (int offset = 0; offset < len;) {
            int codepoint = str.codePointAt(offset);
            if (Character.isDigit(codepoint)) {
                char ch = (char) codepoint;
                list.add(ch);
            }
            offset += Character.charCount(codepoint);
        }

        StringBuilder builder = new StringBuilder();
        for (Character ch : list) {
            builder.append(ch.charValue());
        }
        return builder.toString();
    }
}
