/*
 * Top-level forwarders to AppUtil's preference helpers, under a fixed JVM class name.
 */
@file:JvmName("AppUtilKt")

package com.elneria.smarthome.utils

internal fun savePreference(key: String, value: Any?) =
    AppUtil.savePreference(key, value)
internal fun <T> getPreference(key: String, o: T): T =
    AppUtil.getPreference(key, o)
