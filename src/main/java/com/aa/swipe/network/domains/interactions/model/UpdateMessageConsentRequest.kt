package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.Json

/**
 * Turns one message consent on or off.
 */
data class UpdateMessageConsentRequest(
    @Json(name = "isEnabled") val isEnabled: Boolean,
)
