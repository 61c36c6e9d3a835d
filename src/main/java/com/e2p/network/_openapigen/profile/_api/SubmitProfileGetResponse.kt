/*
 * Serializable response body holding a single flag for whether a profile has been submitted.
 */
package com.e2p.network._openapigen.profile._api

import kotlinx.serialization.Serializable

@Serializable
data class SubmitProfileGetResponse(
    val hasSubmittedProfile: Boolean,
)
