/*
 * Serializable response body holding a single flag for whether the user may purchase.
 */
package com.e2p.network._openapigen.profile._api

import kotlinx.serialization.Serializable

@Serializable
data class UserPurchaseStatusGetResponse(
    val canPurchase: Boolean,
)
