/*
 * Turns one interstitial promotion record and a currency code into a RateCard that holds a single
 * package. toRateCardItem reads the header, banner, timer and promo id from nullable nested
 * fields, replacing missing text with empty strings. It derives the card category from the type's
 * consumable flag and hands the features and CTA to buildDiscount. buildDiscount converts the
 * feature DTOs and the optional CTA into lists and fills every other package field with a fixed
 * value. The class keeps no state, so its methods can be called in any order.
 */
package com.aa.swipe.ratecard.repositories

import com.aa.swipe.network.domains.ratecard.dto.DiscountInfoDto
import com.aa.swipe.network.domains.ratecard.dto.PremiumFeatureDto
import com.aa.swipe.network.domains.ratecard.dto.GarteToInterstitialDto
import com.aa.swipe.network.domains.ratecard.dto.RateCardDiscountsCtaDto

import ratecard2.CardType
import ratecard2.DisplayMode
import ratecard2.LayoutType
import ratecard2.OfferType
import ratecard2.PremiumCta
import ratecard2.PremiumFeature
import ratecard2.PremiumFeatureType
import ratecard2.RateCard
import ratecard2.RateCardCategory
import ratecard2.RateCardHeader
import ratecard2.RateCardIdentifier
import ratecard2.RateCardPackage
import ratecard2.RateCardType
import ratecard2.SubscribeAreaCta

import ratecard.CtaType

class GarteToMapper {
    /**
     * Throws IllegalArgumentException when interstitial.type is null, because requireNotNull
     * rejects it. RateCardRepository passes only interstitials whose type is non-null and in the
     * requested set.
     */
    fun toRateCardItem(
        currencyCode: String,
        interstitial: GarteToInterstitialDto,
        discountInfo: DiscountInfoDto
    ): RateCard {
        // Every card built here gets the same identifier, an empty string and zero, so callers
        // cannot tell cards apart by id.
        val rateCardIdentifier = RateCardIdentifier("", 0)
        val rateCardType: RateCardType = requireNotNull(
            interstitial.type
        )
        // A type whose isConsumable is true becomes Consumable, and any other type becomes
        // Subscription.
        val category: RateCardCategory = if (rateCardType.isConsumable) {
            RateCardCategory.Consumable
        } else {
            RateCardCategory.Subscription
        }
        val offerType: OfferType = OfferType.Promotion
        val packageType: String = interstitial.banner?.title ?: ""
        val rateCardHeader = RateCardHeader(
            title = interstitial.title?.title ?: "",
            subTitle = interstitial.title?.subTitle ?: ""
        )
        // The card always holds exactly one package, taken from the banner, features, promo id and
        // CTA.
        val discounts: List<RateCardPackage> = listOf(
            buildDiscount(
                title = interstitial.banner?.title ?: "",
                subTitle = interstitial.banner?.subTitle ?: "",
                type = rateCardType,
                dto = interstitial.features,
                bannerUrl = interstitial.banner?.text ?: "",
                promoId = interstitial.promoId ?: "",
                cta = interstitial.cta
            )
        )
        val disclaimer: String = interstitial.banner?.text ?: ""
        // A missing timer leaves offerEndsAt null, and no end time is computed.
        val expirationTime = interstitial.timer?.endsAt
        val layoutType: LayoutType = LayoutType.InterstitialWithBulletListFeatures

        // The subscribe area carries only empty texts and no navigation card or one-click purchase
        // data.
        val subscribeAreaCta = SubscribeAreaCta(
            ctaDividerText = "",
            ctaText = "",
            ctaSubText = "",
            cancelText = "",
            ctaNavigationRateCard = null,
            oneClickPurchaseData = null,
        )
        val dividerText: RateCardType? = null

        return RateCard(
            id = rateCardIdentifier,
            type = rateCardType,
            layoutType = layoutType,
            offerDetailsType = offerType,
            discountText = packageType,
            category = category,
            header = rateCardHeader,
            packages = discounts,
            currencyCode = currencyCode,
            bannerUrl = disclaimer,
            offerEndsAt = expirationTime,
            subscribeArea = subscribeAreaCta,
            postPurchaseRateCard = dividerText
        )
    }

    fun buildDiscount(
        title: String,
        subTitle: String,
        type: RateCardType,
        dto: List<PremiumFeatureDto>?,
        bannerUrl: String,
        promoId: String,
        cta: RateCardDiscountsCtaDto?
    ): RateCardPackage {
        // Only TierThreeType turns on dark-theme feature types, and the flag is passed to
        // fromFeatureType for each feature.
        val isDarkThemeActive = type == RateCardType.TierThreeType

        val featuresList = mutableListOf<PremiumFeature>()
        // A null feature list gives an empty features list, and otherwise the DTO order is kept.
        dto?.forEach { feature: PremiumFeatureDto ->
            featuresList.add(
                element = PremiumFeature(
                    title = feature.title ?: "",
                    subTitle = feature.subTitle ?: "",
                    featureType = PremiumFeatureType.fromFeatureType(
                        type = feature.featureType,
                        isDarkThemeActive = isDarkThemeActive
                    ),
                )
            )
        }
        val ctaList = mutableListOf<PremiumCta.Button>()
        // A null CTA leaves the CTA list empty, and otherwise the list holds exactly one button.
        if (cta != null) {
            ctaList.add(
                element = PremiumCta.Button(
                    ctaText = cta.text ?: "",
                    ctaSubText = cta.subText ?: "",
                    purchaseFlow = when (cta.source) {
                        // Only the InApp source maps to CardType.InApp, and every other source
                        // value falls through to CardType.Web.
                        CtaType.InApp -> CardType.InApp
                        else -> CardType.Web
                    },
                )
            )
        }

        // Only the features, CTAs, bannerUrl, promoId, title and subTitle come from input. The
        // prices are zero, the package is the default and its template is Hidden.
        return RateCardPackage(
            features = featuresList,
            displayOrder = 0,
            vendorProductId = "",
            description = "",
            isDefault = true,
            bannerUrl = bannerUrl,
            purchasableCTAs = ctaList,
            disclaimer = "",
            price = 0f,
            pricePerUnit = 0f,
            perUnitDescription = "",
            unitPriceGroup = "",
            count = 0,
            highlightDescription = "",
            offerType = OfferType.Promotion,
            renewalPrice = 0f,
            renewalPricePerUnit = 0f,
            upgradeRenewalPrice = 0f,
            offerId = "",
            currencySymbol = "",
            promoId = promoId,
            title = title,
            subTitle = subTitle,
            template = DisplayMode.Hidden,
        )
    }
}
