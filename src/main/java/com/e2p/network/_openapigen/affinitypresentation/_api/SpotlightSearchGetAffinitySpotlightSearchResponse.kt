/*
 * Models a spotlight search response with a required item total, an optional limit and optional
 * items.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import kotlinx.serialization.Serializable

/**
 * Decoding fails without totalItems.
 */
@Serializable
data class SpotlightSearchGetAffinitySpotlightSearchResponse(
    val maxResults: Int? = null,
    val totalItems: Int,
    val items: List<SpotlightSearchGetAffinitySpotlightSearchResponseAffinitySpotlightProfileDisplayDetails>? = null,
)
