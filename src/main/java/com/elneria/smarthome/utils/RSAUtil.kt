/*
 * RSA encryption with a public key given as X.509 bytes, and decryption with a private key given
 * as a Base64 PKCS#8 string, both using PKCS#1 padding. Input is cut into fixed-size chunks, each
 * passed to its own doFinal call, and the outputs are concatenated. Each method returns null when
 * an argument is null or any step throws; the exception is logged.
 */
package com.elneria.smarthome.utils

import android.util.Base64
import com.orhanobut.logger.Logger
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA 工具类
 *
 */
object RSAUtil {
    /**
     * Largest plaintext chunk per doFinal while encrypting; the decrypt loop expects 128-byte
     * ciphertext blocks.
     */
    private const val MAX_ENCRYPT_BLOCK = 117
    private const val MAX_DECRYPT_BLOCK = 128
    const val KEY_ALGORITHM = "RSA"
    const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    /**
     * 加密方法
     * @param clearData 待加密数据
     * @param publicKeyPem RSA公钥Pem
     * @return 加密后的数据
     */
    fun rsaEncript(clearData: ByteArray?, publicKeyPem: ByteArray?): ByteArray? {
        if (clearData == null || publicKeyPem == null) {
            return null
        }
        try {
            val spec = X509EncodedKeySpec(publicKeyPem)
            val keyFactory = KeyFactory.getInstance(KEY_ALGORITHM)
            val key = keyFactory.generatePublic(spec)
            // The getter builds a new Cipher on each access, so every call works on its own
            // instance.
            val cipher = cipher
            cipher.init(Cipher.ENCRYPT_MODE, key)
            var encryptedData: ByteArray
            val inputLen = clearData.size
            val out = ByteArrayOutputStream()
            var offset = 0
            var i = 0

            // 对数据分段加密
            while (inputLen - offset > 0) {
                // Example: 300 bytes of input give chunks of 117, 117 and 66 bytes, so three
                // doFinal calls and three ciphertext blocks written in order.
                encryptedData = if (inputLen - offset > MAX_ENCRYPT_BLOCK) {
                    cipher.doFinal(clearData, offset, MAX_ENCRYPT_BLOCK)
                } else {
                    cipher.doFinal(clearData, offset, inputLen - offset)
                }
                out.write(encryptedData, 0, encryptedData.size)
                i++
                offset = i * MAX_ENCRYPT_BLOCK
            }
            val data = out.toByteArray()
            out.close()
            return data
        } catch (e: Exception) {
            // Any failure, such as a malformed key or a cipher error, is logged and the method
            // falls through to return null.
            Logger.w("rsa encript error ", e)
        }
        return null
    }

    private val cipher: Cipher
        private get() {
            val cipher: Cipher = Cipher.getInstance(TRANSFORMATION)
            return cipher
        }

    /**
     * 得到私钥
     *
     * @param key
     * 密钥字符串（经过base64编码）
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun getPrivateKey(key: String): PrivateKey? {

        // 对密钥进行base64解码
        val keyBytes: ByteArray
        // Base64.decode throws IllegalArgumentException on malformed input; only the two declared
        // exceptions are listed in @Throws.
        keyBytes = Base64.decode(key, Base64.DEFAULT)

        // 取得私钥
        val pkcs8KeySpec = PKCS8EncodedKeySpec(keyBytes)
        val keyFactory = KeyFactory.getInstance(KEY_ALGORITHM)
        return keyFactory.generatePrivate(pkcs8KeySpec)
    }

    /**
     * Reverses rsaEncript: the ciphertext is read in 128-byte blocks and the decrypted chunks are
     * concatenated, so the input length should be a multiple of 128.
     */
    fun rsaDecrypt(encryptText: ByteArray?, privateKeyStr: String?): ByteArray? {
        if (encryptText == null || privateKeyStr == null) {
            return null
        }
        try {
            val privateKey = getPrivateKey(privateKeyStr)
            val cipher = cipher
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            var decryptedData: ByteArray
            val inputLen = encryptText.size
            val out = ByteArrayOutputStream()
            var offset = 0
            var i = 0

            // 对数据分段解密
            while (inputLen - offset > 0) {
                // Example: 256 bytes of ciphertext give two 128-byte blocks; a trailing partial
                // block is passed to doFinal as is and normally fails, giving null.
                decryptedData = if (inputLen - offset > MAX_DECRYPT_BLOCK) {
                    cipher.doFinal(encryptText, offset, MAX_DECRYPT_BLOCK)
                } else {
                    cipher.doFinal(encryptText, offset, inputLen - offset)
                }
                out.write(decryptedData, 0, decryptedData.size)
                i++
                offset = i * MAX_DECRYPT_BLOCK
            }
            val data = out.toByteArray()
            out.close()
            return data
        } catch (e: Exception) {
            Logger.w("rsa encript error ", e)
        }
        return null
    }
}
