package com.aa.swipe.onboarding.gender.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A gender or gender identity the member can pick (GET genders): canBeSelected is false for the
 * ones shown but not pickable. drawable, order and emojiDrawable are set on screen, never sent.
 */
@JsonClass(generateAdapter = true)
data class GenderIdentity(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "canBeSelected") val canBeSelected: Boolean = true,
    @Transient val drawable: Int? = null,
    @Transient val order: Int = 0,
    @Transient val emojiDrawable: List<String>? = null,
)
