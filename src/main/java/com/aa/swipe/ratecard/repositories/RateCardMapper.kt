/*
 * Converts a rate card response DTO into the domain RateCard and replaces missing fields with
 * defaults such as empty strings, zero or false. toRateCard is the public entry point. It hands
 * the packages to toPackages, which calls toPremiumFeatures for each package, and builds the
 * subscribe area with toPurchaseCtas, which passes one-click CTA text through
 * withTwentyFourHourPrefix. The resolved rate card type is passed down to packages and features.
 * The card's banner URL is passed down as the fallback for packages whose own banner is blank. The
 * mapper keeps no state between calls.
 */
package com.aa.swipe.ratecard.repositories

import com.aa.swipe.network.domains.ratecard.dto.PackageDto
import com.aa.swipe.network.domains.ratecard.dto.PremiumFeatureDto
import com.aa.swipe.network.domains.ratecard.dto.RateCardResponseDto
import com.aa.swipe.ratecard.domain.toPremiumCta
import ratecard2.DisplayMode
import ratecard2.LayoutType
import ratecard2.OfferType
import ratecard2.OneClickPurchaseData
import ratecard2.PremiumFeature
import ratecard2.PremiumFeatureType
import ratecard2.RateCard
import ratecard2.RateCardCategory
import ratecard2.RateCardHeader
import ratecard2.RateCardIdentifier
import ratecard2.RateCardPackage
import ratecard2.RateCardType
import ratecard2.SubscribeAreaCta
import ratecard.OfferExpiryType
import ratecard.ProductType as RateCardCategoryDto
import ratecard.RateCardLayoutType

/**
 * Maps the wire DTOs ([RateCardResponseDto]) to the domain [RateCard] model.
 */
class RateCardMapper {

	/**
	 * A null response type is the only case that returns null; every other missing field gets a
	 * default, for example a null key becomes identifier key 0.
	 */
	fun toRateCard(response: RateCardResponseDto): RateCard? {
		// A rate card type that cannot be resolved yields no rate card.
		val rateCardType = response.type ?: return null

		return RateCard(
			id = RateCardIdentifier(response.refId, response.key ?: 0),
			type = rateCardType,
			layoutType = when (response.layoutType ?: RateCardLayoutType.Default) {
				// Any other layout type, and a null layout (read as Default), maps to
				// LayoutType.Default.
				RateCardLayoutType.DefaultWithBulletListFeatures -> LayoutType.DefaultWithBulletListFeatures
				RateCardLayoutType.InterstitialWithBulletListFeatures -> LayoutType.InterstitialWithBulletListFeatures
				else -> LayoutType.Default
			},
			offerDetailsType = OfferType.fromExpiry(response.offerDetails?.offerType ?: OfferExpiryType.None),
			category = when (response.category) {
				// A null category or any other product type maps to RateCardCategory.Unknown.
				RateCardCategoryDto.UnitProduct -> RateCardCategory.Consumable
				RateCardCategoryDto.RenewableSubscription -> RateCardCategory.Subscription
				RateCardCategoryDto.Upgrade -> RateCardCategory.Upgrade
				else -> RateCardCategory.Unknown
			},
			// The header falls back to the offer banner texts.
			header = RateCardHeader(
				subTitle = response.header?.subTitle ?: response.offerDetails?.banner?.subTitle ?: "",
				title = response.header?.title ?: response.offerDetails?.banner?.title ?: "",
			),
			packages = toPackages(
				rateCardType,
				response.packages,
				response.currencySymbol,
				response.banner?.url ?: "",
				response.category == RateCardCategoryDto.Upgrade,
			),
			currencyCode = response.currency ?: "",
			bannerUrl = response.banner?.url ?: "",
			offerEndsAt = response.offerDetails?.let {
				// The end time is kept only when the offer has an expiry type. An offer of type
				// None with endsAt set still gives a null offerEndsAt.
				if (it.offerType != OfferExpiryType.None) it.endsAt else null
			},
			discountText = response.packages?.first()?.offerDetails?.banner?.subTitle ?: "",
			subscribeArea = toPurchaseCtas(response).first(),
			postPurchaseRateCard = runCatching {
				// runCatching turns an exception thrown while reading the upsell type into a null
				// post-purchase rate card instead of failing the whole mapping.
				response.postPurchaseAction?.upsellRateCardType
			}.getOrNull(),
		)
	}

	private fun toPremiumFeatures(rateCardType: RateCardType, features: List<PremiumFeatureDto>?): List<PremiumFeature> {
		// The tier-three flag is computed once here and passed to PremiumFeatureType.from for
		// every feature.
		val isTierThree = rateCardType == RateCardType.TierThreeType
		// A null feature list maps to an empty list, and null titles become empty strings.
		return features.orEmpty().map { feature ->
			PremiumFeature(
				title = feature.title ?: "",
				subTitle = feature.subTitle ?: "",
				featureType = PremiumFeatureType.from(feature.featureType, isTierThree),
			)
		}
	}

