package com.aa.swipe.network.domains.interactions.dto

import com.aa.swipe.network.domains.interactions.model.ConnectionsResult
import com.aa.swipe.swly.categories.model.Category
import com.squareup.moshi.Json

/**
 * A page of connections together with the categories they can be filtered by.
 */
data class GetConnectionsWrapperDto(
    @Json(name = "result") val result: ConnectionsResult? = null,
    @Json(name = "categories") val categories: List<Category>? = null,
    @Json(name = "showsFirstUp") val showsFirstUp: Boolean? = null,
)
