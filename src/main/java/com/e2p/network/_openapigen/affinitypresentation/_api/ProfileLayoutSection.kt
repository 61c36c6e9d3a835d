/*
 * Serializable section holding an optional list of SectionValue items, left null when absent.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import kotlinx.serialization.Serializable

@Serializable
data class ProfileLayoutSection(
    val items: List<SectionValue>? = null,
)
