/*
 * Holds the interest and intent id lists, and ProfileDTOJsonAdapter requires both keys to be
 * present and non-null.
 */
package com.aa.swipe.evvetra.network.domains.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileDTO(
    @Json(name = "interestIds")
    val interestIds: List<Int>,

    @Json(name = "intentIds")
    val intentIds: List<Int>
)
