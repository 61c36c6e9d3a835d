/*
 * Holds one interest entry decoded by kotlinx.serialization; only interestId is required, and
 * every other field becomes null when the payload omits it.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.affinitypresentation._enum.DordaRiaCategory
import kotlinx.serialization.Serializable

/**
 * A payload without interestId fails to decode, because that field has no default value.
 */
@Serializable
data class DordaRiaInterestResponse (

    val interestId: kotlin.String,

    val name: kotlin.String? = null,

    val description: kotlin.String? = null,

    val imageUrl: kotlin.String? = null,

    val categoryTitle: kotlin.String? = null,

    val categoryIconUrl: kotlin.String? = null,

    val category: DordaRiaCategory? = null,

    val contextTrackingId: kotlin.String? = null

)
