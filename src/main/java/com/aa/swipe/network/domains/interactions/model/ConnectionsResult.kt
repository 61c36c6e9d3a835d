/*
 * Holds one page of connection results as decoded from JSON, with every field optional. The paging
 * values (cursor, page index or offset, size, totals and a pagination type) sit beside two lists,
 * items and visibleMatches, which default to empty rather than null when absent;
 * ConnectionsResultJsonAdapter reads and writes this shape.
 */
package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import types.PaginationType

@JsonClass(generateAdapter = true)
data class ConnectionsResult(
    @Json(name = "category")
    val categoryId: Int? = null,
    @Json(name = "hasMoreResults")
    val hasMoreResults: Boolean? = null,
    @Json(name = "nextCursor")
    val nextCursor: String? = null,
    @Json(name = "nextPageIndex")
    val nextPageIndex: Int? = null,
    @Json(name = "nextPageOffset")
    val nextPageOffset: Int? = null,
    @Json(name = "paginationType")
    val paginationType: PaginationType? = null,
    @Json(name = "pageIndex")
    val pageIndex: Int? = null,
    @Json(name = "pageOffset")
    val pageOffset: Int? = null,
    @Json(name = "pageSize")
    val pageSize: Int? = null,
    @Json(name = "maxResults")
    val maxResults: Int? = null,
    @Json(name = "totalItems")
    val totalItems: Int? = null,
    @Json(name = "items")
    val connections: List<Connection> = emptyList(),
    @Json(name = "visibleMatches")
    val visibleMatches: List<Connection> = emptyList(),
)
