package com.aa.swipe.network.domains.profile.model.topspot

import com.squareup.moshi.Json
import java.util.Date

/** The member's top spot (boost) activations, as POST /api/topspot/status answers. */
data class TopSpotStatusResult(
    @Json(name = "activations") val activations: List<TopSpotActivation>? = null,
) {
    /** The activation that started last; an inactive one when there is none. */
    fun mostRecentActivation(): TopSpotActivation =
        activations.orEmpty().maxByOrNull { it.startTime?.time ?: Long.MIN_VALUE } ?: TopSpotActivation()

    data class TopSpotActivation(
        @Json(name = "isActive") val isActive: Boolean = false,
        @Json(name = "startTime") val startTime: Date? = null,
        @Json(name = "endTime") val endTime: Date? = null,
    )
}
