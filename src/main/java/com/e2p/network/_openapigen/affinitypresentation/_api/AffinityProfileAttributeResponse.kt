/*
 * Models one affinity profile attribute, decoded from JSON with kotlinx.serialization.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only isMutual has no default, so JSON without it fails to decode; other missing keys become
 * null.
 */
@Serializable
data class AffinityProfileAttributeResponse(
  @SerialName("name") val name: String? = null,
  @SerialName("text") val text: String? = null,
  @SerialName("value") val value: Int? = null,
  @SerialName("isMutual") val isMutual: Boolean,
  @SerialName("icons") val icons: List<String>? = null
)
