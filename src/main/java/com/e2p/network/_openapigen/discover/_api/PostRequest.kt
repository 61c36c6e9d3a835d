/*
 * Holds the fields of a request body for kotlinx.serialization, with both optional timestamps
 * encoded through InstantSerializer.
 */
package com.e2p.network._openapigen.discover._api

import com.e2p.network._openapigen.generics.InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Only beginDt and endDt have defaults, so only they may be left out of the input when decoding.
 */
@Serializable
data class PostRequest(
    val userId: Int,
    val impulseFeatureLogId: Int,
    @Serializable(with = InstantSerializer::class)
    val beginDt: Instant? = null,
    @Serializable(with = InstantSerializer::class)
    val endDt: Instant? = null,
    val isComplimentary: Boolean,
    val suppressFromUser: Boolean,
    val impulseMinutes: Int,
    val sponsorId: Int,
    val prodId: Int,
)