	/**
	 * Prepends "24h" to a superboost CTA that does not already mention it
	 * (case-insensitive). Returns null for null or blank text.
	 */
	private fun withTwentyFourHourPrefix(ctaText: String?): String? =
		when {
			// Null or blank text gives null, which the caller replaces with an empty string.
			ctaText.isNullOrBlank() -> null
			// For example, "Get Superboost" becomes "24h Get Superboost", while "SUPERBOOST 24H
			// now" is returned unchanged because both checks ignore case.
			ctaText.contains(SUPERBOOST_STRING, ignoreCase = true) &&
				!ctaText.contains(TWENTY_FOUR_HOURS_STRING, ignoreCase = true) -> "$TWENTY_FOUR_HOURS_STRING $ctaText"
			else -> ctaText
		}

	/**
	 * Builds the card's one-click purchase CTAs, or a single redirect CTA when there are none.
	 */
	private fun toPurchaseCtas(response: RateCardResponseDto): List<SubscribeAreaCta> {
		val oneClickPurchaseCtas = response.oneClickPurchaseCtas
		// When at least one one-click CTA exists, each one becomes a CTA that navigates to
		// SuperBoostType and the redirect CTA is ignored; toRateCard uses only the first entry.
		if (!oneClickPurchaseCtas.isNullOrEmpty()) {
			return oneClickPurchaseCtas.map { cta ->
				SubscribeAreaCta(
					cancelText = cta.ctaText?.cancelText ?: "",
					ctaText = withTwentyFourHourPrefix(cta.ctaText?.ctaText) ?: "",
					ctaSubText = cta.ctaText?.ctaSubText ?: "",
					ctaDividerText = cta.ctaText?.ctaDividerText ?: "",
					ctaNavigationRateCard = RateCardType.SuperBoostType,
					oneClickPurchaseData = OneClickPurchaseData(
						description = cta.description ?: "",
						disclaimer = cta.disclaimer ?: "",
						productId = cta.productId ?: "",
						basePlanId = cta.basePlanId ?: "",
						subscriptionGroupId = cta.subscriptionGroupId ?: "",
					),
				)
			}
		}
		// This fallback list always has exactly one element, so the first() call in toRateCard
		// finds an entry. A null redirect CTA gives empty texts and a null navigation rate card.
		val cta = response.redirectCta
		return listOf(
			SubscribeAreaCta(
				cancelText = cta?.ctaText?.cancelText ?: "",
				ctaText = cta?.ctaText?.ctaText ?: "",
				ctaSubText = cta?.ctaText?.ctaSubText ?: "",
				ctaDividerText = cta?.ctaText?.ctaDividerText ?: "",
				ctaNavigationRateCard = response.redirectCta?.rateCardType,
			),
		)
	}

	private fun toPackages(
		rateCardType: RateCardType,
		packages: List<PackageDto>?,
		currencySymbol: String?,
		parentBannerUrl: String,
		isUpgradeCard: Boolean,
	): List<RateCardPackage> {
		return packages.orEmpty().map { packageDto ->
			val bannerUrl = packageDto.offerDetails?.banner?.url ?: ""
			// The package offer type is computed once and used both as the package's offerType and
			// to choose its DisplayMode template.
			val packageOfferType = OfferType.fromExpiry(packageDto.offerDetails?.offerType ?: OfferExpiryType.None)
			// A missing currency symbol defaults to "$", and missing prices and renewal prices
			// default to 0f.
			RateCardPackage(
				purchasableCTAs = packageDto.cta.orEmpty().map { it.toPremiumCta() },
				offerType = packageOfferType,
				displayOrder = packageDto.displayOrder ?: 0,
				vendorProductId = packageDto.vendorProductId ?: "",
				description = packageDto.description ?: "",
				isDefault = packageDto.isDefault ?: false,
				disclaimer = packageDto.rateCardLegal?.disclaimer ?: "",
				features = toPremiumFeatures(rateCardType, packageDto.premiumFeatures),
				price = packageDto.price ?: 0f,
				pricePerUnit = packageDto.pricePerUnit ?: 0f,
				// A blank highlight description falls back to the best value message.
				highlightDescription = (
					if (packageDto.highlightDescription.isNullOrBlank()) packageDto.bestValueMessage
					else packageDto.highlightDescription
					) ?: "",
				perUnitDescription = packageDto.perUnitDescription ?: "",
				unitPriceGroup = packageDto.unitPriceGroup ?: "",
				count = packageDto.count ?: 0,
				renewalPricePerUnit = packageDto.offerDetails?.renewalPricePerUnit ?: 0f,
				renewalPrice = packageDto.offerDetails?.renewalPrice ?: 0f,
				upgradeRenewalPrice = packageDto.upgradeDetails?.upgradeRenewalPrice ?: 0f,
				promoId = packageDto.offerDetails?.promoId,
				offerId = packageDto.offerDetails?.offerId ?: "",
				currencySymbol = currencySymbol ?: "$",
				subTitle = packageDto.offerDetails?.banner?.subTitle,
				title = packageDto.offerDetails?.banner?.title,
				template = DisplayMode.create(
					template = packageDto.template,
					rateCardType = rateCardType,
					offerType = packageOfferType,
					isUpgradeRateCard = isUpgradeCard,
				),
				bannerUrl = bannerUrl.ifBlank { parentBannerUrl },
			)
		}
	}

	/**
	 * Both strings are matched ignoring case by withTwentyFourHourPrefix, and the "24h" string is
	 * also the text it prepends.
	 */
	companion object {
		private const val TWENTY_FOUR_HOURS_STRING = "24h"
		private const val SUPERBOOST_STRING = "superboost"
	}
}
