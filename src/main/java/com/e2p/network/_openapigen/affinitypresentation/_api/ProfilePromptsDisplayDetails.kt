/*
 * Wraps an optional list of UserProfilePromptResponse items, null when missing from input.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import kotlinx.serialization.Serializable

@Serializable
data class ProfilePromptsDisplayDetails(
    val text: List<UserProfilePromptResponse>? = null,
)
