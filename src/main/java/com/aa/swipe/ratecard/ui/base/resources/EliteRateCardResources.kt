/*
 * Builds the elite rate card's resources, giving the RateCardResources constructor a bold package
 * name weight, fine-print legal styles, and the elite screen, title and package text styles. Ten
 * constructor parameters let a subclass swap the background drawable, logo, footer and CTA button
 * looks, hyperlink styling, glow and CTA sub-text parser. The remaining styles stay fixed in the
 * private lambdas below, and each default lambda reads the theme only when it is called during
 * composition.
 */
package com.aa.swipe.ratecard.ui.base.resources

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
 * legalTextHyperLinkColor and ctaButtonGlow are plain values, so the brandElite default is read
 * once per instance. The glow defaults to 0.dp, while the promo elite variant uses 20.dp. Default
 * arguments are evaluated per call, so each instance built with the default parser gets its own
 * DefaultAnnotatedCtaSubTextParser.
 */
open class EliteRateCardResources(
    backgroundDrawableResId: Int = R.drawable.rate_card_elite_background,
    titleLogo: Int = R.drawable.purchase_ic_elite_logo_height_35,
    footerBackgroundColor: @Composable () -> Color = eliteFooterBackgroundColor,
    ctaButtonBackgroundToken: @Composable () -> BrushColor = eliteCtaButtonBackgroundToken,
    isLegalTextHyperLinkUnderlined: Boolean = false,
    legalTextHyperLinkColor: Color = SwipeThemeColors.brandElite,
    ctaButtonGlow: Dp = 0.dp,
    ctaButtonTextStyle: @Composable () -> TextStyle = eliteCtaButtonTextStyle,
    ctaButtonSubTextStyle: @Composable () -> TextStyle = eliteCtaButtonSubTextStyle,
    ctaSubTextParser: ModelFactory = DefaultAnnotatedCtaSubTextParser(),
) : RateCardResources(
        screenBackground = eliteScreenBackground,
        packageTitle = eliteTitleStyle,
        emphasizedLegalText = eliteEmphasizedLegalText,
        legalTextColor = eliteLegalTextColor,
        backgroundDrawableResId = backgroundDrawableResId,
        titleLogo = titleLogo,
        packageNameFontWeight = FontWeight.Bold,
        footerBackgroundColor = footerBackgroundColor,
        isLegalTextHyperLinkUnderlined = isLegalTextHyperLinkUnderlined,
        legalTextHyperLinkColor = legalTextHyperLinkColor,
        ctaButtonGlow = ctaButtonGlow,
        emphasizedPackageTextStyle = eliteEmphasizedPackageTextStyle,
        ctaButtonBackgroundToken = ctaButtonBackgroundToken,
        ctaButtonTextStyle = ctaButtonTextStyle,
        ctaButtonSubTextStyle = ctaButtonSubTextStyle,
        ctaSubTextParser = ctaSubTextParser,
        legalTextStyle = eliteLegalTextStyle,
    )

private val eliteFooterBackgroundColor: @Composable () -> Color = { SwipeThemeColors.eliteFooterBackground }

private val eliteCtaButtonBackgroundToken: @Composable () -> BrushColor = { ASBrushColor.eliteCtaBackground }

private val eliteCtaButtonTextStyle: @Composable () -> TextStyle = { AppTheme.typography.asCaption }

private val eliteCtaButtonSubTextStyle: @Composable () -> TextStyle = { AppTheme.typography.picassoBody2On3 }

private val eliteScreenBackground: @Composable () -> BrushColor = { ASBrushColor.roundedRectBackground }

private val eliteTitleStyle: @Composable () -> TextStyle = { AppTheme.typography.picassoTitle }

/**
 * This is the same fine-print typography as eliteLegalTextStyle; one is passed as
 * emphasizedLegalText and the other as legalTextStyle, so changing either alone makes the two
 * diverge.
 */
private val eliteEmphasizedLegalText: @Composable () -> TextStyle = { AppTheme.typography.asFinePrint }

private val eliteLegalTextColor: @Composable () -> Color = { SwipeThemeColors.textPrimary }

private val eliteEmphasizedPackageTextStyle: @Composable () -> TextStyle = { AppTheme.typography.asBody2 }

private val eliteLegalTextStyle: @Composable () -> TextStyle = { AppTheme.typography.asFinePrint }
