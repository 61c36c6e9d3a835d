/*
 * Holds the styling bundle for rate card screens and picks which bundle a screen uses. The sealed
 * class's constructor parameters cover colors, text styles, modifiers, borders, resource ids, a
 * glow size and a subtext parser, and nearly all of them have defaults. Most entries are
 * composable lambdas, so theme lookups through AppTheme and SwipeThemeColors run each time a
 * screen invokes them during composition, not when the bundle is built. Callers get a bundle from
 * forOffer with a rate card type and an offer type, then read its entries while rendering. A
 * subclass can pass just the entries it changes and keep the defaults for the rest.
 */
package com.aa.swipe.ratecard.ui.base.resources

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import brush.BrushValue
import com.aa.swipe.ratecard.ui.base.annotatedtext.ctasubtext.DefaultAnnotatedCtaSubTextParser
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.ui.compose.theme.BrushColor
import com.aa.swipe.ui.compose.theme.SwipeThemeColors
import factory.ModelFactory
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import ratecard2.OfferType
import ratecard2.RateCardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.TextUnit

/**
 * Some defaults read earlier parameters. ctaLinkTextStyle, ctaButtonIconColor, ctaButtonTextStyle
 * and ctaButtonSubTextStyle use ctaButtonTextColor, so passing only that color recolors all four.
 * The web CTA styles call ctaButtonTextStyle or ctaButtonSubTextStyle and then force
 * ctaButtonTextColor back onto the result, and the two wrappers simply invoke those styles. A
 * default may only reference parameters declared above it, so moving a parameter above one it
 * reads stops the class compiling. Plain entries such as highlightColor are read once at
 * construction. The Color? lambdas fall back to greyScale1 on null.
 */
