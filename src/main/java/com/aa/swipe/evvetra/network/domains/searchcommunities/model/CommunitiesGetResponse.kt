/*
 * Wraps the list of community items; constructing it without items gives an empty list.
 */
package com.aa.swipe.evvetra.network.domains.searchcommunities.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunitiesGetResponse(
    @Json(name = "items")
    val items: List<CommunitiesGetResponseItem> = emptyList(),
)
