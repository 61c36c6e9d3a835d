package com.aa.swipe.network.domains.config.dto

/**
 * The icon of an item of a swiper config section, as the config names it (a string; any name the
 * server sends is kept as it is).
 */
data class SwiperConfigSectionItemIcon(val value: String) {
    fun toValue(): String = value

    companion object {
        /** A missing icon is the empty name. */
        fun fromValue(value: String?): SwiperConfigSectionItemIcon = SwiperConfigSectionItemIcon(value.orEmpty())
    }
}
