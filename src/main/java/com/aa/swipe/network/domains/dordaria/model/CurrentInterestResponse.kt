package com.aa.swipe.network.domains.dordaria.model

import com.squareup.moshi.Json

/** Interests found by a search or created by a request. */
data class CurrentInterestResponse(
    @Json(name = "currentInterests") val currentInterests: List<CurrentInterest> = emptyList(),
)
