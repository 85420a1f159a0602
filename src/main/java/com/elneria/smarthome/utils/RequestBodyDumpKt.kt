/*
 * Adds logging helpers that turn an OkHttp request into multi-line text, delegating body rendering
 * to RequestBodyDump.
 */
package com.elneria.smarthome.utils

import okhttp3.Request
import okhttp3.RequestBody

/**
 * A null receiver produces an empty string through dumpRequestBody.
 */
fun RequestBody?.toString(): String {
    return RequestBodyDump.dumpRequestBody(this)
}

fun Request.toText() : String {
    return buildString {
        append("Request{\r\nmethod=");
        append(this@toText.method);
        append(",\r\n url=");
        append(this@toText.url);
        val headers = this@toText.headers
        if (headers.size != 0) {
            append(",\r\n headers=[");
            var index = 0
            // index only decides whether a ", " separator goes before the entry.
            for ((name, value) in headers) {
                if (index > 0) {
                    append(", ");
                }
                append(name);
                append(':');
                append(value);
                index++
            }
            append(']');
        }
        append(",\r\n body=");
        append(body.toString());
        append('}');
    }
}
