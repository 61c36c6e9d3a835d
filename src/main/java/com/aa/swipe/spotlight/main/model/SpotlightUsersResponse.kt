package com.aa.swipe.spotlight.main.model

import com.aa.swipe.model.User

/** The users of the last Spotlight fetch; null while the fetch brought none. */
data class SpotlightUsersResponse(
    val users: List<User>? = null,
)
