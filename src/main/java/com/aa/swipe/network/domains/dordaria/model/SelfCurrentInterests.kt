package com.aa.swipe.network.domains.dordaria.model

import com.squareup.moshi.Json

/** One interest the member adds to their profile: the interest's id and its category. */
data class SelfCurrentInterests(
    @Json(name = "id") val id: String,
    @Json(name = "category") val category: Int,
)
