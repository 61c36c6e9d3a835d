/*
 * Serializable payload carrying a single required integer id; decoding fails when it is missing.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import kotlinx.serialization.Serializable

@Serializable
data class ProfileAttributeFieldChildAttribute(
    val id: Int,
)
