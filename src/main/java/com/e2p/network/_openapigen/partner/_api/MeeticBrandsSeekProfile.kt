/*
 * Optional lower and upper age plus a SeekGender; kotlinx decodes any absent field as null.
 */
package com.e2p.network._openapigen.partner._api

import com.e2p.network._openapigen.partner._enum.SeekGender
import kotlinx.serialization.Serializable

@Serializable
data class MeeticBrandsSeekProfile(
    val lowerAge: Int? = null,
    val upperAge: Int? = null,
    val gender: SeekGender? = null,
)
