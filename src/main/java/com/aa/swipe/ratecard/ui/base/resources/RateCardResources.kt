package com.aa.swipe.ratecard.ui.base.resources

import H0.q0_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import brush.BrushValue
import com.aa.swipe.ratecard.ui.base.annotatedtext.ctasubtext.DefaultAnnotatedCtaSubTextParser
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.ui.compose.theme.BrushColor
import com.aa.swipe.ui.compose.theme.SwipeThemeColors
import factory.ModelFactory
import jd.E1_2
import l1.O_2
import l1.g1_2
import p1.E_2
import ratecard2.OfferType
import ratecard2.RateCardType
import z1.h_2
import z1.v_2

/**
 * Each colour and style is a composable lambda, so theme values are read during composition rather
 * than when the object is built. The CTA text, link and icon defaults all read ctaButtonTextColor,
 * so a subclass that overrides only that colour recolours all of them. The web CTA styles copy the
 * app CTA styles and reapply the same colour. Text styles that take a nullable colour fall back to
 * greyScale1 when given null.
 */
sealed class RateCardResources(
    // Whether the system bars use the light appearance
    val isLightSystemBars: Boolean = false,
    val iconBrand: @Composable (() -> q0_2) = DEFAULT_COLOR,
    val borderBrand: @Composable (() -> q0_2) = DEFAULT_COLOR,
    val textBrand: @Composable (() -> q0_2) = DEFAULT_COLOR,
    val backgroundBrand: @Composable (() -> q0_2) = DEFAULT_COLOR,
    val backgroundDrawableResId: Int = 0,
    val titleLogo: Int = 0,
    val discountTimerBorderColor: @Composable (() -> q0_2) = { SwipeThemeColors.brandLuxe },
    val discountTimerTextColor: @Composable (() -> q0_2) = { SwipeThemeColors.brandLuxe },
    val discountTimerTextStyle: @Composable (() -> g1_2) =
        { AppTheme.fonts.body },
    val closeIconTintColor: @Composable (() -> q0_2?) = { SwipeThemeColors.brandLuxe },
    val subTitleFontWeight: E_2 = E_2.b.g(),
    val featureCarouselTitleTextStyle: @Composable (() -> g1_2) =
        { AppTheme.fonts.largeAlt.copy() },
    val featureCarouselCountdownTextStyle: @Composable (() -> g1_2) =
        { AppTheme.fonts.largeAlt.copy() },
    val featureCarouselSubTitleTextStyle: @Composable (() -> g1_2) = {
        AppTheme.fonts.bodyMedium.copy(
            `fontFeatureSettings` = "tnum",
        )
    },
    val featureCarouselIndicatorColor: @Composable (() -> q0_2) =
        { SwipeThemeColors.brandPromotion },
    val featureCarouselIndicatorActivatedColor: @Composable (() -> q0_2) =
        { SwipeThemeColors.brandLuxe },
    val featureListBackgroundColor: @Composable (() -> q0_2) = { SwipeThemeColors.greyScale6 },
    val selectedPackageBackgroundModifier: @Composable (() -> Modifier) = { Modifier },
    val packageUpgradeDividerLineColor: @Composable (() -> BrushColor) = {
        AppTheme.colors.textInactive
    },
    val packageUpgradeTextUnderlineColor: @Composable (() -> BrushColor) = {
        AppTheme.colors.brandLuxe
    },
    val selectedPackageHighlightDescBackgroundModifier:
        @Composable (() -> Modifier) = {
        Modifier
    },
    val selectedPackageHighlightDescTextStyle:
        @Composable (v_2) -> g1_2 = {
        AppTheme.fonts.body.copy(
            fontSize = it,
        )
    },
    val upgradePackageHighlightDescTextStyle: @Composable (() -> g1_2) = {
        AppTheme.fonts.body
    },
    val upgradePackagePriceDescTextStyle: @Composable (() -> g1_2) = {
        AppTheme.fonts.body
    },
    val upgradePackagePriceTextStyle: @Composable (() -> g1_2) = {
        AppTheme.fonts.titleLarge
    },
    val selectedPackageTextColor: @Composable (() -> q0_2) = { SwipeThemeColors.greyScale1 },
    val selectedPackageBigNumberTextColor: @Composable (() -> q0_2) = { SwipeThemeColors.greyScale1 },
    val packageTextColor: @Composable (() -> q0_2) = { SwipeThemeColors.greyScale1 },
    val packageBorderColor: @Composable (() -> q0_2) = { SwipeThemeColors.greyScale1 },
    val packageBackgroundColor: @Composable (() -> q0_2) = { SwipeThemeColors.greyScale5 },
    val packageHighlightDescTextStyle: @Composable (() -> g1_2) = {
        AppTheme.fonts.body
    },
    val packageCountTextStyle: @Composable (q0_2?) -> g1_2 =
        {
            AppTheme.fonts.headlineLarge.copy(
                color = it ?: SwipeThemeColors.greyScale1,
            )
        },
    val packageTypeTextStyle: @Composable (q0_2?) -> g1_2 =
        {
            AppTheme.fonts.titleSmall.copy(
                color = it ?: SwipeThemeColors.greyScale1,
            )
        },
    val packagePriceTextStyle: @Composable (q0_2?) -> g1_2 =
        {
            AppTheme.fonts.titleLarge.copy(
                color = it ?: SwipeThemeColors.greyScale1,
            )
        },
    val packageStrikethroughPriceTextStyle: @Composable (q0_2?) -> g1_2 =
        {
            val packagePriceTextColor = it ?: SwipeThemeColors.greyScale1
            AppTheme.fonts.bodySmall.copy(
                color = packagePriceTextColor,
            )
        },
    val packageStrikethroughConsumablePriceTextStyle: @Composable (q0_2?) -> g1_2 =
        {
            val packagePriceTextColor = it ?: SwipeThemeColors.greyScale1
            AppTheme.fonts.bodySmall.copy(
                color = packagePriceTextColor,
            )
        },
    val packagePriceDescTextStyle: @Composable (q0_2?) -> g1_2 = {
        AppTheme.fonts.body
            .copy(
                color = it ?: SwipeThemeColors.greyScale1,
            )
    },
    val footerBackgroundColor: @Composable (() -> q0_2) = { SwipeThemeColors.greyScale6 },
    val legalTextStyleResId: Int = 2132017515,
    val oneClickPurchaseLegalTextStyleResId: Int = 2132017555,
    val isLegalTextHyperLinkUnderlined: Boolean = false,
    val legalTextHyperLinkColor: q0_2 = SwipeThemeColors.brandElite,
    val ctaButtonGlow: h_2 = h_2(0f),
    val ctaButtonTextColor: q0_2 = SwipeThemeColors.textOnElite,
    val webListDiscountTitleTextStyle: @Composable (() -> g1_2) = {
        AppTheme.fonts.titleLarge
    },
    val webListDiscountSubTitleTextStyle: @Composable (() -> g1_2) = {
        AppTheme.fonts.body
    },
    val ctaLinkTextStyle: @Composable (() -> g1_2) = {
        val typography = E1_2.a.d().h()
        typography.copy(
            color = ctaButtonTextColor,
            fontWeight = E_2.b.h(),
        )
    },
    val ctaButtonIconColor: @Composable (() -> q0_2?) = { ctaButtonTextColor },
    val ctaButtonBackgroundToken: @Composable (() -> BrushColor) =
        {
            AppTheme.colors.brandPromotion
        },
    val ctaWebButtonBackgroundToken: @Composable (() -> BrushColor) =
        {
            AppTheme.colors.brandElite
        },
    val ctaButtonTextStyle: @Composable (() -> g1_2) = {
        g1_2(
            color = ctaButtonTextColor,
            fontSize = AppTheme.textSizes.title2,
            fontWeight = E_2.b.b(),
            fontFamily = AppTheme.fontFamilies.primary,
            platformStyle = O_2(false),
        )
    },
    val ctaButtonSubTextStyle: @Composable (() -> g1_2) = {
        g1_2(
            color = ctaButtonTextColor,
            fontSize = AppTheme.textSizes.title2,
            fontWeight = E_2.b.b(),
            fontFamily = AppTheme.fontFamilies.primary,
            platformStyle = O_2(false),
        )
    },
    val ctaWebButtonTextStyle: @Composable (() -> g1_2) = {
        ctaButtonTextStyle().copy(color = ctaButtonTextColor)
    },
    val ctaWebButtonSubTextStyle: @Composable (() -> g1_2) = {
        ctaButtonSubTextStyle().copy(color = ctaButtonTextColor)
    },
    val ctaSubTextParser: ModelFactory = DefaultAnnotatedCtaSubTextParser(),
    val subscribeAreaBackground: @Composable () -> BrushValue = { AppTheme.colors.modal.value },
) {
    // This resource set has no overrides. forOffer returns it for rate card types it does not
    // match.
    data object Default : RateCardResources()

    companion object {
        /**
         * White fallback for the icon, border, text and background brand colours when a subclass
         * leaves them unset.
         */
        private val DEFAULT_COLOR: @Composable () -> q0_2 = { SwipeThemeColors.white }

        /**
         * Picks the resource set for a rate card type and offer type. The result is never null,
         * because every branch ends in a concrete object or Default.
         */
        fun forOffer(
            type: RateCardType,
            offerType: OfferType,
        ): RateCardResources {
            // Rate card types not matched below get Default, which keeps every constructor default
            // unchanged.
            return when (type) {
                is RateCardType.TierRateCardType -> {
                    // Each tier carries its own three resource sets. Any offer type other than
                    // Promotion or Introductory uses the tier's default set.
                    when (offerType) {
                        OfferType.Promotion -> type.tierType.promotionResources
                        OfferType.Introductory -> type.tierType.introductoryResources
                        else -> type.tierType.defaultResources
                    }
                }

                // Only Promotion maps to BoostPromotionResources. Every other offer type yields
                // null and falls through the elvis operator to BoostResources.
                RateCardType.BoostType ->
                    when (offerType) {
                        OfferType.Promotion -> BoostPromotionResources
                        else -> null
                    } ?: BoostResources

                // Super boosts use one resource set whatever the offer type.
                RateCardType.SuperBoostType -> SuperBoostResources

                // This uses the same pattern as boosts: Promotion picks
                // SuperLikePromotionResources and any other offer type gets SuperLikeResources.
                RateCardType.SuperLikeType ->
                    when (offerType) {
                        OfferType.Promotion -> SuperLikePromotionResources
                        else -> null
                    } ?: SuperLikeResources

                else -> Default
            }
        }
    }
}
