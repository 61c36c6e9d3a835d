/*
 * Holds a redirect call-to-action's text, target rate card type and type name, each nullable and
 * null when absent from the JSON.
 */
package com.aa.swipe.network.domains.ratecard.dto

import ratecard2.RateCardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedirectCtaDto(
    @Json(name = "ctaText")
    val ctaText: RedirectCtaTextDto? = null,
    @Json(name = "rateCardType")
    val rateCardType: RateCardType? = null,
    @Json(name = "rateCardTypeName")
    val rateCardTypeName: String? = null,
)
