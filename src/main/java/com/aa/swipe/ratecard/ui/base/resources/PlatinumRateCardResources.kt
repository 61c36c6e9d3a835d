/*
 * Configures the platinum rate card, giving RateCardResources platinum colors and typography for
 * the header, back button, package cells in selected and unselected states, checkboxes, price and
 * subtitle text, legal text and the CTA button. Most text colors resolve to the single
 * platinumText theme color, and most text styles to asCaption, asBody2 or picassoBody1, so a theme
 * change to one of those moves many parts at once. Eight parameters let a subclass change the
 * background drawable, footer, CTA background, text styles, glow, hyperlink underline and sub-text
 * parser. The logo, the legal text style resource and the hyperlink color stay fixed.
 */
package com.aa.swipe.ratecard.ui.base.resources

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.ratecard.ui.base.annotatedtext.ctasubtext.DefaultAnnotatedCtaSubTextParser
import com.aa.swipe.ui.compose.theme.ASBrushColor
import com.aa.swipe.ui.compose.theme.BrushColor
import com.aa.swipe.ui.compose.theme.SwipeThemeColors
import com.aa.swipe.ui.compose.theme.AppTheme
import factory.ModelFactory

/**
 * The CTA text and sub-text styles are passed twice: directly, and inside wrapper lambdas that
 * only invoke them. Any override given to this constructor therefore reaches both forms, and the
 * two cannot differ. The hyperlink color is always brandPlatinum, because unlike the elite class
 * this constructor has no parameter for it.
 */
open class PlatinumRateCardResources(
    backgroundDrawableResId: Int = R.drawable.rate_card_platinum_background,
    footerBackgroundColor: @Composable () -> Color = platinumFooterBackgroundColor,
    ctaButtonBackgroundToken: @Composable () -> BrushColor = platinumCtaButtonBackgroundToken,
    isLegalTextHyperLinkUnderlined: Boolean = false,
    ctaButtonGlow: Dp = 0.dp,
    ctaButtonTextStyle: @Composable () -> TextStyle = platinumCtaButtonTextStyle,
    ctaButtonSubTextStyle: @Composable () -> TextStyle = platinumCtaButtonSubTextStyle,
    ctaSubTextParser: ModelFactory = DefaultAnnotatedCtaSubTextParser(),
) : RateCardResources(
        screenBackground = platinumScreenBackground,
        packageTitle = platinumTitleStyle,
        emphasizedLegalText = platinumEmphasizedLegalText,
        legalTextColor = platinumLegalTextColor,
        backgroundDrawableResId = backgroundDrawableResId,
        titleLogo = R.drawable.purchase_ic_platinum_logo,
        headerTextColor = platinumHeaderTextColor,
        packageNameFontWeight = FontWeight.Bold,
        backButtonColor = platinumBackButtonColor,
        selectedPackageBackgroundColor = platinumSelectedPackageBackgroundColor,
        selectedPackageBorderColor = platinumSelectedPackageBorderColor,
        unselectedPackageBackgroundColor = platinumUnselectedPackageBackgroundColor,
        unselectedPackageBorderColor = platinumUnselectedPackageBorderColor,
        packageBorder = platinumPackageBorder,
        unselectedPackageTextColor = platinumUnselectedPackageTextColor,
        packagePriceTitleText = platinumPackagePriceTitleText,
        packageCount = platinumPackageCount,
        checkboxCheckedColor = platinumCheckboxCheckedColor,
        checkboxUncheckedColor = platinumCheckboxUncheckedColor,
        selectedPackageTextStyle = platinumSelectedPackageTextStyle,
        unselectedPackageTextStyle = platinumUnselectedPackageTextStyle,
        selectedPackageTextColor = platinumSelectedPackageTextColor,
        packageDurationSubTitle = platinumPackageDurationSubTitle,
        packageTextColor = platinumPackageTextColor,
        unselectedPackagePriceText = platinumUnselectedPackagePriceText,
        packagePriceBottomSubTitleText = platinumPackagePriceBottomSubTitleText,
        packageCopy = platinumPackageCopy,
        footerBackgroundColor = footerBackgroundColor,
        legalTextStyleResId = R.style.RateCardLegalText_Platinum,
        isLegalTextHyperLinkUnderlined = isLegalTextHyperLinkUnderlined,
        legalTextHyperLinkColor = SwipeThemeColors.brandPlatinum,
        ctaButtonGlow = ctaButtonGlow,
        selectedPackageVsText = platinumSelectedPackageVsText,
        unselectedPackageVsText = platinumUnselectedPackageVsText,
        emphasizedPackageTextStyle = platinumEmphasizedPackageTextStyle,
        packageSubTitle = platinumPackageSubTitle,
        ctaButtonBackgroundToken = ctaButtonBackgroundToken,
        ctaButtonHypeTeaser = platinumCtaButtonHypeTeaser,
        ctaButtonTextStyle = ctaButtonTextStyle,
        ctaButtonSubTextStyle = ctaButtonSubTextStyle,
        ctaButtonTextStyleWrapper = { ctaButtonTextStyle() },
        ctaButtonSubTextStyleWrapper = { ctaButtonSubTextStyle() },
        ctaSubTextParser = ctaSubTextParser,
    )

