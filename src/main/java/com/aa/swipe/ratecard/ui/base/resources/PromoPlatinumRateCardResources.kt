/*
 * Declares the promotional platinum rate card as a single data object on
 * PlatinumRateCardResources, replacing the background drawable, link underline, glow and CTA
 * sub-text parser.
 */
package com.aa.swipe.ratecard.ui.base.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.ratecard.ui.base.annotatedtext.ctasubtext.PromoPlatinumAnnotatedCtaSubTextParser
import com.aa.swipe.ui.compose.theme.ASBrushColor
import com.aa.swipe.ui.compose.theme.BrushColor
import com.aa.swipe.ui.compose.theme.SwipeThemeColors
import com.aa.swipe.ui.compose.theme.AppTheme

/**
 * The footer, CTA background and CTA text styles passed here match the platinum defaults. The link
 * color stays brandPlatinum because the parent has no parameter for it. Besides the background,
 * the visible promo differences are the 20 dp glow and the underline.
 */
data object PromoPlatinumRateCardResources : PlatinumRateCardResources(
    backgroundDrawableResId = R.drawable.rate_card_platinum_promo_background,
    footerBackgroundColor = promoPlatinumFooterBackgroundColor,
    ctaButtonBackgroundToken = promoPlatinumCtaButtonBackgroundToken,
    isLegalTextHyperLinkUnderlined = true,
    ctaButtonGlow = 20.dp,
    ctaButtonTextStyle = promoPlatinumCtaButtonTextStyle,
    ctaButtonSubTextStyle = promoPlatinumCtaButtonSubTextStyle,
    ctaSubTextParser = PromoPlatinumAnnotatedCtaSubTextParser()
)

private val promoPlatinumFooterBackgroundColor: @Composable () -> Color = { SwipeThemeColors.platinumFooterBackground }

private val promoPlatinumCtaButtonBackgroundToken: @Composable () -> BrushColor = { ASBrushColor.platinumCtaBackground }

private val promoPlatinumCtaButtonTextStyle: @Composable () -> TextStyle = { AppTheme.typography.asCaption }

private val promoPlatinumCtaButtonSubTextStyle: @Composable () -> TextStyle = { AppTheme.typography.picassoBody2On3 }
