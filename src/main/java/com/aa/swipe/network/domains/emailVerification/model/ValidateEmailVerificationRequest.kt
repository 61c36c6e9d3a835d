/*
 * Body for submitting a code. The code property is sent under the JSON key "token", and both
 * fields are required.
 */
package com.aa.swipe.network.domains.emailVerification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import verification.EmailVerificationType

@JsonClass(generateAdapter = true)
data class ValidateEmailVerificationRequest(
    @Json(name = "token")
    val code: String,
    @Json(name = "verificationType")
    val verificationType: EmailVerificationType,
)
