package com.aa.swipe.components.gamepad

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Whether the buttons of the enclosing game pad take taps. */
private val LocalGamePadEnabled = compositionLocalOf { true }

private val DefaultButtonSize = 64.dp

/**
 * The swiper's game pad: four slots (left to right) in one evenly spaced row. While not [enabled]
 * (e.g. a reaction drawer is open) its buttons ignore taps.
 */
@Composable
fun GamePadLayout(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    left: @Composable () -> Unit = {},
    middleLeft: @Composable () -> Unit = {},
    middleRight: @Composable () -> Unit = {},
    right: @Composable () -> Unit = {},
) {
    CompositionLocalProvider(LocalGamePadEnabled provides enabled) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            left()
            middleLeft()
            middleRight()
            right()
        }
    }
}

/**
 * The single-user game pad: three slots in one row, shown only while [visible]; [spacing] sets a
 * fixed gap between the slots (null spreads them evenly).
 */
@Composable
fun GamePadLayout(
    visible: Boolean,
    spacing: Dp?,
    content1: @Composable () -> Unit,
    content2: @Composable () -> Unit,
    content3: @Composable () -> Unit,
) {
    if (!visible) return
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = spacing?.let { Arrangement.spacedBy(it, Alignment.CenterHorizontally) } ?: Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content1()
        content2()
        content3()
    }
}

/**
 * A round game pad button showing [drawableId]. Hidden (its place kept, no taps) unless
 * [previewVisible]; drawn faded while not [isActiveEnabled] (still tappable, e.g. rewind leads to
 * the upsell).
 */
@Composable
fun GamePadButton(
    drawableId: Int,
    previewVisible: Boolean,
    isActiveEnabled: Boolean = true,
    size: Dp = DefaultButtonSize,
    onClicked: () -> Unit,
) {
    val tappable = previewVisible && LocalGamePadEnabled.current
    Box(
        modifier = Modifier
            .size(size)
            .alpha(if (!previewVisible) 0f else if (isActiveEnabled) 1f else 0.5f)
            .clip(CircleShape)
            .clickable(enabled = tappable, onClick = onClicked),
        contentAlignment = Alignment.Center,
    ) {
        Image(painter = painterResource(id = drawableId), contentDescription = null, modifier = Modifier.size(size))
    }
}

/** A round game pad button showing [drawableRes]. */
@Composable
fun GamePadButton(
    drawableRes: Int,
    onClick: () -> Unit,
) {
    GamePadButton(drawableId = drawableRes, previewVisible = true, onClicked = onClick)
}
