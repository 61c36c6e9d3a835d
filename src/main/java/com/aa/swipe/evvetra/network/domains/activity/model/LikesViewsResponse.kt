/*
 * Moshi model for one page of member interactions, mapping the JSON "items" array onto
 * profileViews, which defaults to an empty list.
 */
package com.aa.swipe.evvetra.network.domains.activity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LikesViewsResponse(
    @Json(name = "pageIndex")
    val pageIndex: Int?,
    @Json(name = "pageSize")
    val pageSize: Int,
    @Json(name = "items")
    val profileViews: List<MemberInteraction> = emptyList(),
    @Json(name = "isLastPage")
    val isLastPage: Boolean,
)
