package com.aa.swipe.onboarding.gender.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The genders the member can choose from, and the finer gender identities.
 */
@JsonClass(generateAdapter = true)
data class GenderResponse(
    @Json(name = "genders") val genders: List<GenderIdentity> = emptyList(),
    @Json(name = "genderIdentities") val identities: List<GenderIdentity> = emptyList(),
)
