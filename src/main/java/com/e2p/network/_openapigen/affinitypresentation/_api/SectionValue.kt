/*
 * Serializable record of a required Int value and title flag, plus optional strings.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import kotlinx.serialization.Serializable

@Serializable
data class SectionValue(
    val type: String? = null,
    val value: Int,
    val icon: String? = null,
    val hasTitle: Boolean,
)
