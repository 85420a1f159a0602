/*
 * Caches SimpleDateFormat objects per thread and pattern, and measures how far a time string lies
 * from the current time.
 */
package com.elneria.smarthome.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    private val SDF_THREAD_LOCAL = object : ThreadLocal<MutableMap<String, SimpleDateFormat>>() {
        override fun initialValue(): MutableMap<String, SimpleDateFormat> {
            return HashMap()
        }
    }

    /**
     * One SimpleDateFormat per pattern and thread, since the class is not thread-safe.
     */
    fun getSafeDateFormat(pattern: String): SimpleDateFormat {
        // initialValue gives every thread a map, so the !! cannot fail. Nothing removes entries,
        // so the map keeps one format per pattern used on that thread.
        val sdfMap = SDF_THREAD_LOCAL.get()!!
        var simpleDateFormat = sdfMap[pattern]
        if (simpleDateFormat == null) {
            // The default locale is read when a thread first creates the format for a pattern;
            // cached formats keep that locale.
            simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
            sdfMap[pattern] = simpleDateFormat
        }
        return simpleDateFormat
    }

    /**
     * (time - now) in units of unit milliseconds. Now is formatted with the same format first, so
     * with "HH:mm" only the time of day is compared.
     */
    fun getTimeSpanByNow(time: String, format: DateFormat, unit: Int): Long {
        // Example: with "HH:mm" at 14:30 and time "15:00", both strings parse onto the same day.
        // The difference is 1,800,000 ms, or 30 with unit 60000. A negative result means the time
        // is earlier. An unparsable time throws ParseException.
        val now = format.parse(format.format(Date()))!!.time
        return (format.parse(time)!!.time - now) / unit
    }
}
