/*
 * Describes a condition tree read from JSON: the or and and lists nest further conditions of this
 * same type, and six optional integers sit beside them, each null when its key is missing.
 */
package com.aa.swipe.v3.interstitial.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClientConditionsDto(
    @Json(name = "or") val or: List<ClientConditionsDto>? = null,
    @Json(name = "and") val and: List<ClientConditionsDto>? = null,
    @Json(name = "position") val position: Int? = null,
    @Json(name = "noVotes") val noVotes: Int? = null,
    @Json(name = "yesVotes") val yesVotes: Int? = null,
    @Json(name = "interval") val interval: Int? = null,
    @Json(name = "max") val max: Int? = null,
    @Json(name = "startPosition") val startPosition: Int? = null
)
