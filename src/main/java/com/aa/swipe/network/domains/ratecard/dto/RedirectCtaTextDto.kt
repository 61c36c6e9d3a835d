package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json

/** The words of the button that leads to another rate card. */
data class RedirectCtaTextDto(
    @Json(name = "text") val text: String? = null,
    @Json(name = "subText") val subText: String? = null,
)
