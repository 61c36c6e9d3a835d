package com.aa.swipe.network.domains.dordaria.model

import com.squareup.moshi.Json

/** A new interest the member typed in a category (created, then selectable like a suggestion). */
data class CurrentInterestRequest(
    @Json(name = "categoryId") val categoryId: Int,
    @Json(name = "title") val title: String,
)
