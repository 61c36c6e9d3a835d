package com.aa.swipe.network.domains.interactions.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.aa.swipe.model.User

/**
 * Paginated response for the pending likes stack.
 */
@JsonClass(generateAdapter = true)
data class GetPendingLikesStackDto(
    @Json(name = "items") val items: List<User> = emptyList(),
    @Json(name = "hasMoreResults") val hasMoreResults: Boolean = false,
    @Json(name = "maxResults") val maxResults: Int = 0,
    @Json(name = "nextCursor") val nextCursor: String? = null,
    @Json(name = "nextPageIndex") val nextPageIndex: Int = 0,
    @Json(name = "nextPageOffset") val nextPageOffset: Int = 0,
    @Json(name = "pageIndex") val pageIndex: Int = 0,
    @Json(name = "pageOffset") val pageOffset: Int = 0,
    @Json(name = "pageSize") val pageSize: Int = 0,
    @Json(name = "paginationType") val paginationType: Int = 0,
    @Json(name = "totalItems") val totalItems: Int = 0,
    @Json(name = "totalVisibleCount") val totalVisibleCount: Int? = null,
    @Json(name = "totalHiddenCount") val totalHiddenCount: Int? = null,
)
