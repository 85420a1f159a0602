/*
 * Extension shortcuts that pass String or ByteArray data to SecurityUtil.rsaEncript. Java sees
 * them as static methods of SecurityUtilKt.
 */
@file:JvmName("SecurityUtilKt")

package com.pelleza.shcp.libs.internal.util.security

fun String.rsaEncript(publicKey: ByteArray?): ByteArray? {
    // Kotlin's toByteArray encodes the string as UTF-8.
    return SecurityUtil.rsaEncript(this.toByteArray(), publicKey)
}

fun ByteArray.rsaEncript(publicKey: ByteArray?): ByteArray? {
    return SecurityUtil.rsaEncript(this, publicKey)
}
