package com.aa.swipe.network.domains.profile.dto

import com.squareup.moshi.Json

/** Body of POST /api/topspot/status: how many top spots the member uses at once. */
data class TopSpotStatusRequestDto(
    @Json(name = "consumptionCount") val consumptionCount: Int,
)
