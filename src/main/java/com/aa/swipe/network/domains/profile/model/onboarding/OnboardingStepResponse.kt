/*
 * Wraps the list of onboarding steps that a response carries under the steps key.
 */
package com.aa.swipe.network.domains.profile.model.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingStepResponse(
    @Json(name = "steps") val steps: List<OnboardingStep>
)
