/*
 * Decoded reply whose hashed email is null when the field is absent.
 */
package com.e2p.network._openapigen.marketing._api

import kotlinx.serialization.Serializable

@Serializable
public data class GtmHashedEmailsGetResponse(
    public val hashedEmail: String? = null,
)
