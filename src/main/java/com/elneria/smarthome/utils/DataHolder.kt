/*
 * Process-wide hand-off store. push saves a value under a key, and pop returns it and removes it,
 * so each value is read once.
 */
package com.elneria.smarthome.utils

import java.util.LinkedHashMap

/**
 * 数据存储
 */
object DataHolder {

    private val hashMap = LinkedHashMap<String, Any?>()

    /**
     * Pushing an existing key replaces the older value.
     */
    fun push(key: String, value: Any?) {
        hashMap[key] = value
    }

    fun pop(key: String): Any? {
       return hashMap.remove(key)
    }
}