sealed class RateCardResources(
    // Whether the system bars use the light appearance
    val isLightSystemBars: Boolean = false,
    val iconBrand: @Composable (() -> Color) = DEFAULT_COLOR,
    val borderBrand: @Composable (() -> Color) = DEFAULT_COLOR,
    val textBrand: @Composable (() -> Color) = DEFAULT_COLOR,
    val backgroundBrand: @Composable (() -> Color) = DEFAULT_COLOR,
    val backgroundDrawableResId: Int = 0,
    val titleLogo: Int = 0,
    val discountTimerBorderColor: @Composable (() -> Color) = { SwipeThemeColors.brandLuxe },
    val discountTimerTextColor: @Composable (() -> Color) = { SwipeThemeColors.brandLuxe },
    val discountTimerTextStyle: @Composable (() -> TextStyle) =
        { AppTheme.fonts.body },
    val closeIconTintColor: @Composable (() -> Color?) = { SwipeThemeColors.brandLuxe },
    val subTitleFontWeight: FontWeight = FontWeight.Normal,
    val featureCarouselTitleTextStyle: @Composable (() -> TextStyle) =
        { AppTheme.fonts.largeAlt.copy() },
    val featureCarouselCountdownTextStyle: @Composable (() -> TextStyle) =
        { AppTheme.fonts.largeAlt.copy() },
    val featureCarouselSubTitleTextStyle: @Composable (() -> TextStyle) = {
        AppTheme.fonts.bodyMedium.copy(
            `fontFeatureSettings` = "tnum",
        )
    },
    val featureCarouselIndicatorColor: @Composable (() -> Color) =
        { SwipeThemeColors.brandPromotion },
    val featureCarouselIndicatorActivatedColor: @Composable (() -> Color) =
        { SwipeThemeColors.brandLuxe },
    val featureListBackgroundColor: @Composable (() -> Color) = { SwipeThemeColors.greyScale6 },
    val selectedPackageBackgroundModifier: @Composable (() -> Modifier) = { Modifier },
    val packageUpgradeDividerLineColor: @Composable (() -> BrushColor) = {
        BrushColor(AppTheme.colors.textInactive)
    },
    val packageUpgradeTextUnderlineColor: @Composable (() -> BrushColor) = {
        BrushColor(AppTheme.colors.brandLuxe)
    },
    val selectedPackageHighlightDescBackgroundModifier:
        @Composable (() -> Modifier) = {
        Modifier
    },
    val selectedPackageHighlightDescTextStyle:
        @Composable (TextUnit) -> TextStyle = {
        AppTheme.fonts.body.copy(
            fontSize = it,
        )
    },
    val upgradePackageHighlightDescTextStyle: @Composable (() -> TextStyle) = {
        AppTheme.fonts.body
    },
    val upgradePackagePriceDescTextStyle: @Composable (() -> TextStyle) = {
        AppTheme.fonts.body
    },
    val upgradePackagePriceTextStyle: @Composable (() -> TextStyle) = {
        AppTheme.fonts.titleLarge
    },
    val selectedPackageTextColor: @Composable (() -> Color) = { SwipeThemeColors.greyScale1 },
    val selectedPackageBigNumberTextColor: @Composable (() -> Color) = { SwipeThemeColors.greyScale1 },
    val packageTextColor: @Composable (() -> Color) = { SwipeThemeColors.greyScale1 },
    val packageBorderColor: @Composable (() -> Color) = { SwipeThemeColors.greyScale1 },
    val packageBackgroundColor: @Composable (() -> Color) = { SwipeThemeColors.greyScale5 },
    val packageHighlightDescTextStyle: @Composable (() -> TextStyle) = {
        AppTheme.fonts.body
    },
    val packageCountTextStyle: @Composable (Color?) -> TextStyle =
        {
            AppTheme.fonts.headlineLarge.copy(
                color = it ?: SwipeThemeColors.greyScale1,
            )
        },
    val packageTypeTextStyle: @Composable (Color?) -> TextStyle =
        {
            AppTheme.fonts.titleSmall.copy(
                color = it ?: SwipeThemeColors.greyScale1,
            )
        },
    val packagePriceTextStyle: @Composable (Color?) -> TextStyle =
        {
            AppTheme.fonts.titleLarge.copy(
                color = it ?: SwipeThemeColors.greyScale1,
            )
        },
    val packageStrikethroughPriceTextStyle: @Composable (Color?) -> TextStyle =
        {
            val packagePriceTextColor = it ?: SwipeThemeColors.greyScale1
            AppTheme.fonts.bodySmall.copy(
                color = packagePriceTextColor,
            )
        },
    val packageStrikethroughConsumablePriceTextStyle: @Composable (Color?) -> TextStyle =
        {
            val packagePriceTextColor = it ?: SwipeThemeColors.greyScale1
            AppTheme.fonts.bodySmall.copy(
                color = packagePriceTextColor,
            )
        },
    val packagePriceDescTextStyle: @Composable (Color?) -> TextStyle = {
        AppTheme.fonts.body
            .copy(
                color = it ?: SwipeThemeColors.greyScale1,
            )
    },
    val footerBackgroundColor: @Composable (() -> Color) = { SwipeThemeColors.greyScale6 },
    val isDarkThemeOverride: Boolean = false,
    val screenBackground: @Composable (() -> BrushColor) = { BrushColor(SwipeThemeColors.white) },
    val headerTextColor: @Composable (() -> Color) = { SwipeThemeColors.greyScale1 },
    val backButtonColor: @Composable (() -> Color) = { SwipeThemeColors.greyScale1 },
    val packageTitle: @Composable (() -> TextStyle) = { AppTheme.fonts.titleLarge },
    val packageSubTitle: @Composable (() -> TextStyle) = { AppTheme.fonts.body },
    val packageNameFontWeight: FontWeight = FontWeight.Bold,
    val packageBorder: @Composable (() -> BorderStroke) = { BorderStroke(1.dp, SwipeThemeColors.greyScale1) },
    val packageCount: @Composable (() -> TextStyle) = { AppTheme.fonts.headlineLarge },
    val packageCopy: @Composable (() -> TextStyle) = { AppTheme.fonts.bodySmall },
    val packageDurationSubTitle: @Composable (() -> TextStyle) = { AppTheme.fonts.bodySmall },
    val packagePriceTitleText: @Composable (() -> TextStyle) = { AppTheme.fonts.titleLarge },
    val packagePriceBottomSubTitleText: @Composable (() -> TextStyle) = { AppTheme.fonts.bodySmall },
    val unselectedPackagePriceText: @Composable (() -> TextStyle) = { AppTheme.fonts.body },
    val selectedPackageBackgroundColor: @Composable (() -> Color) = { SwipeThemeColors.greyScale5 },
    val selectedPackageBorderColor: @Composable (() -> Color) = { SwipeThemeColors.greyScale1 },
    val unselectedPackageBackgroundColor: @Composable (() -> Color) = { SwipeThemeColors.greyScale6 },
    val unselectedPackageBorderColor: @Composable (() -> Color) = { SwipeThemeColors.greyScale5 },
    val unselectedPackageTextColor: @Composable (() -> Color) = { SwipeThemeColors.greyScale1 },
    val selectedPackageTextStyle: @Composable (() -> TextStyle) = { AppTheme.fonts.body },
    val unselectedPackageTextStyle: @Composable (() -> TextStyle) = { AppTheme.fonts.body },
    val selectedPackageVsText: @Composable (() -> TextStyle) = { AppTheme.fonts.bodySmall },
    val unselectedPackageVsText: @Composable (() -> TextStyle) = { AppTheme.fonts.bodySmall },
    val emphasizedPackageTextStyle: @Composable (() -> TextStyle) = { AppTheme.fonts.body },
    val checkboxCheckedColor: @Composable (() -> Color) = { SwipeThemeColors.greyScale1 },
    val checkboxUncheckedColor: @Composable (() -> Color) = { SwipeThemeColors.greyScale5 },
    val highlightColor: Color = SwipeThemeColors.brandLuxe,
    val legalTextStyle: @Composable (() -> TextStyle) = { AppTheme.fonts.bodySmall },
    val emphasizedLegalText: @Composable (() -> TextStyle) = { AppTheme.fonts.bodySmall },
    val legalTextColor: @Composable (() -> Color) = { SwipeThemeColors.greyScale1 },
    val ctaButtonHypeTeaser: @Composable (() -> TextStyle) = { AppTheme.fonts.bodySmall },
    val legalTextStyleResId: Int = 2132017515,
    val oneClickPurchaseLegalTextStyleResId: Int = 2132017555,
    val isLegalTextHyperLinkUnderlined: Boolean = false,
    val legalTextHyperLinkColor: Color = SwipeThemeColors.brandElite,
    val ctaButtonGlow: Dp = Dp(0f),
    val ctaButtonTextColor: Color = SwipeThemeColors.textOnElite,
    val webListDiscountTitleTextStyle: @Composable (() -> TextStyle) = {
        AppTheme.fonts.titleLarge
    },
    val webListDiscountSubTitleTextStyle: @Composable (() -> TextStyle) = {
        AppTheme.fonts.body
    },
    val ctaLinkTextStyle: @Composable (() -> TextStyle) = {
        val typography = AppTheme.fonts.body
        typography.copy(
            color = ctaButtonTextColor,
            fontWeight = FontWeight.SemiBold,
        )
    },
    val ctaButtonIconColor: @Composable (() -> Color?) = { ctaButtonTextColor },
    val ctaButtonBackgroundToken: @Composable (() -> BrushColor) =
        {
            BrushColor(AppTheme.colors.brandPromotion)
        },
    val ctaWebButtonBackgroundToken: @Composable (() -> BrushColor) =
        {
            BrushColor(AppTheme.colors.brandElite)
        },
    val ctaButtonTextStyle: @Composable (() -> TextStyle) = {
        TextStyle(
            color = ctaButtonTextColor,
            fontSize = AppTheme.textSizes.title2,
            fontWeight = FontWeight.Bold,
            fontFamily = AppTheme.fontFamilies.primary,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        )
    },
    val ctaButtonSubTextStyle: @Composable (() -> TextStyle) = {
        TextStyle(
            color = ctaButtonTextColor,
            fontSize = AppTheme.textSizes.title2,
            fontWeight = FontWeight.Bold,
            fontFamily = AppTheme.fontFamilies.primary,
            platformStyle = PlatformTextStyle(includeFontPadding = false),
        )
    },
    val ctaWebButtonTextStyle: @Composable (() -> TextStyle) = {
        ctaButtonTextStyle().copy(color = ctaButtonTextColor)
    },
    val ctaWebButtonSubTextStyle: @Composable (() -> TextStyle) = {
        ctaButtonSubTextStyle().copy(color = ctaButtonTextColor)
    },
    val ctaButtonTextStyleWrapper: @Composable (() -> TextStyle) = { ctaButtonTextStyle() },
    val ctaButtonSubTextStyleWrapper: @Composable (() -> TextStyle) = { ctaButtonSubTextStyle() },
    val ctaSubTextParser: ModelFactory = DefaultAnnotatedCtaSubTextParser(),
    val subscribeAreaBackground: @Composable () -> BrushValue = { AppTheme.colors.modal.value },
) {
    // Singleton in which every entry keeps its constructor default. Because it is a data object,
    // its equality and toString come from the object itself, not from the many lambda entries.
    // forOffer returns it for any rate card type that it does not match explicitly.
    data object DefaultRateCardResources : RateCardResources()

    companion object {
        /**
         * Shared default for iconBrand, borderBrand, textBrand and backgroundBrand. Any bundle
         * that does not pass these four renders them with SwipeThemeColors.white. It is private,
         * so code outside the class cannot use it as a default of its own.
         */
        private val DEFAULT_COLOR: @Composable () -> Color = { SwipeThemeColors.white }

        /**
         * Maps a rate card type and offer type to one bundle. Tier types delegate to three bundles
         * held on their tierType, chosen by offer type. Boost and super like each have a separate
         * promotion bundle, super boost has a single bundle, and any other type gets
         * DefaultRateCardResources. The declared non-null return type means every branch must
         * produce a bundle.
         */
        fun forOffer(
            type: RateCardType,
            offerType: OfferType,
        ): RateCardResources {
            // The tier case is matched with is, so any instance of that class qualifies. The other
            // cases are compared by equality against the listed values, so a type not listed
            // reaches the final else.
            return when (type) {
                is RateCardType.TierRateCardType -> {
                    // For example, Promotion on a tier card yields tierType.promoRateCardResources
                    // and Introductory yields introRateCardResources. Every other offer type,
                    // including any added to OfferType later, falls to else and gets
                    // rateCardResources.
                    when (offerType) {
                        OfferType.Promotion -> type.tierType.promoRateCardResources
                        OfferType.Introductory -> type.tierType.introRateCardResources
                        else -> type.tierType.rateCardResources
                    }
                }

                // The inner when turns Promotion into BoostPromotionResources and every other
                // offer type into null, and the elvis operator replaces that null with
                // BoostResources. So Introductory on a boost card gets the plain BoostResources,
                // not a separate intro bundle.
                RateCardType.BoostType ->
                    when (offerType) {
                        // A new offer-specific boost bundle goes in this inner when as another
                        // branch; any offer type left out keeps falling through to BoostResources.
                        OfferType.Promotion -> BoostPromotionResources
                        else -> null
                    } ?: BoostResources

                // Super boost returns the same bundle for every offer type, so a Promotion or
                // Introductory offer looks the same here as a regular one.
                RateCardType.SuperBoostType -> SuperBoostResources

                // Same pattern as boost. Promotion gets SuperLikePromotionResources, and any other
                // offer type produces null, which falls through to SuperLikeResources.
                RateCardType.SuperLikeType ->
                    when (offerType) {
                        OfferType.Promotion -> SuperLikePromotionResources
                        else -> null
                    } ?: SuperLikeResources

                else -> DefaultRateCardResources
            }
        }
    }
}
