package com.aa.swipe.network.domains.onboarding.dto

import com.squareup.moshi.Json

/**
 * Whether the member wants tips and announcements by e-mail.
 */
data class EmailOptInDto(
    @Json(name = "isEnabled") val enabled: Boolean,
)
