/*
 * Holds the verification status returned when an email is validated; the status is null when the
 * response leaves it out.
 */
package com.aa.swipe.network.domains.emailVerification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import emailverification.EmailVerificationStatus

@JsonClass(generateAdapter = true)
class ValidateEmailVerificationResponse(
    @param:Json(name = "verificationStatus")
    val verificationStatus: EmailVerificationStatus? = null,
)
