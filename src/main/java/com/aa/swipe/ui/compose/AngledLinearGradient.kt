package com.aa.swipe.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * A linear gradient running at [angleInDegrees] (0 = left to right, 90 = top to bottom) across
 * the whole area it fills, corner to corner along that direction.
 */
fun Brush.Companion.angledLinearGradient(vararg colorStops: Pair<Float, Color>, angleInDegrees: Float): Brush =
    AngledLinearGradient(colorStops.toList(), angleInDegrees)

private class AngledLinearGradient(
    private val stops: List<Pair<Float, Color>>,
    private val angleInDegrees: Float,
) : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        val radians = Math.toRadians(angleInDegrees.toDouble())
        val dx = cos(radians).toFloat()
        val dy = sin(radians).toFloat()
        // Half the extent of the box projected on the gradient direction.
        val half = (abs(size.width * dx) + abs(size.height * dy)) / 2f
        val center = Offset(size.width / 2f, size.height / 2f)
        return LinearGradientShader(
            from = center - Offset(dx * half, dy * half),
            to = center + Offset(dx * half, dy * half),
            colors = stops.map { it.second },
            colorStops = stops.map { it.first },
        )
    }
}
