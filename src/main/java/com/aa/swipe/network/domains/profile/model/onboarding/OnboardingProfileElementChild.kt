/*
 * Holds one nested entry of an onboarding profile element: its type, optional attribute id and
 * skippable flag. It also has two optional texts that default to null when absent from JSON.
 */
package com.aa.swipe.network.domains.profile.model.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingProfileElementChild(
    @Json(name = "profileElementType")
    val profileElementType: ProfileCaptureElementType,
    @Json(name = "profileAttributeId")
    val profileAttributeId: Int?,
    @Json(name = "isSkippable")
    val isSkippable: Boolean,
    @Json(name = "childDescription")
    val childDescription: String? = null,
    @Json(name = "inputStepTitle")
    val inputStepTitle: String? = null,
)
