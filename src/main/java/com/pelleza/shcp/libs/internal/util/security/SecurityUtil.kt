/*
 * RSA helpers built on the JDK cipher classes with PKCS#1 v1.5 padding, plus an MD5 digest.
 * Encryption takes an X.509-encoded public key as raw bytes. Decryption takes a Base64 PKCS#8
 * private key string. Both split the data into blocks, run each block through doFinal on one
 * initialised cipher, and join the outputs. Failures are logged and turned into a null result
 * rather than thrown.
 */
package com.pelleza.shcp.libs.internal.util.security

import android.util.Base64
import com.orhanobut.logger.Logger
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object SecurityUtil {

    const val KEY_ALGORITHM = "RSA"
    const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    /**
     * Encrypts a fixed sample string with an embedded Base64 public key and discards the result.
     */
    @JvmStatic
    fun main(args: Array<String>) {
        val testFlag = "Hello"
        val publicKey = Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCQE8+ECDPSgWMLolV0tGWjZXt0wjhkzvlS2KvaqRxEZiW33ks9Re+OiMXIjFXZPUa4Ml2o/RXTeDgcvCjaKP7FpJxvsNCN2yzYPXJ/phx9RylYcaL6+5RD7jnSNBDTzbW6/fgt8k7VjRIG9Pjt6KsoAiIBulJyqV71/M6Ir5vDKQIDAQAB", Base64.DEFAULT)
        testFlag.rsaEncript(publicKey)
    }

    /**
     * 由Base64编码的PKCS8数据生成RSA私钥
     *
     * @return RSA私钥
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun getPrivateKey(key: String): PrivateKey {
        // Exceptions from decoding or key generation propagate to the caller. rsaDecrypt catches
        // them and returns null.
        val data = Base64.decode(key, Base64.DEFAULT)
        val spec = PKCS8EncodedKeySpec(data)
        val keyFactory = KeyFactory.getInstance(KEY_ALGORITHM)
        return keyFactory.generatePrivate(spec)
    }

    /**
     * Returns the 16-byte MD5 digest of the string's UTF-8 bytes. It returns null for null input
     * or when the algorithm is unavailable.
     */
    internal fun md5(str: String?): ByteArray? {
        if (str == null) {
            return null
        }
        var md5: MessageDigest? = null
        try {
            md5 = MessageDigest.getInstance("MD5")
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return md5?.digest(str.toByteArray(Charsets.UTF_8))
    }

    /**
     * Ciphertext is read in 128-byte blocks, the block size of a 1024-bit key. This matches the
     * output of rsaEncript, so 256 bytes of input are decrypted as two blocks starting at offsets
     * 0 and 128.
     */
    fun rsaDecrypt(encryptText: ByteArray?, privateKeyStr: String?): ByteArray? {
        if (encryptText == null || privateKeyStr == null) {
            return null
        }
        try {
            val privateKey = getPrivateKey(privateKeyStr)
            val cipher = Cipher.getInstance(TRANSFORMATION)

            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            val datas = encryptText
            val len = datas.size
            val baos = ByteArrayOutputStream()
            var index = 0
            var i = 0
            while (len - index > 0) {
                // doFinal resets the cipher after each call, so the same instance can decrypt the
                // next block without calling init again.
                val temp = if (len - index > 128) cipher.doFinal(datas, index, 128) else cipher.doFinal(datas, index, len - index)
                baos.write(temp, 0, temp.size)
                // Offsets advance as multiples of the block size: 128, 256, and so on.
                index = ++i * 128
            }
            val bytes = baos.toByteArray()
            baos.close()
            return bytes
        } catch (e: Exception) {
            Logger.w("rsa encript error ", e)
        }
        return null
    }

    /**
     * Each 117-byte chunk, which is 128 bytes minus the 11 bytes of PKCS#1 padding, encrypts to
     * one 128-byte block. For example, 250 bytes split into chunks of 117, 117 and 16, giving 384
     * bytes of output.
     */
    fun rsaEncript(clearData: ByteArray?, publicKeyPem: ByteArray?): ByteArray? {
        if (clearData == null || publicKeyPem == null) {
            return null
        }
        try {
            val keySpec = X509EncodedKeySpec(publicKeyPem)
            val keyFactory = KeyFactory.getInstance(KEY_ALGORITHM)
            val publicKey: PublicKey = keyFactory.generatePublic(keySpec)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            //加密时超过117字节就报错。为此采用分段加密的办法来加密
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            val datas = clearData
            val len = datas.size
            val baos = ByteArrayOutputStream()
            var index = 0
            var i = 0
            while (len - index > 0) {
                val temp = if (len - index > 117) cipher.doFinal(
                    datas,
                    index,
                    117
                ) else cipher.doFinal(datas, index, len - index)
                baos.write(temp, 0, temp.size)
                // The next chunk starts at i times 117. The loop ends once this offset reaches the
                // input length.
                index = ++i * 117
            }
            val bytes = baos.toByteArray()
            baos.close()
            return bytes
        } catch (e: Exception) {
            Logger.w("rsa encript error ", e)
        }
        return null
    }
}
