/*
 * Holds one onboarding profile-capture element parsed from JSON: its type, optional attribute id
 * and skippable flag. children defaults to an empty list, and headline and ctaText default to null
 * when absent.
 */
package com.aa.swipe.network.domains.profile.model.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingProfileElement(
    @Json(name = "profileElementType")
    val profileElementType: ProfileCaptureElementType,
    @Json(name = "profileAttributeId")
    val profileAttributeId: Int?,
    @Json(name = "isSkippable")
    val isSkippable: Boolean,
    @Json(name = "children")
    val children: List<OnboardingProfileElementChild> = emptyList(),
    @Json(name = "headline")
    val headline: String? = null,
    @Json(name = "ctaText")
    val ctaText: String? = null,
)
