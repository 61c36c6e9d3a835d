/*
 * Renders the second action label of the manage-billing dialog as normal-weight text in the
 * theme's primary color. It takes no scope, so it can be placed as plain composable content.
 */
package com.aa.swipe.billing.manage.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.aa.swipe.R
import com.aa.swipe.ui.compose.asString
import com.aa.swipe.ui.compose.theme.AppTheme

object ManageBillingLambda5 {
    @Composable
    operator fun invoke() {
        val clickLabel = asString(R.string.manage_billing_dialog_message_action2)
        // Its size comes from contentColors.muted, while the first dialog action takes
        // contentColors.disabled.
        Text(
            text = clickLabel,
            style = TextStyle(
                color = AppTheme.colors.primary,
                fontSize = AppTheme.contentColors.muted,
                fontWeight = FontWeight.Normal,
                fontFamily = AppTheme.typography.fontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            )
        )
    }
}
