package com.aa.swipe.spotlight.main.model

import com.aa.swipe.model.User
import com.squareup.moshi.Json

/** The users of the last Spotlight fetch; null while the fetch brought none. */
data class SpotlightUsersResponse(
    @Json(name = "items") val users: List<User>? = null,
)
