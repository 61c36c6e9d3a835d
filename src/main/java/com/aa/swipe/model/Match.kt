package com.aa.swipe.model

/**
 * How a match came about, by its wire [value]: an ordinary like, a super like, a note or a boost.
 */
enum class Match(val value: Int) {
    DEFAULT(0),
    SUPER(1),
    NOTE(2),
    BOOST(3);

    companion object {
        /** Unknown or null values give DEFAULT. */
        @JvmStatic
        fun forValue(value: Int?): Match = entries.firstOrNull { it.value == value } ?: DEFAULT

        @JvmStatic
        fun fromValue(value: Int?): Match = forValue(value)
    }
}
