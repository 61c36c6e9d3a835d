package types

/**
 * Kind of an interaction between two members. Sent and read as its integer value.
 */
enum class InteractionType(val value: Int) {
    Like(1),
    Dislike(2),
    SuperLike(3),
    Message(4);

    companion object {
        fun fromValue(value: Int): InteractionType =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown InteractionType $value")
    }
}
