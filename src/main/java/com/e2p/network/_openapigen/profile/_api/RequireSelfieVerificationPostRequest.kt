/*
 * Request body for the selfie-verification requirement flag; isRequired has no default, so it is
 * always serialized.
 */
package com.e2p.network._openapigen.profile._api

import kotlinx.serialization.Serializable

@Serializable
data class RequireSelfieVerificationPostRequest(
    val isRequired: Boolean
)
