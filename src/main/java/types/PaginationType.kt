package types

/**
 * How a paged list continues. Sent and read as its integer value.
 */
enum class PaginationType(val value: Int) {
    Offset(0),
    Cursor(1);

    companion object {
        fun fromValue(value: Int): PaginationType =
            entries.firstOrNull { it.value == value } ?: Offset
    }
}
