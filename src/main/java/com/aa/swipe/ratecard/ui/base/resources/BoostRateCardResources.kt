/*
 * Supplies the boost rate card's visual settings by passing fixed drawables, a font weight and a
 * set of composable style lambdas to the RateCardResources constructor. Each lambda reads theme
 * colors or typography only when it is invoked during composition. The dark-theme override and the
 * title logo, by contrast, are read from AppBehaviorAccessor once, when an instance is built.
 * Callers may replace the selected and normal package text colors and the legal text style
 * resource; every other value is fixed here.
 */
package com.aa.swipe.ratecard.ui.base.resources

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.ui.compose.theme.ASBrushColor
import com.aa.swipe.ui.compose.theme.BrushColor
import com.aa.swipe.ui.compose.theme.SwipeThemeColors
import com.aa.swipe.ui.compose.theme.AppTheme

/**
 * packageTextColor is called inside emphasizedPackageTextStyle, so a custom packageTextColor also
 * recolors the emphasized SemiBold text. The bolt-logo and dark-theme flags are evaluated once in
 * this constructor call, so a later change to either flag does not reach an existing instance.
 * highlightColor is a plain Color, so it too is read at construction.
 */
open class BoostRateCardResources(
    selectedPackageTextColor: @Composable () -> Color = { SwipeThemeColors.boostToggleNotSelectedText },
    packageTextColor: @Composable () -> Color = { SwipeThemeColors.textPrimary },
    legalTextStyleResId: Int = R.style.RateCardLegalText,
) : RateCardResources(
        isDarkThemeOverride = AppBehaviorAccessor.appBehavior.isRateCardDarkThemeEnabled(),
        screenBackground = boostScreenBackground,
        packageTitle = boostPackageTitleStyle,
        emphasizedLegalText = boostLegalTextStyle,
        legalTextColor = { SwipeThemeColors.textOnBoost },
        backgroundDrawableResId = R.drawable.rate_card_boost_v2,
        titleLogo = if (AppBehaviorAccessor.appBehavior.useBoltBoostLogo()) R.drawable.purchase_ic_boost_bolt_white_36 else R.drawable.purchase_ic_boost_logo_36,
        packageNameFontWeight = FontWeight.Normal,
        packageBorder = boostPackageBorder,
        packageCount = boostPackageCount,
        selectedPackageTextColor = selectedPackageTextColor,
        packageTextColor = packageTextColor,
        legalTextStyleResId = legalTextStyleResId,
        highlightColor = SwipeThemeColors.brandBoost,
        emphasizedPackageTextStyle = {
            AppTheme.typography.asBody2.copy(color = packageTextColor(), fontWeight = FontWeight.SemiBold)
        },
        ctaButtonBackgroundToken = boostCtaButtonBackgroundToken,
        ctaButtonTextStyle = boostCtaButtonTextStyle,
    )

private val boostCtaButtonBackgroundToken: @Composable () -> BrushColor = { ASBrushColor.gradientIridescent }

private val boostCtaButtonTextStyle: @Composable () -> TextStyle = { AppTheme.typography.asCaption }

/**
 * A 1 dp stroke in the boost form stroke color, built anew on each call during composition.
 */
private val boostPackageBorder: @Composable () -> BorderStroke = {
    BorderStroke(
        1.dp,
        SwipeThemeColors.boostFormElementsStroke,
    )
}

private val boostPackageCount: @Composable () -> TextStyle = {
    AppTheme.typography.picassoBody1.copy(textAlign = TextAlign.Center, color = SwipeThemeColors.textWarning)
}

private val boostScreenBackground: @Composable () -> BrushColor = { ASBrushColor.roundedRectBackground }

private val boostLegalTextStyle: @Composable () -> TextStyle = { AppTheme.typography.asFinePrint }

private val boostPackageTitleStyle: @Composable () -> TextStyle = { AppTheme.typography.boostTitle }
