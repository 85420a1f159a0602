/*
 * Offers two stateless helpers: one cuts the dial code off a stored mobile number, and one draws a
 * QR code with ZXing.
 */
package com.elneria.smarthome.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object CommonUtil {

    /**
     * The account keeps its mobile as "<dial code>-<number>", e.g. "86-13800000000"; this returns
     * the number part. A value without a dash is returned as it is.
     */
    fun getPhoneNumberFormMobile(mobile: String?): String? {
        if (mobile == null) {
            return null
        }
        val index = mobile.indexOf('-')
        // Only the first dash splits, so "86-138-0000" gives "138-0000".
        return if (index >= 0) mobile.substring(index + 1) else mobile
    }

    /**
     * A square black-on-white QR code of the given side in pixels.
     */
    fun createQRCode(content: String, size: Int): Bitmap {
        val hints = HashMap<EncodeHintType, Any>()
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
        // ZXing fits the symbol plus this one-module margin into size, scaling by whole modules
        // and filling any remainder with white.
        hints[EncodeHintType.MARGIN] = 1
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        val pixels = IntArray(size * size)
        for (y in 0 until size) {
            for (x in 0 until size) {
                // Row-major indexing with y * size + x matches the stride of size given to
                // setPixels.
                pixels[y * size + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size)
        return bitmap
    }
}
