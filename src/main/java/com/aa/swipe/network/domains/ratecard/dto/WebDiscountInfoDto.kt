package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json
import java.util.Date

/** The discount of a web checkout price: when it ends (the account's promo card counts down to it). */
data class WebDiscountInfoDto(
    @Json(name = "expiration") val expiration: Date? = null,
)
