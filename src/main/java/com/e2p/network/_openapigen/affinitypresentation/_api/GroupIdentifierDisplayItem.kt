/*
 * Serializable group entry with a required integer id and an optional name.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import kotlinx.serialization.Serializable

@Serializable
data class GroupIdentifierDisplayItem(
    val name: String? = null,
    val id: Int
)
