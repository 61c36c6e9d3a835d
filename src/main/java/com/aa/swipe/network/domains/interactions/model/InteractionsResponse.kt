/*
 * Holds the two optional counters from an interactions response; each defaults to null when
 * absent.
 */
package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class InteractionsResponse(
    @Json(name = "cooldownRemainingSec")
    val cooldownRemainingSec: Int? = null,

    @Json(name = "likesRemaining")
    val likesRemaining: Int? = null
)
