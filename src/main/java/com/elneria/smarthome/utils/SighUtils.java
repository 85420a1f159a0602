/*
 * Computes an HMAC-SHA256 signature of a string with a string key, both encoded as UTF-8, and
 * returns it as 64 uppercase hexadecimal characters.
 */
package com.elneria.smarthome.utils;

import com.tuya.bouncycastle.util.encoders.Hex;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SighUtils {
    /**
     * HmacSHA256签名
     * @param SIGN_SHA256 需要签名的字符串
     * @param key 密钥
     * @return 大写的十六进制签名
     */
    public static String encrytSHA256(String SIGN_SHA256,String key) {
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            SecretKeySpec secret_key = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256");
            sha256_HMAC.init(secret_key);
            return Hex.toHexString(sha256_HMAC.doFinal(SIGN_SHA256.getBytes("UTF-8"))).toUpperCase();
        } catch (Exception e) {
            // Any failure, including null input, comes out as an unchecked exception without the
            // original cause.
            throw new RuntimeException("HMAC_SHA256 failed");
        }
    }
}
