/*
 * Wraps a BrushValue, either a solid colour or a gradient brush, and turns it into a Compose
 * Brush, a background modifier or a drawn rectangle. The secondary constructors pick the variant
 * from the argument type, and each helper branches on that variant.
 */
package com.aa.swipe.ui.compose.theme

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import brush.BrushValue

/**
 * A theme fill: a solid colour or a gradient brush.
 */
class BrushColor(val value: BrushValue) {
    constructor(color: Color) : this(BrushValue.Solid(color))
    constructor(brush: Brush) : this(BrushValue.Gradient(brush))

    /**
     * A solid value yields a new SolidColor on every read; a gradient value returns its stored
     * brush.
     */
    val brush: Brush
        get() = when (val v = value) {
            is BrushValue.Solid -> androidx.compose.ui.graphics.SolidColor(v.color)
            is BrushValue.Gradient -> v.brush
        }
}

fun Modifier.themeBackground(brushColor: BrushColor): Modifier = when (val v = brushColor.value) {
    is BrushValue.Solid -> background(v.color)
    is BrushValue.Gradient -> background(v.brush)
}

/**
 * Fills from the top-left corner across the whole draw area, unless a smaller size is passed.
 */
fun DrawScope.drawBackground(brushColor: BrushColor, size: Size = this.size) =
    drawRect(brush = brushColor.brush, size = size)

/**
 * Named fills of the rate cards and boost screens.
 */
object ASBrushColor {
    // Each getter builds a new BrushColor on every read. The gradient fills take their brushes
    // from SwipeThemeColors, and superLikeBackground and roundedRectBackground share the same
    // backgroundModal source.
    val gradientIridescent: BrushColor
        @Composable get() = BrushColor(Brush.horizontalGradient(0.0f to Color(0xFF4D64BD), 1.0f to Color(0xFF7B3FE4)))
    val eliteCtaBackground: BrushColor
        @Composable get() = BrushColor(SwipeThemeColors.backgroundEliteGradient)
    val premiumCtaBackground: BrushColor
        @Composable get() = BrushColor(SwipeThemeColors.backgroundPremiumGradient)
    val platinumCtaBackground: BrushColor
        @Composable get() = BrushColor(SwipeThemeColors.backgroundPlatinumGradient)
    val platinumBackground: BrushColor
        @Composable get() = BrushColor(SwipeThemeColors.backgroundPlatinumLightGradient)
    val superBoostPrimary: BrushColor
        @Composable get() = BrushColor(SwipeThemeColors.backgroundBoost)
    val superLikeCtaBackground: BrushColor
        @Composable get() = BrushColor(SwipeThemeColors.backgroundSuperlike)
    val superLikeBackground: BrushColor
        @Composable get() = BrushColor(SwipeThemeColors.backgroundModal)
    val roundedRectBackground: BrushColor
        @Composable get() = BrushColor(SwipeThemeColors.backgroundModal)
}
