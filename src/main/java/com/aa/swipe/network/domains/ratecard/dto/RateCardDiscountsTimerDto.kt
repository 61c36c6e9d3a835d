package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json
import java.util.Date

/** When a discount interstitial's offer ends (its countdown). */
data class RateCardDiscountsTimerDto(
    @Json(name = "endsAt") val endsAt: Date? = null,
)
