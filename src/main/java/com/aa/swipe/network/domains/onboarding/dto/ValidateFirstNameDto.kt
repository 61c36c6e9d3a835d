package com.aa.swipe.network.domains.onboarding.dto

import com.squareup.moshi.Json

/**
 * A first name to check before it is used for a new account.
 */
data class ValidateFirstNameDto(
    @Json(name = "firstName") val firstName: String,
    @Json(name = "siteId") val siteId: Int,
)
