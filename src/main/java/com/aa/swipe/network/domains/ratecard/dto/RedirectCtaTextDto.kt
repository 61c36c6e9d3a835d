package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json

/** The words of a rate card's call to action: the button, its sub-line, the cancel text, the rate card it leads to and the divider text. */
data class RedirectCtaTextDto(
    @Json(name = "ctaText") val ctaText: String? = null,
    @Json(name = "ctaSubText") val ctaSubText: String? = null,
    @Json(name = "cancelText") val cancelText: String? = null,
    @Json(name = "ctaNavigationRateCard") val ctaNavigationRateCard: String? = null,
    @Json(name = "ctaDividerText") val ctaDividerText: String? = null,
)
