/*
 * Models a profile badge as an optional ProfileBadgeType paired with optional display text.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.affinitypresentation._enum.ProfileBadgeType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an empty JSON object still decodes.
 */
@Serializable
data class AffinityProfileBadgeResponse(
  @SerialName("badgeType") val badgeType: ProfileBadgeType? = null,
  @SerialName("text") val text: String? = null
)
