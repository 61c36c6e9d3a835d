package com.aa.swipe.network.domains.profile.model.setting

import com.squareup.moshi.Json

/** The prompts configuration (GET /api/affinity/profile/promptsconfig): the prompts a member may answer. */
data class SelectPromptsResponse(
    @Json(name = "prompts") val prompts: List<SelectPrompt>? = null,
)
