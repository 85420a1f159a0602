/*
 * Wraps ContextCompat resource lookups behind an id filter. Every getter first passes the id
 * through checkResourceId, and a rejected or zero id yields null, 0 or the supplied default
 * without touching resources. isNightSkin is fixed at false.
 */
package com.elneria.smarthome.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

object ResourceUtils {

    fun isNightSkin(): Boolean {
        return false
    }

    /**
     * Overloads without a default return null or 0 for a rejected id; the overloads taking a
     * default return that value instead.
     */
    fun getDrawable(context: Context, resourceId: Int): Drawable? {
        var resourceId = resourceId
        resourceId = checkResourceId(resourceId)
        // The != 0 test covers both an id rejected by checkResourceId and a caller passing 0.
        return if (resourceId != 0) {
            ContextCompat.getDrawable(context, resourceId)
        } else {
            null
        }
    }

    fun getDrawable(context: Context, resourceId: Int, defaultDrawable: Drawable?): Drawable? {
        var resourceId = resourceId
        resourceId = checkResourceId(resourceId)
        return if (resourceId != 0) {
            ContextCompat.getDrawable(context, resourceId)
        } else {
            defaultDrawable
        }
    }

    fun getColor(context: Context, resId: Int): Int {
        var resId = resId
        resId = checkResourceId(resId)
        return if (resId != 0) {
            ContextCompat.getColor(context, resId)
        } else {
            0
        }
    }

    fun getColor(context: Context, resId: Int, defualtColor: Int): Int {
        var resId = resId
        resId = checkResourceId(resId)
        return if (resId != 0) {
            ContextCompat.getColor(context, resId)
        } else {
            defualtColor
        }
    }

    fun getColorStateList(context: Context, resId: Int): ColorStateList? {
        var resId = resId
        resId = checkResourceId(resId)
        return if (resId != 0) {
            ContextCompat.getColorStateList(context, resId)
        } else {
            null
        }
    }


    fun getColorStateList(context: Context, resId: Int, defaultColorStateList: ColorStateList?): ColorStateList? {
        var resId = resId
        resId = checkResourceId(resId)
        return if (resId != 0) {
            ContextCompat.getColorStateList(context, resId)
        } else {
            defaultColorStateList
        }
    }

    /**
     * Integer.toHexString drops leading zeros, so 0x7F080001 gives "7f080001" and is kept. By
     * contrast, 0x1F000000 gives "1f000000" and a small id like 0x100 gives "100", and both map to
     * 0. Negative ids render starting with a digit from 8 to f and pass through.
     */
    private fun checkResourceId(resId: Int): Int { //十六进制以 1 开头的资源 id 视为无效，返回 0
        var resId = resId
        val hexResId = Integer.toHexString(resId)
        return if (hexResId.startsWith("1")) {
            resId = 0
            resId
        } else {
            resId
        }
    }
}
