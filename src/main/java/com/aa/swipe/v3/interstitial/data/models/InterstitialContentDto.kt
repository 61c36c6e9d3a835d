/*
 * Holds one interstitial's content as read by Moshi. It groups nested DTOs for the visual parts
 * with a rate card type and a button list, and every property is null when its key is absent.
 */
package com.aa.swipe.v3.interstitial.data.models

import ratecard.RateCardTypeDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InterstitialContentDto(
    @Json(name = "ordinal") val ordinal: Int? = null,
    @Json(name = "background") val background: BackgroundDto? = null,
    @Json(name = "timer") val timer: TimerDto? = null,
    @Json(name = "title") val title: TitleDto? = null,
    @Json(name = "list") val list: ListDto? = null,
    @Json(name = "rateCardType") val rateCardType: RateCardTypeDto? = null,
    @Json(name = "buttons") val buttons: List<ButtonDto>? = null
)
