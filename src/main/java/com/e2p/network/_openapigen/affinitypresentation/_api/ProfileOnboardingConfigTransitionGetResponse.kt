/*
 * Holds a serializable response of two optional strings, each null when absent from input.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import kotlinx.serialization.Serializable

@Serializable
data class ProfileOnboardingConfigTransitionGetResponse(
    val headline: String? = null,
    val ctaText: String? = null,
)
