/*
 * Holds a transition entry: a transition type plus headline and ctaText strings, all three
 * required when parsed from JSON.
 */
package com.aa.swipe.network.domains.profile.model.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingTransition(
    @Json(name = "transitionType") val transitionType: OnboardingTransitionType,
    @Json(name = "headline") val headline: String,
    @Json(name = "ctaText") val ctaText: String
)
