package com.aa.swipe.network.domains.emailVerification.model

import com.squareup.moshi.Json

/** The member's e-mail verifications, latest first: each with its status and whether it is required. */
data class EmailVerificationStatusResponse(
    @Json(name = "items") val items: List<EmailVerificationItem>? = null,
)
