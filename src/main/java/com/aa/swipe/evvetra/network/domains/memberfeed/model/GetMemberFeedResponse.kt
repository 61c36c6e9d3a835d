/*
 * Holds one page of a community's member feed decoded from JSON. The key items fills comments,
 * which defaults to an empty list when absent; pageIndex may be null, and the other fields are
 * required.
 */
package com.aa.swipe.evvetra.network.domains.memberfeed.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class GetMemberFeedResponse(
    @Json(
        name = "pageIndex",
    ) val pageIndex: Int?,
    @Json(
        name = "pageSize",
    ) val pageSize: Int,
    @Json(
        name = "communityId",
    ) val communityId: Int,
    @Json(
        name = "items",
    ) val comments: List<MemberFeedItem> = emptyList(),
    @Json(
        name = "isLastPage",
    ) val isLastPage: Boolean,
)
