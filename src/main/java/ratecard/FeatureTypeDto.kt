package ratecard

/**
 * A feature listed on a rate card. Sent and read as its integer value.
 */
enum class FeatureTypeDto(val value: Int) {
    Undefined(0),
    SeeWhoLikedYou(1),
    UnlimitedLikes(2),
    Rewind(3),
    SuperLikes(4),
    Boost(5);

    companion object {
        fun fromValue(value: Int): FeatureTypeDto =
            entries.firstOrNull { it.value == value } ?: Undefined
    }
}
