/*
 * Renders an OkHttp request body as a readable string for logging. dumpRequestBody picks a path by
 * body class: multipart bodies are dumped part by part, form bodies get a prefix, and any other
 * body goes straight to bodyToString. bodyToString writes the body into an okio Buffer. Depending
 * on the content type, it either decodes the bytes as text or reduces them to a size-and-MIME
 * summary, and isPlaintext decides for content types it does not list.
 */
package com.elneria.smarthome.utils

import com.orhanobut.logger.Logger

import java.io.EOFException
import java.nio.charset.Charset

import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.RequestBody

import okio.Buffer

object RequestBodyDump {

    private val TAG = "RequestBodyDump"

    /**
     * A null body yields an empty string. The checks run in order, so a MultipartBody or FormBody
     * never takes the plain bodyToString path directly.
     */
    fun dumpRequestBody(requestBody: RequestBody?): String {
        if (requestBody == null) return ""
        if (requestBody is MultipartBody) return dumpMultipartBody(requestBody)
        if (requestBody is FormBody) return dumpFormBody(requestBody)
        return bodyToString(requestBody)
    }

    private fun dumpMultipartBody(requestBody: MultipartBody): String {
        val builder = StringBuilder("\n--> request:")
        // Each part becomes name=content followed by a newline; the first entry is appended right
        // after the prefix.
        requestBody.parts.forEach { part ->
            builder.append(getPartName(part))
                .append("=")
                .append(bodyToString(part.body))
                .append("\n")
        }
        return builder.toString()
    }

    /**
     * Returns the first header value containing the form-data name marker with that marker
     * removed, so quotes and later parameters stay: form-data; name="file"; filename="a.jpg" gives
     * "file"; filename="a.jpg". Returns an empty string when no header matches or the part has no
     * headers.
     */
    private fun getPartName(par: MultipartBody.Part) : String{
        var result = ""
        val headers = par.headers
        val len = headers?.size ?: 0
        for (i in 0 until len) {
            val header = headers?.value(i)
            if (header?.contains("form-data; name=") == true) {
                result = header.replace("form-data; name=", "")
                break
            }
        }
        return result
    }

    private fun dumpFormBody(requestBody: FormBody): String {
        return "\n--> request:" + bodyToString(requestBody)
    }

    /**
     * writeTo can throw, for example an IOException from a streaming body. Any exception is
     * logged, and the still-empty builder makes the result an empty string.
     */
    private fun bodyToString(requestBody: RequestBody?): String {
        val builder = StringBuilder()
        try {
            val buffer = Buffer()
            requestBody?.writeTo(buffer)

            var charset = Charset.forName("UTF-8")
            val contentType = requestBody?.contentType()
            // Uses the charset declared on the content type, else UTF-8; with no content type at
            // all the local UTF-8 charset applies.
            val mime = contentType?.charset(Charset.forName("UTF-8")) ?: charset

            // A null content type matches no branch but else, where the bytes themselves decide
            // between text and summary.
            when (contentType?.type) {
                "text" -> {
                    return buffer.readString(mime)
                }
                "application" -> {
                    when (contentType?.subtype) {
                        "json", "x-www-form-urlencoded", "ecmascript", "javascript" -> {
                            return buffer.readString(mime)
                        }
                        else -> {
                            // Unlisted application subtypes are summarised, e.g. a 2048-byte
                            // octet-stream body gives "size = 2048 ,mime =
                            // application/octet-stream".
                            return String.format(
                                "size = %d ,mime = %s",
                                buffer.size,
                                contentType.toString()
                            )
                        }
                    }
                }
                "image", "audio", "video" -> {
                    return String.format(
                        "size = %d ,mime = %s",
                        buffer.size,
                        contentType.toString()
                    )
                }
                else ->{
                    if (buffer.isPlaintext()) {
                        return buffer.readString(mime)
                    } else {
                        return String.format("size = %d ,mime = %s", buffer.size, contentType?.toString())
                    }
                }
            }
        } catch (e: Exception) {
            Logger.t(TAG).e("bodyToString ,err %s ", e)
        }
        return builder.toString()
    }

    /**
     * Samples at most the first 64 bytes and decodes up to 16 code points from them; any ISO
     * control character that is not whitespace marks the data as binary. The sample is a copy, so
     * the receiver stays unread and the caller can still decode the whole buffer. Example: a
     * 10-byte buffer copies 10 bytes and the loop stops once that prefix is exhausted.
     */
    private fun Buffer.isPlaintext(): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = if (size < 64) size else 64L
            copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) break
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }
}
