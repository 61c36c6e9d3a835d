/*
 * Optional height and Gender, both defaulting to null so kotlinx decoding tolerates absent fields.
 */
package com.e2p.network._openapigen.partner._api

import com.e2p.network._openapigen.partner._enum.Gender
import kotlinx.serialization.Serializable

@Serializable
data class MeeticBrandsSelfProfile(
    val height: Int? = null,
    val gender: Gender? = null,
)
