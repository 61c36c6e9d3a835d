/*
 * Declares the promotional elite rate card as a single data object built on
 * EliteRateCardResources, overriding only the constructor parameters that the elite class exposes.
 */
package com.aa.swipe.ratecard.ui.base.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.ratecard.ui.base.annotatedtext.ctasubtext.PromoEliteAnnotatedCtaSubTextParser
import com.aa.swipe.ui.compose.theme.ASBrushColor
import com.aa.swipe.ui.compose.theme.BrushColor
import com.aa.swipe.ui.compose.theme.SwipeThemeColors
import com.aa.swipe.ui.compose.theme.AppTheme

/**
 * The footer color, CTA background and CTA text styles below resolve to the same theme values as
 * the elite defaults. The visible changes are the promo background, the height-24 logo, underlined
 * links in the textOnBoost color, a 20 dp CTA glow and the promo sub-text parser.
 */
data object PromoEliteRateCardResources : EliteRateCardResources(
    backgroundDrawableResId = R.drawable.rate_card_elite_promo_background,
    titleLogo = R.drawable.purchase_ic_elite_logo_height_24,
    footerBackgroundColor = promoEliteFooterBackgroundColor,
    ctaButtonBackgroundToken = promoEliteCtaButtonBackgroundToken,
    isLegalTextHyperLinkUnderlined = true,
    legalTextHyperLinkColor = SwipeThemeColors.textOnBoost,
    ctaButtonGlow = 20.dp,
    ctaButtonTextStyle = promoEliteCtaButtonTextStyle,
    ctaButtonSubTextStyle = promoEliteCtaButtonSubTextStyle,
    ctaSubTextParser = PromoEliteAnnotatedCtaSubTextParser()
)

private val promoEliteFooterBackgroundColor: @Composable () -> Color = { SwipeThemeColors.eliteFooterBackground }

private val promoEliteCtaButtonBackgroundToken: @Composable () -> BrushColor = { ASBrushColor.eliteCtaBackground }

private val promoEliteCtaButtonTextStyle: @Composable () -> TextStyle = { AppTheme.typography.asCaption }

private val promoEliteCtaButtonSubTextStyle: @Composable () -> TextStyle = { AppTheme.typography.picassoBody2On3 }
