package com.aa.swipe.network.domains.dordaria.model

import com.squareup.moshi.Json

/** The interests on the asked members' profiles, by member id. */
data class SelfCurrentInterestResponse(
    @Json(name = "interests") val interests: Map<String, List<CurrentInterest>> = emptyMap(),
)
