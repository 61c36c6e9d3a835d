package dateutils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtils {
    private val TAG: String = DateUtils::class.java.simpleName
    private val UTC_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    private val TOPSPOT_UTC_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    private val RTN_UTC_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'", Locale.US)
    private val UTC_DF: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
    const val PATTERN_MMM_D = "MMM d"
    /**
     * 60 * 60 * 1000 milliseconds.
     */
    const val ONE_HOUR_MILLIES = 3600000L
    const val TWENTY_FOUR_HOURS_MILLIES = ONE_HOUR_MILLIES * 24 // 86400000

    /**
     * Uses the raw offset, so daylight saving is ignored. The conversion truncates, so +5:30 gives
     * 5 and -3:30 gives -3.
     */
    fun getTimeZoneOffsetHours(): Int {
        val tz = GregorianCalendar().timeZone
        val rawOffest = tz.rawOffset
        val hour = TimeUnit.HOURS.convert(rawOffest.toLong(), TimeUnit.MILLISECONDS)
        return hour.toInt()
    }

    /**
     * Converts JSON date string to [Date]. Will throw a [java.text.ParseException] if there is an invalid date. Its only intended for
     * server side json string that was formatted as "yyyy-MM-dd'T'HH:mm:ss'Z'"
     */
    fun parseUtcDate(utcDate: String): Date? {
        // Parsing starts at the beginning of the string, and trailing text after a match is
        // ignored.
        return UTC_DF.parse(utcDate)
    }

    /** Whole minutes from [timeMillis] until now. */
    fun minutesSince(timeMillis: Long): Long =
        TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - timeMillis)
}
