package com.aa.swipe.network.domains.config.model

import com.squareup.moshi.Json

/** The top spot packs the member may buy (how many boosts each). */
data class FeatureStatusTopSpotAggregateOptions(
    @Json(name = "options") val options: List<Int>? = null,
)
