package com.aa.swipe.alcdiscounts.interstitial.view.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay

/**
 * An outlined badge counting down the time a discount has left ([discount] in milliseconds),
 * ticking every second until it reaches 00:00:00.
 */
@Composable
fun CardBadge(
    discount: Long,
    textColor: Color,
    backgroundColor: Color,
    fontSize: TextUnit = 12.sp,
    padding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 3.dp),
    modifier: Modifier = Modifier,
) {
    val left = rememberCountdown(discount)
    Text(
        text = countdownText(left),
        color = textColor,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        modifier = modifier
            .border(1.dp, backgroundColor, RoundedCornerShape(50))
            .padding(padding),
    )
}

/** The time left of [ms], counted down by a second every second until 0. */
@Composable
internal fun rememberCountdown(ms: Long): Long {
    var left by remember(ms) { mutableLongStateOf(ms) }
    LaunchedEffect(ms) {
        while (left > 0) {
            delay(1000)
            left -= 1000
        }
    }
    return left
}

/** hh:mm:ss of a duration in milliseconds; a negative duration shows as 00:00:00. */
internal fun countdownText(ms: Long): String {
    val seconds = ms.coerceAtLeast(0) / 1000
    return String.format("%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60)
}
