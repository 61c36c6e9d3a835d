package com.aa.swipe.network.domains.profile.model

import com.squareup.moshi.Json

/** The member's date of birth as registered (yyyy-MM-dd). */
data class BirthdateResponse(
    @Json(name = "birthdate") val birthdate: String? = null,
)
