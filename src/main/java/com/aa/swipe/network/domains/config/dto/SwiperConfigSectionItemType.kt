package com.aa.swipe.network.domains.config.dto

/**
 * The type of an item of a swiper config section, as the config names it (a string; any name the
 * server sends is kept as it is).
 */
data class SwiperConfigSectionItemType(val value: String) {
    fun toValue(): String = value

    companion object {
        /** A missing type is the empty name. */
        fun fromValue(value: String?): SwiperConfigSectionItemType = SwiperConfigSectionItemType(value.orEmpty())
    }
}
