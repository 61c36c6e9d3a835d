/*
 * Holds the user's live-streaming opt-in status, mapped from the JSON key "optinForLiveStreaming"
 * and null when no value is given.
 */
package com.aa.swipe.network.domains.presentation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import livestreaming.LiveStreamingOptInStatus

@JsonClass(generateAdapter = true)
data class PresentationUserSettings(
    @Json(name = "optinForLiveStreaming")
    val liveStreamingOptInStatus: LiveStreamingOptInStatus? = null
)
