/*
 * Holds the source, text and subText fields of a cta JSON object, and each is nullable and
 * defaults to null.
 */
package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ratecard.CtaType

@JsonClass(generateAdapter = true)
data class RateCardDiscountsCtaDto(
    @Json(name = "source")
    val source: CtaType? = null,

    @Json(name = "text")
    val text: String? = null,

    @Json(name = "subText")
    val subText: String? = null
)
