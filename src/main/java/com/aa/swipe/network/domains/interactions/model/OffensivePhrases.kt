package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.Json

/**
 * Phrases a message is checked against before it is sent.
 */
data class OffensivePhrases(
    @Json(name = "phrases") val phrases: List<String> = emptyList(),
)
