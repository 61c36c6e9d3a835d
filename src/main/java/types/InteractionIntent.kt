package types

/**
 * The intent a like was sent with. Sent and read as its integer value.
 */
enum class InteractionIntent(val value: Int) {
    Dating(1),
    Social(2);

    companion object {
        fun fromValue(value: Int): InteractionIntent =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown InteractionIntent $value")
    }
}
