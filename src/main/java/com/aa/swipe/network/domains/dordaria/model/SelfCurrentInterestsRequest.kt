package com.aa.swipe.network.domains.dordaria.model

import com.squareup.moshi.Json

/** The interests to add to the member's profile. */
data class SelfCurrentInterestsRequest(
    @Json(name = "state") val state: List<SelfCurrentInterests>,
)
