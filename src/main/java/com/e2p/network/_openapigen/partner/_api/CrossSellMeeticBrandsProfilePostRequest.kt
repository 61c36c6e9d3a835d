/*
 * Carries the body of a cross-sell profile post request as a kotlinx.serialization data class,
 * with birthDate handled by InstantSerializer.
 */
package com.e2p.network._openapigen.partner._api

import com.e2p.network._openapigen.discover._api.Coordinates
import com.e2p.network._openapigen.generics.InstantSerializer
import kotlinx.serialization.Serializable
import java.time.Instant

/**
 * Location, selfProfile, seekProfile and metadata have no defaults, so they must be passed or
 * present in the input; every other field falls back to null.
 */
@Serializable
data class CrossSellMeeticBrandsProfilePostRequest(
    val firstName: String? = null,
    val email: String? = null,
    val password: String? = null,
    @Serializable(with = InstantSerializer::class)
    val birthDate: Instant? = null,
    val phoneNumber: String? = null,
    val location: Coordinates,
    val photos: List<Photo>? = null,
    val selfProfile: MeeticBrandsSelfProfile,
    val selfAttributes: List<SelfAttributes>? = null,
    val selfEssays: List<SelfEssays>? = null,
    val seekProfile: MeeticBrandsSeekProfile,
    val metadata: Metadata,
)
