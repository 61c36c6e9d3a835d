package com.aa.swipe.network.domains.auth.dto

import auth.SmsAuthVerificationType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for requesting an SMS code
 * @param phoneNumber the phone number
 * @param countryCode the country code
 * @param deviceCheckToken the device check token
 * @param verificationType the verification type
 * @param recaptchaResponse the Recaptcha response
 */
@JsonClass(generateAdapter = true)
data class RequestSmsCodeDto(
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "countryCode") val countryCode: String,
    @Json(name = "deviceCheckToken") val deviceCheckToken: String?,
    @Json(name = "verificationType") val verificationType: SmsAuthVerificationType,
    @Json(name = "recaptchaResponse") val recaptchaResponse: String?,
)
