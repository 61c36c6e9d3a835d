/*
 * Draws a pill-shaped clickable box filled with a BrushColor's brush, with a shadow around it as
 * the glow and the content centered inside the padding.
 */
package com.aa.swipe.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.aa.swipe.ui.compose.theme.BrushColor

/**
 * A rounded button filled with [colors], with a soft glow of [glowSize] around it; [content] is
 * drawn inside [contentPadding].
 */
@Composable
fun GlowingButton(
    modifier: Modifier = Modifier,
    colors: BrushColor,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    glowSize: Dp = 0.dp,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Fifty percent corners fully round the short sides, giving a pill at any size.
    val shape = RoundedCornerShape(50)
    // The shadow comes first and does not clip, so it falls outside the box. The clip then bounds
    // the fill and the click ripple. Padding comes last, so the whole box stays tappable while
    // only the content is inset.
    Box(
        modifier = modifier
            .shadow(elevation = glowSize, shape = shape, clip = false)
            .clip(shape)
            .background(colors.brush, shape)
            .clickable(onClick = onClick)
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
