package likes

/**
 * Where a like came from. Sent and read as its integer value.
 */
enum class LikesOriginType(val value: Int) {
    Swiper(1),
    SwiperSocial(2);

    companion object {
        fun fromValue(value: Int): LikesOriginType =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown LikesOriginType $value")
    }
}
