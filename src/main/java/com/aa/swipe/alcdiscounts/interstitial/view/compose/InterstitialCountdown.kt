package com.aa.swipe.alcdiscounts.interstitial.view.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The large countdown of an offer's remaining time ([timeLeftMs]): the digits in [secondaryColor]
 * inside a frame of [primaryColor], ticking every second until 00:00:00.
 */
@Composable
fun InterstitialCountdown(
    timeLeftMs: Long,
    primaryColor: Color,
    secondaryColor: Color,
    modifier: Modifier = Modifier,
) {
    val left = rememberCountdown(timeLeftMs)
    Text(
        text = countdownText(left),
        color = secondaryColor,
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        modifier = modifier
            .border(2.dp, primaryColor, RoundedCornerShape(12.dp))
            .padding(horizontal = 20.dp, vertical = 8.dp),
    )
}
