package com.aa.swipe.network.domains.config.model

import com.squareup.moshi.Json

/** The top spot packs the member may use at once (how many boosts each, and the boost they give), when enabled. */
data class FeatureStatusTopSpotAggregateOptions(
    @Json(name = "isEnabled") val isEnabled: Boolean? = null,
    @Json(name = "items") val items: List<Item>? = null,
) {
    data class Item(
        @Json(name = "count") val count: Int? = null,
        @Json(name = "multiplier") val multiplier: Int? = null,
    )
}
