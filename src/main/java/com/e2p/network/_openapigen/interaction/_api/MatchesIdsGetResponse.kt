/*
 * Holds one page of string items plus cursor, index and offset pagination details, serialized as a
 * plain value with kotlinx.serialization.
 */
package com.e2p.network._openapigen.interaction._api

import com.e2p.network._openapigen.interaction._enum.PaginationType
import kotlinx.serialization.Serializable

/**
 * Decoding fails if hasMoreResults, pageIndex, pageOffset, pageSize or totalItems is absent, while
 * the nullable fields fall back to null.
 */
@Serializable
data class MatchesIdsGetResponse (
    val hasMoreResults: kotlin.Boolean,
    val nextCursor: kotlin.String? = null,
    val nextPageIndex: kotlin.Int? = null,
    val nextPageOffset: kotlin.Int? = null,
    val paginationType: PaginationType? = null,
    val pageIndex: kotlin.Int,
    val pageOffset: kotlin.Int,
    val pageSize: kotlin.Int,
    val maxResults: kotlin.Int? = null,
    val totalItems: kotlin.Int,
    val items: kotlin.collections.List<kotlin.String>? = null
)
