package com.aa.swipe.network.domains.analytics.dto

import com.squareup.moshi.Json
import java.util.Date

/**
 * An interstitial the member saw or dismissed.
 */
data class InterstitialEventDto(
    @Json(name = "name") val name: String,
    @Json(name = "eventTimeToSendUtc") val eventTimeToSendUtc: Date,
    @Json(name = "type") val type: Int,
)
