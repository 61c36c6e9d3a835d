package com.e2p.network._openapigen.affinitypresentation._api

import kotlinx.serialization.Serializable

/**
 * Response of the interaction endpoint. Both fields are optional.
 */
@Serializable
data class AffinityInteractionsPostResponse(
    val cooldownRemainingSec: Int? = null,
    val likesRemaining: Int? = null,
)
