package com.aa.swipe.network.domains.onboarding

import com.squareup.moshi.Json

/**
 * The member's answer to one essay (about me, a prompt).
 */
data class ProfileEditSelfEssayDTO(
    @Json(name = "essayId") val essayID: Int,
    @Json(name = "answer") val answer: String,
)
