/*
 * Draws a row of equal-width package cells with a highlight box that slides horizontally under the
 * selected one. The selected index drives a transition, and the measure pass writes its target
 * state, so the highlight's x offset and the height of its description strip animate when the
 * selection changes. A separate effect grows the description text from zero size with an overshoot
 * after a short delay. Taps only report an index through the callback, so nothing moves until the
 * caller passes a new selectedIndex.
 */
package com.aa.swipe.ratecard.ui.base

import android.view.animation.OvershootInterpolator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateInt
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.aa.swipe.ratecard.ui.base.resources.LocalRateCardResources
import com.aa.swipe.ui.compose.pxToSp
import com.aa.swipe.ui.compose.textUnitToPx
import com.aa.swipe.ui.compose.theme.AppTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import ratecard2.RateCardPackage

@Composable
fun RateCardPackages(
    selectedIndex: Int,
    packages: ImmutableList<RateCardPackage>,
    packageHeight: Dp,
    highlightHeight: Dp,
    packageBuilder: @Composable (RateCardPackage, isSelected: Boolean) -> Unit,
    onRateCardSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // A negative index renders nothing and skips all of the animation state below.
    if (selectedIndex < 0) return

    val context = LocalContext.current
    val density = LocalDensity.current

    // The offset begins at -1 because the real x is only known during measurement. The layout
    // block replaces it, so on first display the highlight animates from that value to its slot.
    val selectedRateCardState = remember { mutableStateOf(PackageSelection(-1, selectedIndex)) }
    val transition = updateTransition(
        targetState = selectedRateCardState.value,
        label = "Rate card package animation state"
    )
    val selectedRateCardOffsetAnim = transition.animateInt(
        label = "Selected rate card offset animation"
    ) { it.offset }
    val highlightDescriptionHeight = transition.animateDp(
        label = "Selected rate card highlight description container animation"
    ) {
        // The strip is 26dp when the targeted package has a non-blank highlight description and
        // collapses to 0dp otherwise, animating with the transition's default spec.
        if (packages[it.index]
                .highlightDescription
                .isBlank()
        ) 0.dp else 26.dp
    }
    val animationStartDelay: Long = 100
    val animationDuration: Int = 300
    // Keyed on selectedIndex, so each new selection creates a fresh Animatable at 0 and the text
    // restarts from an invisible size.
    val highLightDescriptionFontSizeAnim = remember(selectedIndex) { Animatable(initialValue = 0f) }
    // Spanish uses the compact size. The size is converted to pixels so it can be animated as a
    // plain Float.
    val fontSize = textUnitToPx(
        if (Locale.current.language == "es") AppTheme.fontSizes.compact else AppTheme.fontSizes.regular,
        density
    )

    // Restarts whenever the target size, selection or context changes. A blank description returns
    // early, leaving the font size at 0.
    LaunchedEffect(fontSize, selectedIndex, context) {
        if (packages[selectedIndex]
                .highlightDescription
                .isBlank()
        ) return@LaunchedEffect

        // initial animation delay
        delay(timeMillis = animationStartDelay)

        // highlight description font size animation
        val spec = tween<Float>(
            durationMillis = animationDuration,
            easing = { OvershootInterpolator()
                    .getInterpolation(it) }
        )

        // The overshoot easing briefly pushes the size past fontSize before it settles on it.
        highLightDescriptionFontSizeAnim.animateTo(
            targetValue = fontSize,
            animationSpec = spec
        )
    }

    Layout(
        content = {
            Box(
                modifier = Modifier
                    .height(highlightHeight)
                    .fillMaxWidth()
                    .then(LocalRateCardResources.current.selectedPackageBackgroundModifier())
            ) {
                // The height follows the animated value, so the strip grows or shrinks alongside
                // the sliding highlight.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(highlightDescriptionHeight.value)
                        .then(LocalRateCardResources.current.selectedPackageHighlightDescBackgroundModifier()),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = packages[selectedIndex]
                            .highlightDescription,
                        style = LocalRateCardResources.current.selectedPackageHighlightDescTextStyle(
                            pxToSp(highLightDescriptionFontSizeAnim.value, density)
                        )
                    )
                }
            }
            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .offset { IntOffset(x = 0, y = (-4).dp.roundToPx()) }
                    .fillMaxWidth()
            ) {
                // Each cell is keyed by the package's string form, so its remembered interaction
                // source stays with that package if the list reorders.
                packages.forEachIndexed { index, rateCard ->
                    key(rateCard.toString()) {
                        // A weight of 1 gives every cell equal width, which matches packageWidth
                        // only while the row's horizontal padding stays 8dp on each side.
                        Box(
                            modifier = Modifier
                                .weight(weight = 1.0f)
                                .padding(top = 8.dp)
                                .height(packageHeight)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = {
                                        onRateCardSelected.invoke(index)
                                    }
                                )
                        ) {
                            packageBuilder(rateCard, selectedIndex == index)
                        }
                    }
                }
            }
        },
        modifier = modifier.fillMaxWidth()
    ) { measurables, constraints ->
        val rowOffset = 4.dp.roundToPx()
        // Example: with maxWidth 1000px at density 2, 16dp is 32px, so three packages give (1000 -
        // 32) / 3 = 322px each.
        val packageWidth = (constraints.maxWidth - 16.dp.roundToPx()) / packages.size
        // The highlight is forced to exactly one cell's width so it lines up with a single
        // package.
        val highlight = measurables[0].measure(
            constraints.copy(minWidth = packageWidth, maxWidth = packageWidth)
        )
        // The measurables follow the content order, with the highlight Box first and the Row
        // second.
        val row = measurables[1].measure(constraints)
        // target x position of the highlight under the selected package
        selectedRateCardState.value = PackageSelection(
            selectedIndex * packageWidth + 8.dp.roundToPx(),
            selectedIndex
        )
        // The layout is only as tall as the highlight. The row is placed 4dp down, which cancels
        // its own -4dp offset.
        layout(constraints.maxWidth, highlight.height) {
            // Places the highlight at the animated value rather than the target. With index 2 and
            // 322px cells, the target is 2 * 322 + 16 = 660px.
            highlight.placeRelative(selectedRateCardOffsetAnim.value, 0)
            row.placeRelative(0, rowOffset)
        }
    }
}
