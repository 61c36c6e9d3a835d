/*
 * Holds one profile attribute as a kotlinx.serialization data class, where only id and
 * displayOrder have no default, so every other field may be missing and then decodes as null.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.affinitypresentation._enum.MeasurementSystem
import com.e2p.network._openapigen.affinitypresentation._enum.ProfileAttributeCategory
import kotlinx.serialization.Serializable

/**
 * Decoding fails when id or displayOrder is absent, because neither has a default.
 */
@Serializable

data class AffinityProfileAttribute (

    val id: kotlin.Int,

    val text: kotlin.String? = null,

    val category: ProfileAttributeCategory? = null,

    val displayOrder: kotlin.Int,

    val icons: kotlin.collections.List<kotlin.String>? = null,

    val responses: kotlin.collections.List<AffinityProfileAttributeResponse>? = null,

    val isPublicVisible: kotlin.Boolean? = null,

    val measurementSystem: MeasurementSystem? = null

)
