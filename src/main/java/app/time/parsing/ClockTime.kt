/*
 * Parses a colon-separated time; missing or non-numeric parts fall back to defaults.
 */
package app.time.parsing

class ClockTime(input: String, defaultHour: Int) {

    val hour: Int
    private val minute: Int
    private val second: Int

    init {
        // With "7:30", hour is 7, minute 30 and second 0. With "x", hour is defaultHour. Parts
        // beyond the third are ignored.
        val parts = input.split(":")
        hour = parts.getOrNull(0)?.toIntOrNull() ?: defaultHour
        minute = parts.getOrNull(1)?.toIntOrNull() ?: DEFAULT
        second = parts.getOrNull(2)?.toIntOrNull() ?: DEFAULT
    }

    companion object {
        private const val DEFAULT = 0
    }
}
