/*
 * Builds the close-button icon for the rate card as a composable lambda, drawn at 16dp.
 */
package com.aa.swipe.ratecard.ui.base

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.aa.swipe.ratecard.ui.base.resources.LocalRateCardResources

/**
 * When the local rate card resources give no tint (null), Color.Unspecified is used, so Icon
 * applies no tint and the drawable keeps its own colors.
 */
val rateCardCloseButtonIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = 2131231802),
        contentDescription = "Close button for the rate card page.",
        modifier = Modifier.size(16.dp),
        tint = (LocalRateCardResources.current.closeIconTintColor() ?: Color.Unspecified)
    )
}
