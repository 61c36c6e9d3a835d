/*
 * Serializable wrapper for a single height; it has no default, so decoding fails when the height
 * is missing.
 */
package com.e2p.network._openapigen.profile._api

import kotlinx.serialization.Serializable

@Serializable
data class Profile(
    val height: Height
)
