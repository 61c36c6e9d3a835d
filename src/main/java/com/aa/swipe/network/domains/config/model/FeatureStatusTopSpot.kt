package com.aa.swipe.network.domains.config.model

import com.squareup.moshi.Json
import java.util.Date

/** The member's top spot (boost): the current or last activation and the seconds left. */
data class FeatureStatusTopSpot(
    @Json(name = "activation") val activation: Activation? = null,
    @Json(name = "remainingSeconds") val remainingSeconds: Int? = null,
) {
    data class Activation(
        @Json(name = "isActive") val isActive: Boolean? = null,
        @Json(name = "startTime") val startTime: Date? = null,
        @Json(name = "endTime") val endTime: Date? = null,
        @Json(name = "durationSeconds") val durationSeconds: Int? = null,
    )
}
