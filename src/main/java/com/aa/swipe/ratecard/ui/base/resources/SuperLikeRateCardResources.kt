/*
 * Sets up the super like rate card. It shares the boost background drawable, the package stroke
 * and the centered textWarning package count, but uses its own screen background and CTA
 * background, and the super like brand color for highlights and legal text. Unlike the boost
 * cards, it passes no dark-theme override and no legal text style resource, and it does not
 * consult AppBehaviorAccessor, so its logo is fixed.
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
import com.aa.swipe.ui.compose.theme.ASBrushColor
import com.aa.swipe.ui.compose.theme.BrushColor
import com.aa.swipe.ui.compose.theme.SwipeThemeColors
import com.aa.swipe.ui.compose.theme.AppTheme

/**
 * ctaButtonTextColor and highlightColor are plain Colors read once at construction, while the
 * other colors are lambdas resolved during composition. An override of packageTextColor also
 * colors emphasizedPackageTextStyle.
 */
open class SuperLikeRateCardResources(
    selectedPackageTextColor: @Composable () -> Color = { SwipeThemeColors.boostToggleNotSelectedText },
    packageTextColor: @Composable () -> Color = { SwipeThemeColors.textPrimary },
) : RateCardResources(
    screenBackground = superLikeScreenBackground,
    ctaButtonBackgroundToken = superLikeCtaButtonBackgroundToken,
    ctaButtonTextStyle = { superLikeCtaButtonTextStyle() },
    ctaButtonTextColor = SwipeThemeColors.textPrimary,
    backgroundDrawableResId = R.drawable.rate_card_boost_v2,
    titleLogo = R.drawable.purchase_ic_super_boost_logo_36,
    packageBorder = superLikePackageBorder,
    packageCount = superLikePackageCount,
    highlightColor = SwipeThemeColors.brandSuperLike,
    packageNameFontWeight = FontWeight.Normal,
    selectedPackageTextColor = selectedPackageTextColor,
    packageTextColor = packageTextColor,
    emphasizedPackageTextStyle = {
        AppTheme.typography.asBody2.copy(color = packageTextColor(), fontWeight = FontWeight.SemiBold)
    },
    emphasizedLegalText = { superLikeLegalTextStyle() },
    packageTitle = { superLikeTitleStyle() },
    legalTextColor = { SwipeThemeColors.brandSuperLike },
)

private val superLikeCtaButtonBackgroundToken: @Composable () -> BrushColor = { ASBrushColor.superLikeCtaBackground }

@Composable private fun superLikeCtaButtonTextStyle() = AppTheme.typography.asCaption

private val superLikePackageBorder: @Composable () -> BorderStroke = {
    BorderStroke(
        1.dp,
        SwipeThemeColors.boostFormElementsStroke,
    )
}

/**
 * Copies picassoBody1 with centered alignment and the textWarning color.
 */
private val superLikePackageCount: @Composable () -> TextStyle = {
    AppTheme.typography.picassoBody1.copy(
        textAlign = TextAlign.Center,
        color = SwipeThemeColors.textWarning,
    )
}

private val superLikeScreenBackground: @Composable () -> BrushColor = { ASBrushColor.superLikeBackground }

@Composable private fun superLikeLegalTextStyle() = AppTheme.typography.asFinePrint

@Composable private fun superLikeTitleStyle() = AppTheme.typography.picassoTitle
