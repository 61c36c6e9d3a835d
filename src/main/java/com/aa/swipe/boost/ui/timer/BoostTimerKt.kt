/*
 * Draws a boost badge: an image that crossfades between an active and an inactive drawable, with a
 * circular ring around it that drains as the boost's remaining time runs out. A coroutine keyed on
 * remainingTime and duration counts a local copy down once per second and stores the remaining
 * fraction in a remembered state. An animated float then smooths that fraction into the ring's
 * progress. Separately, isActive drives three 300 ms animations: the image padding, the ring alpha
 * and the image crossfade.
 */
package com.aa.swipe.boost.ui.timer

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import com.aa.swipe.ui.compose.theme.AppTheme

@Composable
fun BoostTimer(
    remainingTime: Long,
    duration: Long,
    isActive: Boolean,
    modifier: Modifier = Modifier
) {
    // Holds a lambda rather than a Float, and each tick stores a new lambda, so the state changes
    // and the composable recomposes. The ring starts full (1f) until the first tick.
    val progressTimer = remember { mutableStateOf<() -> Float>({ 1f }) }

    // Counts the remaining time down once per second and publishes the remaining fraction
    LaunchedEffect(remainingTime, duration) {
        // Non-positive input leaves the ring at its last published fraction, and a new key pair
        // cancels the running loop and starts it again.
        if (remainingTime <= 0L || duration <= 0L) return@LaunchedEffect
        var timeLeft = remainingTime.toFloat()
        // this.isActive is the coroutine's flag, not the isActive parameter it shadows. Example:
        // remainingTime 2500 and duration 10000 publish 0.25, 0.15 and 0.05, then timeLeft reaches
        // -500 and the loop ends.
        while (this.isActive && timeLeft > 0f) {
            val fraction = timeLeft / duration
            progressTimer.value = { fraction }
            timeLeft -= 1000f
            delay(1000L)
        }
    }

    val paddingValue by animateDpAsState(
        if (isActive) 4.dp else 0.dp,
        animationSpec = tween(300),
        label = "Boost image padding"
    )
    val targetAlpha = if (isActive) 1f else 0f
    val alpha by animateFloatAsState(
        targetValue = targetAlpha,
        animationSpec = tween(300),
        label = "Boost progress alpha"
    )
    val progress by animateFloatAsState(
        targetValue = progressTimer.value(),
        animationSpec = tween(500),
        label = "Boost progress"
    )

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Crossfade(targetState = isActive, animationSpec = tween(300), label = "Boost") { active ->
            val description = if (active) "Boost activated" else "Boost inactive"
            // Active / inactive boost image
            Image(
                painter = painterResource(if (active) 2131231317 else 2131231316),
                contentDescription = description,
                modifier = Modifier
                    .padding(paddingValue)
                    .fillMaxSize()
            )
        }

        // Once the fade-out reaches alpha 0, the indicator leaves composition entirely.
        if (alpha > 0f) {
            CircularProgressIndicator(
                progress = { progress },
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(alpha),
                color = AppTheme.colors.primary,
                strokeWidth = 2.dp,
                trackColor = Color.Transparent,
                strokeCap = StrokeCap.Round
            )
        }
    }
}