/**
 * This is the default footer color; the promo platinum variant passes the same theme value
 * explicitly.
 */
private val platinumFooterBackgroundColor: @Composable () -> Color = { SwipeThemeColors.platinumFooterBackground }

private val platinumCtaButtonBackgroundToken: @Composable () -> BrushColor = { ASBrushColor.platinumCtaBackground }

private val platinumCtaButtonTextStyle: @Composable () -> TextStyle = { AppTheme.typography.asCaption }

private val platinumCtaButtonSubTextStyle: @Composable () -> TextStyle = { AppTheme.typography.picassoBody2On3 }

private val platinumScreenBackground: @Composable () -> BrushColor = { ASBrushColor.platinumBackground }

private val platinumTitleStyle: @Composable () -> TextStyle = { AppTheme.typography.picassoTitle }

private val platinumEmphasizedLegalText: @Composable () -> TextStyle = { AppTheme.typography.asFinePrint }

private val platinumLegalTextColor: @Composable () -> Color = { SwipeThemeColors.platinumText }

private val platinumHeaderTextColor: @Composable () -> Color = { SwipeThemeColors.platinumText }

private val platinumBackButtonColor: @Composable () -> Color = { SwipeThemeColors.platinumText }

private val platinumSelectedPackageBackgroundColor: @Composable () -> Color = {
    SwipeThemeColors.platinumSelectedPackageBackground
}

/**
 * Selected packages use a brandPlatinum border, the same color as the checked checkbox, while
 * unselected packages use the separate unselected border color.
 */
private val platinumSelectedPackageBorderColor: @Composable () -> Color = { SwipeThemeColors.brandPlatinum }

private val platinumUnselectedPackageBackgroundColor: @Composable () -> Color = {
    SwipeThemeColors.platinumUnselectedPackageBackground
}

private val platinumUnselectedPackageBorderColor: @Composable () -> Color = {
    SwipeThemeColors.platinumUnselectedPackageBorder
}

/**
 * This 1 dp stroke uses the unselected border color, matching unselectedPackageBorderColor rather
 * than the brandPlatinum border of selected packages.
 */
private val platinumPackageBorder: @Composable () -> BorderStroke = {
    BorderStroke(1.dp, SwipeThemeColors.platinumUnselectedPackageBorder)
}

/**
 * platinumText is shared by the header, back button, legal text, unchecked checkbox and every
 * package text color in this file, including the selected one.
 */
private val platinumUnselectedPackageTextColor: @Composable () -> Color = { SwipeThemeColors.platinumText }

private val platinumPackagePriceTitleText: @Composable () -> TextStyle = { AppTheme.typography.picassoBody1 }

private val platinumPackageCount: @Composable () -> TextStyle = { AppTheme.typography.picassoBody1 }

private val platinumCheckboxCheckedColor: @Composable () -> Color = { SwipeThemeColors.brandPlatinum }

private val platinumCheckboxUncheckedColor: @Composable () -> Color = { SwipeThemeColors.platinumText }

/**
 * Selected and unselected package text both use asBody2, and both text colors are platinumText. In
 * this file, the two states therefore differ only in package background and border.
 */
private val platinumSelectedPackageTextStyle: @Composable () -> TextStyle = { AppTheme.typography.asBody2 }

private val platinumUnselectedPackageTextStyle: @Composable () -> TextStyle = { AppTheme.typography.asBody2 }

private val platinumSelectedPackageTextColor: @Composable () -> Color = { SwipeThemeColors.platinumText }

private val platinumPackageDurationSubTitle: @Composable () -> TextStyle = { AppTheme.typography.asCaption }

private val platinumPackageTextColor: @Composable () -> Color = { SwipeThemeColors.platinumText }

/**
 * Price text for unselected packages uses picassoBody1, matching the price title and package count
 * styles.
 */
private val platinumUnselectedPackagePriceText: @Composable () -> TextStyle = { AppTheme.typography.picassoBody1 }

private val platinumPackagePriceBottomSubTitleText: @Composable () -> TextStyle = { AppTheme.typography.asCaption }

private val platinumPackageCopy: @Composable () -> TextStyle = { AppTheme.typography.asCaption }

/**
 * Both "vs" text styles use asCaption, so selecting a package does not change them here.
 */
private val platinumSelectedPackageVsText: @Composable () -> TextStyle = { AppTheme.typography.asCaption }

private val platinumUnselectedPackageVsText: @Composable () -> TextStyle = { AppTheme.typography.asCaption }

private val platinumEmphasizedPackageTextStyle: @Composable () -> TextStyle = { AppTheme.typography.asBody2 }

private val platinumPackageSubTitle: @Composable () -> TextStyle = { AppTheme.typography.asCaption }

/**
 * The hype teaser uses the same asCaption style as the default CTA text, but it is not tied to
 * ctaButtonTextStyle, so overriding that parameter leaves the teaser unchanged.
 */
private val platinumCtaButtonHypeTeaser: @Composable () -> TextStyle = { AppTheme.typography.asCaption }
