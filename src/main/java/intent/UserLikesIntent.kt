package intent

/**
 * The intent a received like carries. Sent and read as its integer value.
 */
enum class UserLikesIntent(val value: Int) {
    Dating(1),
    Social(2);

    companion object {
        fun fromValue(value: Int): UserLikesIntent =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown UserLikesIntent $value")
    }
}
