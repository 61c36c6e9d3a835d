package com.aa.swipe.network.domains.auth.dto

import com.squareup.moshi.Json

/**
 * The code the user typed for the phone number it was sent to.
 */
data class ValidateSmsCodeDto(
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "countryCode") val countryCode: String,
    @Json(name = "smsCode") val smsCode: String,
)
