package com.aa.swipe.network.domains.profile.model.setting

import com.squareup.moshi.Json

/** A prompt a member may answer on the profile: its question, and whether it is answered by voice or in writing. */
data class SelectPrompt(
    @Json(name = "id") val id: Int,
    @Json(name = "text") val text: String? = null,
    @Json(name = "isVoice") val isVoice: Boolean = false,
)
