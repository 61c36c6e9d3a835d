/*
 * Serializable description of one included feature, where the type, name and frequency fields
 * default to null, while isUnlimited and isRecurring have no defaults and must be present when
 * decoding.
 */
package com.e2p.network._openapigen.affinityratecard._api

import com.e2p.network._openapigen.affinityratecard._enum.ProductFeatureType
import kotlinx.serialization.Serializable

@Serializable
public data class IncludedFeatures(
  public val featureType: ProductFeatureType? = null,
  public val featureTypeName: String? = null,
  public val frequencyDays: Int? = null,
  public val frquencyQuantity: Int? = null,
  public val isUnlimited: Boolean,
  public val isRecurring: Boolean,
)
