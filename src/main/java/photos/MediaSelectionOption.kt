package photos

/**
 * Where a photo is picked from. Sent and read as its integer value.
 */
enum class MediaSelectionOption(val value: Int) {
    Default(0),
    Camera(1),
    Gallery(2);

    companion object {
        fun fromValue(value: Int): MediaSelectionOption =
            entries.firstOrNull { it.value == value } ?: Default
    }
}
