package com.aa.swipe.network.domains.config.model

import com.aa.swipe.swiper.model.config.SwiperConfig
import com.squareup.moshi.Json

/**
 * The app's configuration settings: dynamic URLs, the swiper's card layouts and the deck positions
 * of interstitial cards. A missing part leaves the app's defaults.
 */
data class ConfigurationSettingsResponse(
    @Json(name = "dynamicUrls") val dynamicUrls: DynamicUrls? = null,
    @Json(name = "swiperConfigs") val swiperConfigs: List<SwiperConfig>? = null,
    @Json(name = "interstitialIndexes") val interstitialIndexes: List<Int>? = null,
)
