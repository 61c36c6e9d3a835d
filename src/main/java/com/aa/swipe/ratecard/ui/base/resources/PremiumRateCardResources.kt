/*
 * Defines the premium rate card resource set as a data object, so every use shares one instance,
 * and it can be neither extended nor configured. It passes RateCardResources the premium
 * backgrounds, picassoTitle package titles, fine-print legal text, a bold package name weight, a
 * brandPremium package border and link color, and the premium CTA background. Every other setting
 * keeps the base constructor's default.
 */
package com.aa.swipe.ratecard.ui.base.resources

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.ASBrushColor
import com.aa.swipe.ui.compose.theme.BrushColor
import com.aa.swipe.ui.compose.theme.SwipeThemeColors
import com.aa.swipe.ui.compose.theme.AppTheme

/**
 * The legal text color, selected package text color and package border are resolved from the theme
 * on each composition. legalTextHyperLinkColor, by contrast, is a plain Color read once, when the
 * object is first initialized.
 */
data object PremiumRateCardResources : RateCardResources(
    screenBackground = premiumScreenBackground,
    packageTitle = premiumTitleStyle,
    emphasizedLegalText = premiumLegalTextStyle,
    legalTextColor = premiumLegalTextColor,
    backgroundDrawableResId = R.drawable.rate_card_premium_background,
    titleLogo = 0,
    packageNameFontWeight = FontWeight.Bold,
    packageBorder = premiumPackageBorder,
    packageCount = premiumPackageCount,
    selectedPackageTextColor = premiumSelectedPackageTextColor,
    packageDurationSubTitle = premiumPackageDurationSubTitle,
    legalTextHyperLinkColor = SwipeThemeColors.brandPremium,
    ctaButtonBackgroundToken = premiumCtaButtonBackgroundToken,
    ctaButtonTextStyle = premiumCtaButtonTextStyle,
)

private val premiumScreenBackground: @Composable () -> BrushColor = { ASBrushColor.roundedRectBackground }

private val premiumTitleStyle: @Composable () -> TextStyle = { AppTheme.typography.picassoTitle }

private val premiumLegalTextStyle: @Composable () -> TextStyle = { AppTheme.typography.asFinePrint }

private val premiumLegalTextColor: @Composable () -> Color = { SwipeThemeColors.textPrimary }

private val premiumPackageBorder: @Composable () -> BorderStroke = {
    BorderStroke(1.dp, SwipeThemeColors.brandPremium)
}

private val premiumPackageCount: @Composable () -> TextStyle = { AppTheme.typography.picassoBody1 }

private val premiumSelectedPackageTextColor: @Composable () -> Color = { SwipeThemeColors.textPrimary }

private val premiumPackageDurationSubTitle: @Composable () -> TextStyle = { AppTheme.typography.asCaption }

private val premiumCtaButtonBackgroundToken: @Composable () -> BrushColor = { ASBrushColor.premiumCtaBackground }

private val premiumCtaButtonTextStyle: @Composable () -> TextStyle = { AppTheme.typography.asCaption }
