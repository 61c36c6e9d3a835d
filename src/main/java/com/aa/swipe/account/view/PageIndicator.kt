/*
 * Draws a pager's position as a row of round dots, one per page, spaced apart by the dot size.
 * Each dot's index is compared with selectedIndex, so an index outside the range leaves every dot
 * dimmed.
 */
package com.aa.swipe.account.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One dot per page of a pager: the page at [selectedIndex] in [activeColor], the others in
 * [inactiveColor] at reduced opacity.
 */
@Composable
fun PageIndicator(
    size: Int,
    selectedIndex: Int,
    inactiveColor: Color,
    modifier: Modifier = Modifier,
    activeColor: Color = inactiveColor,
    dotSize: Dp = 6.dp,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dotSize),
    ) {
        // A size of 0 or less draws nothing. With the default activeColor, the selected dot
        // differs only by opacity: full alpha against 0.3.
        repeat(size) { index ->
            Box(
                modifier = Modifier
                    .size(dotSize)
                    .background(
                        color = if (index == selectedIndex) activeColor else inactiveColor.copy(alpha = 0.3f),
                        shape = CircleShape,
                    ),
            )
        }
    }
}
