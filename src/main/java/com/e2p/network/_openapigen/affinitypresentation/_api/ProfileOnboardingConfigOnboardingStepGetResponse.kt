/*
 * Decodes one onboarding step: its type and ordinal, plus a transition and profile element.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.affinitypresentation._enum.StepType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only stepType may be absent; missing ordinal, transition or profileElement keys make decoding
 * throw.
 */
@Serializable
data class ProfileOnboardingConfigOnboardingStepGetResponse(

    @SerialName(value = "stepType")
    val stepType: StepType? = null,

    @SerialName(value = "ordinal")
    val ordinal: Int,

    @SerialName(value = "transition")
    val transition: ProfileOnboardingConfigTransitionGetResponse,

    @SerialName(value = "profileElement")
    val profileElement: ProfileOnboardingConfigProfileElementGetResponse,
)
