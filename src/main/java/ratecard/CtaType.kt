package ratecard

/**
 * Where a rate-card call to action buys. Sent and read as its integer value.
 */
enum class CtaType(val value: Int) {
    InApp(1),
    Web(2);

    companion object {
        fun fromValue(value: Int): CtaType =
            entries.firstOrNull { it.value == value } ?: InApp
    }
}
