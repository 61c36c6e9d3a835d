/*
 * Renders the rate card's redirect call-to-action: a text divider above a rounded button whose
 * shimmer highlight moves sideways with a rotation value passed in by the caller.
 * RateCardRedirectCta ties the caller's sensor start and stop callbacks to the lifecycle's resume
 * and pause. The rotation reaches the button only through shimmerEffectBySensorData, which
 * measures the button and animates a gradient's position from that width. Divider and
 * DividerSegment draw the centered label between two thin lines.
 */
package com.aa.swipe.ratecard.ui.base

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.aa.swipe.ui.compose.RateCardRedirectCtaButton
import com.aa.swipe.ui.compose.theme.AppTheme
import kotlin.math.abs

@Composable
fun RateCardRedirectCta(
    contentPadding: PaddingValues,
    redirectButtonTitle: String,
    redirectButtonSubTitle: String,
    redirectDividerText: String,
    rotation: Float,
    activateSensor: () -> Unit,
    disableSensor: () -> Unit,
    redirectButtonOnClick: () -> Unit
) {
    // The effect below is keyed on Unit and never restarts, so these state holders let it call
    // whichever callbacks were passed in the latest recomposition rather than the first ones.
    val latestActivateSensor = rememberUpdatedState(newValue = activateSensor)
    val latestDisableSensor = rememberUpdatedState(newValue = disableSensor)
    // Activates the sensor on each resume and disables it on pause or when leaving composition, so
    // the sensor never runs while the screen is paused.
    LifecycleResumeEffect(Unit) {
        latestActivateSensor.value()
        onPauseOrDispose {
            latestDisableSensor.value()
        }
    }

    Column(
        modifier = Modifier
            .padding(contentPadding)
            .fillMaxWidth()
            .heightIn(min = 76.dp)
    ) {
        Divider(text = redirectDividerText)

        // Modifier order matters: the solid ctaBackground is drawn first and the shimmer gradient
        // is painted over it, both clipped to the same 28dp rounded shape.
        RateCardRedirectCtaButton(
            modifier = Modifier
                .padding(
                    top = dimensionResource(id = 2131166140),
                    bottom = 16.dp
                )
                .fillMaxWidth()
                .heightIn(min = 55.dp)
                .background(
                    color = AppTheme.colors.ctaBackground,
                    shape = RoundedCornerShape(28.dp)
                )
                .shimmerEffectBySensorData(rotation),
            title = redirectButtonTitle,
            subtitle = redirectButtonSubTitle,
            containerColor = AppTheme.colors.onAaWhite,
            redirectButtonOnClick = redirectButtonOnClick
        )
    }
}

@Composable
fun Divider(text: String) {
    // IntrinsicSize.Min makes the row as tall as the text's minimum intrinsic height, so the
    // fillMaxHeight segments match the label and their lines sit at its vertical middle.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        // Both segments use weight 1f, so they split the width left after the padded text equally.
        DividerSegment(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
        )

        Text(
            text = text,
            style = TextStyle(
                color = AppTheme.colors.onKeyLineDefault,
                fontSize = AppTheme.textSizes.small,
                fontWeight = FontWeight.Normal,
                fontFamily = AppTheme.fonts.regular,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
            modifier = Modifier
                .padding(horizontal = 10.dp)
        )

        DividerSegment(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
        )
    }
}

@Composable
fun DividerSegment(modifier: Modifier = Modifier) {
    // Read during composition, because the draw lambda below runs outside composable scope.
    val lineColor = AppTheme.colors.onKeyLineDefault
    Box(
        modifier = modifier.then(
            Modifier.drawWithCache {
                onDrawBehind {
                    // 1dp line across the full width, starting at the vertical middle
                    val y = size.height / 2
                    // The rectangle's top edge is at the midpoint, so the 1dp line extends just
                    // below the true center rather than straddling it.
                    drawRect(
                        color = lineColor,
                        topLeft = Offset(x = 0f, y = y),
                        size = Size(width = size.width, height = 1.dp.toPx())
                    )
                }
            }
        )
    )
}

/**
 * Draws a shimmer gradient whose horizontal position follows the given sensor rotation.
 */
fun Modifier.shimmerEffectBySensorData(rotation: Float): Modifier = composed {
    // Gradient runs diagonally from (offsetX - 500, 0) to (offsetX, 270) pixels, so the bright
    // band is slanted and about 500px wide.
    val gradientEndY = remember { 270f }
    val gradientWidth = remember { 500 }
    val shimmerColors = remember {
        listOf(
            Color.LightGray.copy(alpha = 0f),
            Color.LightGray.copy(alpha = 0.5f),
            Color.LightGray.copy(alpha = 1f),
            Color.LightGray.copy(alpha = 0.5f),
            Color.LightGray.copy(alpha = 0f)
        )
    }
    // Starts at zero, so before the first layout pass the target offset is 0 and the gradient sits
    // entirely left of the button.
    var size by remember { mutableStateOf(IntSize.Zero) }
    // Target = 2 × width × |rotation| / 2, rounded; for example, width 300px and rotation -1 gives
    // 300. The fraction is not clamped, so |rotation| above 2 pushes the target beyond twice the
    // width. Changes glide linearly over 200ms.
    val offsetX by animateFloatAsState(
        targetValue = lerp(0, size.width * 2, abs(rotation) / 2).toFloat(),
        animationSpec = tween(durationMillis = 200, easing = LinearEasing),
        label = ""
    )
    // Measuring after layout updates size, which recomposes and recomputes the animation target
    // from the real width.
    this
        .background(
            brush = Brush.linearGradient(
                colors = shimmerColors,
                start = Offset(x = offsetX - gradientWidth, y = 0f),
                end = Offset(x = offsetX, y = gradientEndY)
            ),
            shape = RoundedCornerShape(28.dp)
        )
        .onGloballyPositioned { size = it.size }
}
