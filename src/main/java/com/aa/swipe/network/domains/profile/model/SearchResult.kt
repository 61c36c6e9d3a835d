package com.aa.swipe.network.domains.profile.model

import com.aa.swipe.model.User
import com.squareup.moshi.Json

/**
 * A page of the deck, and the cursor of the next page (null at the end).
 */
data class SearchResult(
    @Json(name = "users") val users: List<User>? = null,
    @Json(name = "cursor") val cursor: String? = null,
)
