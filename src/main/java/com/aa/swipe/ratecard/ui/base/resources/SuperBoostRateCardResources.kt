/*
 * Configures the super boost rate card, reusing the boost card's background drawable, package
 * border and package count style, but with super boost brand coloring for legal text and
 * highlights and the superBoostPrimary CTA background. The dark-theme override and the logo choice
 * are read from AppBehaviorAccessor once per instance, at construction. Package titles, legal text
 * and CTA text come from private composable functions wrapped in lambdas, so they are read from
 * the theme each time a lambda is called.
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
 * A packageTextColor passed in is also used by emphasizedPackageTextStyle, so the emphasized
 * SemiBold text follows the same color.
 */
open class SuperBoostRateCardResources(
    selectedPackageTextColor: @Composable () -> Color = { SwipeThemeColors.boostToggleNotSelectedText },
    packageTextColor: @Composable () -> Color = { SwipeThemeColors.textPrimary },
    legalTextStyleResId: Int = R.style.RateCardLegalText,
) : RateCardResources(
    isDarkThemeOverride = AppBehaviorAccessor.appBehavior.isRateCardDarkThemeEnabled(),
    screenBackground = superBoostScreenBackground,
    packageTitle = { superBoostTitleStyle() },
    emphasizedLegalText = { superBoostLegalTextStyle() },
    legalTextColor = { SwipeThemeColors.brandSuperBoost },
    backgroundDrawableResId = R.drawable.rate_card_boost_v2,
    titleLogo = if (AppBehaviorAccessor.appBehavior.useBoltBoostLogo()) R.drawable.purchase_ic_boost_bolt_white_36 else R.drawable.purchase_ic_boost_logo_36,
    packageNameFontWeight = FontWeight.Normal,
    packageBorder = superBoostPackageBorder,
    packageCount = superBoostPackageCount,
    selectedPackageTextColor = selectedPackageTextColor,
    packageTextColor = packageTextColor,
    legalTextStyleResId = legalTextStyleResId,
    highlightColor = SwipeThemeColors.brandSuperBoost,
    emphasizedPackageTextStyle = {
        AppTheme.typography.asBody2.copy(color = packageTextColor(), fontWeight = FontWeight.SemiBold)
    },
    ctaButtonBackgroundToken = superBoostCtaButtonBackgroundToken,
    ctaButtonTextStyle = { superBoostCtaButtonTextStyle() },
)

private val superBoostCtaButtonBackgroundToken: @Composable () -> BrushColor = { ASBrushColor.superBoostPrimary }

@Composable private fun superBoostCtaButtonTextStyle() = AppTheme.typography.asCaption

private val superBoostPackageBorder: @Composable () -> BorderStroke = {
    BorderStroke(
        1.dp,
        SwipeThemeColors.boostFormElementsStroke,
    )
}

/**
 * Package counts are centered and drawn in the textWarning color, overriding the alignment and
 * color of picassoBody1.
 */
private val superBoostPackageCount: @Composable () -> TextStyle = {
    AppTheme.typography.picassoBody1.copy(textAlign = TextAlign.Center, color = SwipeThemeColors.textWarning)
}

private val superBoostScreenBackground: @Composable () -> BrushColor = { ASBrushColor.roundedRectBackground }

@Composable private fun superBoostLegalTextStyle() = AppTheme.typography.asFinePrint

@Composable private fun superBoostTitleStyle() = AppTheme.typography.picassoTitle
