/*
 * Shows a tappable countdown badge over a timer image, counting down to the epoch-millisecond end
 * time endAtTimer. A coroutine keyed on that time recomputes what is left, writes the formatted
 * text into remembered state that the Text reads, and then sleeps until the shown value next
 * changes. When time runs out it shows 00:00, calls the latest onFinish once and stops.
 */
package com.aa.swipe.swiper.view.ratecardtimer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max

@Composable
fun GarteToTimer(
    endAtTimer: Long,
    onTap: () -> Unit,
    onFinish: () -> Unit,
) {
    // Holds 00:00 until the loop's first pass writes the real value; the Text reads it, so each
    // write recomposes the badge.
    val timeFormat = remember {
        mutableStateOf("00:00")
    }

    // Lets the loop call the onFinish from the latest composition without restarting the effect
    // when only the lambda changes.
    val currentOnFinish = rememberUpdatedState(onFinish)

    // A new endAtTimer cancels the running loop and starts a fresh one.
    LaunchedEffect(key1 = endAtTimer) {
        while (this.isActive) {
            // An end time already in the past clamps to 0, so the finish branch runs on the first
            // pass.
            val timerLeftMS = max(0L, endAtTimer - System.currentTimeMillis())
            if (timerLeftMS <= 0) {
                timeFormat.value = "00:00"
                currentOnFinish.value.invoke()
                break
            }

            val timerLeftSecond = timerLeftMS.div(1000)
            var minutes: Long
            var seconds: Long
            var delay: Long

            // From two minutes up, the badge shows hours and minutes, rounded up: 125,000 ms gives
            // ceil(2.08) = 3 minutes, shown as 00:03, and the loop waits 5,000 ms to the next
            // minute boundary.
            if (timerLeftSecond >= 2 * 60) {
                // Round up to minute
                val ceilMinute = ceil(timerLeftMS.toFloat().div(60000)).toLong()
                minutes = ceilMinute.div(60)
                seconds = ceilMinute % 60

                delay = timerLeftMS % 60000
            } else {
                // calculate with seconds
                minutes = (timerLeftSecond / 60) % 60
                // Under two minutes, the badge shows minutes and truncated seconds: 119,500 ms is
                // 119 s, shown as 01:59, and the loop waits 500 ms.
                seconds = timerLeftSecond % 60

                delay = timerLeftMS % 1000
            }

            timeFormat.value = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)

            delay(delay)
        }
    }

    // With indication set to null, the whole box responds to taps without a press effect.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .height(dimensionResource(id = R.dimen.view_cards_game_pad_bottom))
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                onTap()
            },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_rate_card_timer),
            contentDescription = "Rate Card Discount Timer",
        )

        Text(
            text = timeFormat.value,
            modifier = Modifier
                .padding(top = 22.dp)
                .size(width = 50.dp, height = 14.dp)
                .background(AppTheme.colors.primary, RoundedCornerShape(20.dp))
                .padding(vertical = 2.dp, horizontal = 5.dp)
            ,
            color = AppTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.caption
        )
    }
}
