/*
 * Converts between JSON strings and Date for Moshi, reading and writing times in UTC. Parsing
 * tries each pattern in list order and returns the first match, or null if none matches, while
 * writing always uses the first pattern. The formatters are built once, lazily, and shared, so
 * both methods are synchronized because SimpleDateFormat instances are not safe for concurrent
 * use.
 */
package com.aa.swipe.network.moshi

import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.logging.Logger
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Adapter class to serializes/de-serialize Date to UTC format.
 */
class UTCDateAdapter(private val networkLogger: Logger) : JsonAdapter<Date> {

    private val validFormats by lazy {
        listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "yyyy-MM-dd",
        )
    }

    /**
     * Pinned to UTC and Locale.US, so results do not depend on the device's time zone or locale.
     */
    private val formatters: List<DateFormat> by lazy {
        val utc = TimeZone.getTimeZone("UTC")
        validFormats.map { format ->
            SimpleDateFormat(format, Locale.US).apply {
                timeZone = utc
            }
        }
    }

    @FromJson
    @Synchronized
    fun fromJson(value: String): Date? {
        // S reads all its digits as a millisecond count, so digits past the milliseconds are dropped.
        val millisValue = value.replace(SUB_MILLIS, "$1")
        formatters.forEachIndexed { index, format ->
            try {
                return format.parse(millisValue)
            } catch (ex: ParseException) {
                if (index == formatters.lastIndex) {
                    networkLogger.logError(TAG, ex, ex.message ?: "")
                }
            }
        }
        return null
    }

    @ToJson
    @Synchronized
    fun toJson(model: Date?): String = try {
        model?.let { formatters.firstOrNull()?.format(model) } ?: ""
    } catch (t: Throwable) {
        networkLogger.logError(TAG, t, t.message ?: "")
        ""
    }

    companion object {
        private const val TAG = "UTCDateAdapter"
        private val SUB_MILLIS = Regex("""(\.\d{3})\d+""")
    }
}
