package com.aa.swipe.network.domains.ratecard.dto

import billing.TermType
import Mn.g_2
import Mn.i_2

/**
 * Every property is nullable and defaults to null, so any value left out at construction stays
 * null and callers must handle it. Some annotation names differ from the property (packageCtas as
 * cta, legal as rateCardLegal, features as premiumFeatures); renaming a property leaves its
 * annotation string unchanged.
 */
@i_2(generateAdapter = true)
data class PackageDto(
    @g_2(name = "displayOrder") val displayOrder: Int? = null,
    @g_2(name = "vendorProductId") val vendorProductId: String? = null,
    @g_2(name = "description") val description: String? = null,
    @g_2(name = "isDefault") val isDefault: Boolean? = null,
    @g_2(name = "packageCtas") val cta: List<CtaDto>? = null,
    @g_2(name = "legal") val rateCardLegal: LegalDto? = null,
    @g_2(name = "price") val price: Float? = null,
    @g_2(name = "pricePerUnit") val pricePerUnit: Float? = null,
    @g_2(name = "perUnitDescription") val perUnitDescription: String? = null,
    @g_2(name = "unitPriceGroup") val unitPriceGroup: String? = null,
    @g_2(name = "termType") val termType: TermType? = null,
    @g_2(name = "packageDisplayTemplate") val template: String? = null,
    @g_2(name = "count") val count: Int? = null,
    @g_2(name = "highlightDescription") val highlightDescription: String? = null,
    @g_2(name = "bestValueMessage") val bestValueMessage: String? = null,
    @g_2(name = "offerDetails") val offerDetails: RateCardPackageOfferDetailsDto? = null,
    @g_2(name = "upgradeDetails") val upgradeDetails: UpgradeDetailsDto? = null,
    @g_2(name = "features") val premiumFeatures: List<PremiumFeatureDto>? = null,
    @g_2(name = "basePlanId") val basePlanId: String? = null,
    @g_2(name = "subscriptionGroup") val subscriptionGroup: String? = null,
    @g_2(name = "subscriptionGroupId") val subscriptionGroupId: String? = null,
)
