package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json

/** The subscription taglines, one for each rate card type. */
data class SubscriptionTaglineResponseDto(
    @Json(name = "taglines") val taglines: List<SubscriptionTaglineDto>? = null,
)
