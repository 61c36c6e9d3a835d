/*
 * Body for starting a verification. verificationType has no default, so its adapter rejects a
 * missing or null value.
 */
package com.aa.swipe.network.domains.emailVerification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import verification.EmailVerificationType

@JsonClass(generateAdapter = true)
data class InitiateEmailVerificationsRequest(
    @Json(name = "verificationType")
    val verificationType: EmailVerificationType,
)
