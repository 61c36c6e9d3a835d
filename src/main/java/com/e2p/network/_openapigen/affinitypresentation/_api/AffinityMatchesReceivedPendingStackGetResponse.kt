/*
 * Models one page of profile details with its paging position, next-page pointers and item counts,
 * for kotlinx.serialization.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.affinitypresentation._enum.PaginationType
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from the input; those without, such as hasMoreResults
 * and the counts, make decoding fail if absent.
 */
@Serializable
data class AffinityMatchesReceivedPendingStackGetResponse(
    val items: List<AffinityFullProfileDisplayDetails>? = null,
    val hasMoreResults: Boolean,
    val maxResults: Int? = null,
    val nextCursor: String? = null,
    val nextPageIndex: Int? = null,
    val nextPageOffset: Int? = null,
    val pageIndex: Int,
    val pageOffset: Int,
    val pageSize: Int,
    val paginationType: PaginationType? = null,
    val totalItems: Int,
    val totalVisibleCount: Int,
    val totalHiddenCount: Int,
)
