/*
 * Serializable response carrying lists of product feature types and rate card types.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.affinitypresentation._enum.ProductFeatureType
import com.e2p.network._openapigen.affinitypresentation._enum.RequestedRateCardType
import kotlinx.serialization.Serializable

/**
 * Both the lists and their elements are nullable; an absent list decodes as null.
 */
@Serializable
data class MonetizationConfigurationSettingsGetResponse(
  val featureTypes: List<ProductFeatureType?>? = null,
  val rateCardTypes: List<RequestedRateCardType?>? = null
)
