package validation

import java.time.DateTimeException
import java.time.LocalDate

/** Checks the eight one-digit boxes of a birthday entry (MM DD YYYY). */
object DateValidator {

    /** True when every box holds one digit and together they form a real calendar date. */
    fun isValid(m1: String?, m2: String?, d1: String?, d2: String?, y1: String?, y2: String?, y3: String?, y4: String?): Boolean {
        val digits = listOf(m1, m2, d1, d2, y1, y2, y3, y4)
        if (digits.any { it == null || it.length != 1 || !it[0].isDigit() }) return false
        val text = digits.joinToString("")
        return try {
            LocalDate.of(text.substring(4, 8).toInt(), text.substring(0, 2).toInt(), text.substring(2, 4).toInt())
            true
        } catch (e: DateTimeException) {
            false
        }
    }
}
