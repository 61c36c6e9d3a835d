/*
 * Holds one package entry from a rate-card JSON response, decoded by Moshi into this immutable
 * data class. Every property is nullable and defaults to null, so a key that is missing or set to
 * JSON null leaves that property null instead of failing the parse.
 */
package com.aa.swipe.network.domains.ratecard.dto

import ratecard.TermType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class PackageDto(
    @Json(name = "displayOrder") val displayOrder: Int? = null,
    @Json(name = "vendorProductId") val vendorProductId: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "isDefault") val isDefault: Boolean? = null,
    @Json(name = "packageCtas") val cta: List<CtaDto>? = null,
    @Json(name = "legal") val rateCardLegal: LegalDto? = null,
    @Json(name = "price") val price: Float? = null,
    @Json(name = "pricePerUnit") val pricePerUnit: Float? = null,
    @Json(name = "perUnitDescription") val perUnitDescription: String? = null,
    @Json(name = "unitPriceGroup") val unitPriceGroup: String? = null,
    @Json(name = "termType") val termType: TermType? = null,
    @Json(name = "packageDisplayTemplate") val template: String? = null,
    @Json(name = "count") val count: Int? = null,
    @Json(name = "highlightDescription") val highlightDescription: String? = null,
    @Json(name = "bestValueMessage") val bestValueMessage: String? = null,
    @Json(name = "offerDetails") val offerDetails: RateCardPackageOfferDetailsDto? = null,
    @Json(name = "upgradeDetails") val upgradeDetails: UpgradeDetailsDto? = null,
    @Json(name = "features") val premiumFeatures: List<PremiumFeatureDto>? = null,
    @Json(name = "basePlanId") val basePlanId: String? = null,
    @Json(name = "subscriptionGroup") val subscriptionGroup: String? = null,
    @Json(name = "subscriptionGroupId") val subscriptionGroupId: String? = null,
)
