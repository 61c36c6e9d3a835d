/*
 * Decoded reply of the selfie verification require endpoint, holding only a success flag.
 */
package com.e2p.network._openapigen.profile._api

import kotlinx.serialization.Serializable

@Serializable
data class RequireSelfieVerificationPostResponse(
    val success: Boolean
)
