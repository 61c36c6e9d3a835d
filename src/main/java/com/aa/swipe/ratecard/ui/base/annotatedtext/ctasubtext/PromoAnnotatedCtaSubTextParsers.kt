package com.aa.swipe.ratecard.ui.base.annotatedtext.ctasubtext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.aa.swipe.ui.compose.theme.SwipeThemeColors

/** The CSS colour (#RRGGBB) of [color]. */
private fun cssColor(color: Color): String = String.format("#%06X", color.toArgb() and 0xFFFFFF)

/**
 * CTA sub-texts of the promotional Elite card: discount parts in the Elite brand colour, intro
 * parts in the promotion colour.
 */
class PromoEliteAnnotatedCtaSubTextParser : AnnotatedCtaSubTextParser() {
    @Composable
    override fun discountColor1(): String = cssColor(SwipeThemeColors.brandElite)

    @Composable
    override fun discountColor2(): String = cssColor(SwipeThemeColors.brandPromotion)

    @Composable
    override fun introColor1(): String = cssColor(SwipeThemeColors.brandElite)

    @Composable
    override fun introColor2(): String = cssColor(SwipeThemeColors.brandPromotion)
}

/**
 * CTA sub-texts of the promotional Platinum card: discount parts in the Platinum brand colour,
 * intro parts in the promotion colour.
 */
class PromoPlatinumAnnotatedCtaSubTextParser : AnnotatedCtaSubTextParser() {
    @Composable
    override fun discountColor1(): String = cssColor(SwipeThemeColors.brandPlatinum)

    @Composable
    override fun discountColor2(): String = cssColor(SwipeThemeColors.brandPromotion)

    @Composable
    override fun introColor1(): String = cssColor(SwipeThemeColors.brandPlatinum)

    @Composable
    override fun introColor2(): String = cssColor(SwipeThemeColors.brandPromotion)
}
