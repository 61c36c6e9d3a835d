/*
 * Body posted by SeekprofilesupdateCallbackApi, carrying a user, two age values, a radius, its
 * unit and a site code.
 */
package com.e2p.network._openapigen.profile._api

import com.e2p.network._openapigen.profile._enum.DistanceUnit

import kotlinx.serialization.Serializable

@Serializable
data class SeekProfilesCallbackPostRequest(
    val userId: Int,
    val lAge: Int,
    val uAge: Int,
    val withinRadius: Int,
    val distanceUnit: DistanceUnit? = null,
    val siteCode: Int
)
