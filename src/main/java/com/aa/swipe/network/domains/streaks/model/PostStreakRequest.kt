/*
 * Request body holding one streak event, written by Moshi under the JSON key event.
 */
package com.aa.swipe.network.domains.streaks.model

import streakevents.StreakEventType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostStreakRequest(
    @Json(name = "event")
    val event: StreakEventType,
)
