/*
 * Serializable flag stating whether a profile completion banner is eligible; the field is
 * required.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import kotlinx.serialization.Serializable

@Serializable
data class ProfileCompletionBanner(
    val eligible: Boolean,
)
