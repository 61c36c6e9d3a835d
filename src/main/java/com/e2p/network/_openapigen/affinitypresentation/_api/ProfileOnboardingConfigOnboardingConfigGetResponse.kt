/*
 * Deserializes the onboarding configuration response; the "steps" list is null when the JSON key
 * is absent.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileOnboardingConfigOnboardingConfigGetResponse(

    @SerialName(value = "steps")
    val steps: List<ProfileOnboardingConfigOnboardingStepGetResponse>? = null,
)
