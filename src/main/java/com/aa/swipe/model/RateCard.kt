/*
 * Describes one rate card as parsed from JSON: impression id, header, features, packages,
 * currency, optional legal and payment blocks, and an optional call-to-action text.
 */
package com.aa.swipe.model

import com.google.gson.annotations.SerializedName

/**
 * type defaults to Unknown when the constructor is given no value for it.
 */
class RateCard(
  @SerializedName("impressionId") val rateCardImpressionId: String,
  @SerializedName("header") val rateCardHeader: RateCardHeader,
  @SerializedName("features") val premiumFeatures: Array<PremiumFeature>?,
  @SerializedName("packages") val packages: List<Package>,
  @SerializedName("currency") val currency: String,
  @SerializedName("legal") val rateCardLegal: RateCardLegal?,
  @SerializedName("payment") val payment: Payment?,
  @SerializedName("ctaText") val ctaText: String? = null,
  @SerializedName("type") val type: RateCardPackageType = RateCardPackageType.Unknown
) : BaseModel()
