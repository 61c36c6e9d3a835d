/*
 * Holds the optional parts of an action read from JSON: a behaviour kind, a requested rate card
 * type and an external URL.
 */
package com.aa.swipe.v3.interstitial.data.models

import interstitialtypes.ActionBehaviorDto
import ratecard.RateCardTypeDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionDto(
    @Json(name = "kind") val kind: ActionBehaviorDto? = null,
    @Json(name = "requestedRateCardType") val requestedRateCardType: RateCardTypeDto? = null,
    @Json(name = "externalUrl") val externalUrl: String? = null,
)
