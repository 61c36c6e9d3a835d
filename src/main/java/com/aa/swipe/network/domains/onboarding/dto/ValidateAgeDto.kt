package com.aa.swipe.network.domains.onboarding.dto

import com.squareup.moshi.Json

/**
 * A date of birth to check against the minimum age, with the contact it belongs to.
 */
data class ValidateAgeDto(
    @Json(name = "countryCode") val countryCode: String?,
    @Json(name = "phoneNumber") val phoneNumber: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "birthdate") val birthdate: String,
)
