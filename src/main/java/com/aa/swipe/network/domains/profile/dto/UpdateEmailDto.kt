package com.aa.swipe.network.domains.profile.dto

import com.squareup.moshi.Json

/** The member's new e-mail address (a verification mail goes to it). */
data class UpdateEmailDto(
    @Json(name = "email") val email: String,
)
