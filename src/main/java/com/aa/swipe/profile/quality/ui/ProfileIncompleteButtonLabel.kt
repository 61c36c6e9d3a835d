package com.aa.swipe.profile.quality.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import com.aa.swipe.R
import designsystem.AppColors
import designsystem.ButtonStyle
import w1.i_2
import w1.s_2

/**
 * Single-line label shown inside [DismissButton].
 */
internal val ProfileIncompleteButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.profile_incomplete_button_secondary),
        color = AppColors.Content.colors.primary,
        style = ButtonStyle.typography.label.copy(platformStyle = PlatformTextStyle(false)),
        textAlign = i_2.b.a(),
        overflow = s_2.a.b(),
        maxLines = 1,
    )
}
