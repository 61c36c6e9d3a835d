package types

/**
 * The intent of a connection: dating, social or both. Sent and read as its integer value.
 */
enum class ConnectionType2(val value: Int) {
    Dating(1),
    Social(2),
    Mixed(3);

    companion object {
        fun fromValue(value: Int): ConnectionType2 =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown ConnectionType2 $value")
    }
}
