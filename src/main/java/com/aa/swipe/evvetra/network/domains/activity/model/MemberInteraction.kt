/*
 * Declares a Moshi-serializable record that pairs a member with a new flag and an optional
 * last-interaction time, using the JSON key names shown.
 */
package com.aa.swipe.evvetra.network.domains.activity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class MemberInteraction(
    @Json(name = "isNew") val isNew: Boolean,
    @Json(name = "lastInteractionDt") val lastInteractionDate: Date?,
    @Json(name = "member") val member: Member
)
