/*
 * Encodes bytes with Android's Base64 using NO_WRAP, so long output is not broken into lines.
 */
package com.elneria.smarthome.utils

import android.util.Base64

object Base64Utils {

    /**
     * Base64 on one line, without a trailing line break.
     */
    fun encode(data: ByteArray): String {
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }
}
