/*
 * Serializable body for the callback POST; eventUserId is required, payload defaults to null.
 */
package com.e2p.network._openapigen.marketing._api

import kotlinx.serialization.Serializable

@Serializable
public data class ServerGoogleTagManagerEventCallbackPostRequest(
    public val eventUserId: Int,
    public val payload: String? = null,
)
