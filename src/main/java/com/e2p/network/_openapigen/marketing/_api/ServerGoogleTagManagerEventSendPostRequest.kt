/*
 * Serializable body for the send POST; both delay and payload default to null.
 */
package com.e2p.network._openapigen.marketing._api

import kotlinx.serialization.Serializable

@Serializable
public data class ServerGoogleTagManagerEventSendPostRequest(
    public val delay: Int? = null,
    public val payload: String? = null,
)
