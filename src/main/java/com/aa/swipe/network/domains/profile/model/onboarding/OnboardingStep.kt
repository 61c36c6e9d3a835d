/*
 * Holds one onboarding step as read from JSON: step type and ordinal are required, while
 * transition and profile element default to null.
 */
package com.aa.swipe.network.domains.profile.model.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingStep(
    @Json(name = "stepType") val stepType: ProfileStepType,
    @Json(name = "ordinal") val ordinal: Int,
    @Json(name = "transition") val transition: OnboardingTransition? = null,
    @Json(name = "profileElement") val profileElement: OnboardingProfileElement? = null
)
