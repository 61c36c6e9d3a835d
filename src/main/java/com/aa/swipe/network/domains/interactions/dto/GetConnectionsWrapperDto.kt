package com.aa.swipe.network.domains.interactions.dto

import com.aa.swipe.network.domains.interactions.model.ConnectionsResult
import com.aa.swipe.swly.categories.model.Category
import com.squareup.moshi.Json

/**
 * A page of connections together with the categories they can be filtered by (and, for the
 * connections screen, the pending likes and notes previews).
 */
data class GetConnectionsWrapperDto(
    @Json(name = "result") val result: ConnectionsResult? = null,
    @Json(name = "categories") val categories: List<Category>? = null,
    @Json(name = "showsFirstUp") val showsFirstUp: Boolean? = null,
    /** The pending likes (SWLY preview), sent when asked for with the page of new connections. */
    @Json(name = "swlyResult") val swlyResult: ConnectionsResult? = null,
    /** The pending notes, sent when asked for with the page of new connections. */
    @Json(name = "notesResult") val notesResult: ConnectionsResult? = null,
)
