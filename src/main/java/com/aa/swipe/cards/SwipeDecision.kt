package com.aa.swipe.cards

/**
 * What a swipe or a deck button decided about the card on top. [value] travels as the "decision"
 * string extra of result intents (UserDetailsActivity, SingleUserActivity); [key] identifies the
 * decision in comparisons.
 */
enum class SwipeDecision(val key: Int, val value: String) {
    UNKNOWN(0, "unknown"),
    YES(1, "yes"),
    NO(2, "no"),
    SUPER(3, "super"),
    NOTE(4, "note"),
    BLOCK(5, "block"),
    REWIND(6, "rewind"),
    BOOST(7, "boost"),
    SKIP(8, "skip");

    companion object {
        fun fromValue(value: String?): SwipeDecision = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
