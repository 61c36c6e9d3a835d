/*
 * Serializable sort option with display order, selection and availability flags.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.affinitypresentation._enum.MatchesSortOrder
import kotlinx.serialization.Serializable

@Serializable
data class SortOptionInfo(
    val displayName: String? = null,
    val sortOrder: MatchesSortOrder? = null,
    val displayOrder: Int,
    val isSelected: Boolean,
    val isAvailableToUser: Boolean,
)
