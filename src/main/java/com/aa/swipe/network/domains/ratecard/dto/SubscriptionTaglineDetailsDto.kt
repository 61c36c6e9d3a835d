package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json

/** One text of a subscription tagline (the tagline itself or its call to action). */
data class SubscriptionTaglineDetailsDto(
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
)
