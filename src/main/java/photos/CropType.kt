package photos

/**
 * The crop of a photo, with its aspect ratio. Sent and read as its integer value.
 */
enum class CropType(val value: Int, val aspectX: Int, val aspectY: Int) {
    Crop2x3(1, 2, 3),
    Crop1x1(2, 1, 1),
    Crop2x3Thumbnail(3, 2, 3);

    companion object {
        fun fromValue(value: Int): CropType = entries.firstOrNull { it.value == value } ?: Crop2x3

        fun fromId(id: Int): CropType = fromValue(id)
    }
}
