/*
 * Models one page of update activities; updates reads the JSON key items and defaults to an empty
 * list when that key is absent.
 */
package com.aa.swipe.evvetra.network.domains.activity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatesResponse(
    @Json(name = "pageIndex")
    val pageIndex: Int?,
    @Json(name = "pageSize")
    val pageSize: Int,
    @Json(name = "items")
    val updates: List<UpdateActivity> = emptyList(),
    @Json(name = "isLastPage")
    val isLastPage: Boolean,
)
