package com.aa.swipe.network.domains.config.model

import com.squareup.moshi.Json

/** How many of a consumable (super likes, notes...) the member has left. */
data class FeatureStatusCount(
    @Json(name = "count") val count: Int? = null,
)
