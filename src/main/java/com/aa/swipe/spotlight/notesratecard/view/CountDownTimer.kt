package com.aa.swipe.spotlight.notesratecard.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.aa.swipe.alcdiscounts.interstitial.view.compose.CardBadge
import com.aa.swipe.ui.compose.theme.AppTheme
import java.util.Date

/** The time the offer has left until [endTimeSeconds], counted down every second to 00:00:00. */
@Composable
fun CountDownTimer(endTimeSeconds: Date) {
    val remaining = remember(endTimeSeconds) { endTimeSeconds.time - System.currentTimeMillis() }
    CardBadge(
        discount = remaining,
        textColor = AppTheme.colors.textPrimary,
        backgroundColor = AppTheme.colors.brand,
    )
}
