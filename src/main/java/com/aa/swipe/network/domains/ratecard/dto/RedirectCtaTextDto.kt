package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json

/** The words of a rate card's call to action: the button, its sub-line, the cancel text and the rate card it leads to. */
data class RedirectCtaTextDto(
    @Json(name = "ctaText") val ctaText: String? = null,
    @Json(name = "ctaSubText") val ctaSubText: String? = null,
    @Json(name = "cancelText") val cancelText: String? = null,
    @Json(name = "ctaNavigationRateCard") val ctaNavigationRateCard: String? = null,
)
