/*
 * Holds one status entry as read from JSON. Both fields are nullable and default to null, so a
 * missing or null key still yields an item.
 */
package com.aa.swipe.network.domains.emailVerification.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import verification.EmailVerificationRequirement
import emailverification.EmailVerificationStatus
@JsonClass(generateAdapter = true)
data class EmailVerificationItem(
    @Json(name = "verificationStatus")
    val verificationStatus: EmailVerificationStatus? = null,
    @Json(name = "verificationRequirement")
    val verificationRequirement: EmailVerificationRequirement? = null,
)
