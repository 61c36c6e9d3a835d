/*
 * Renders the first action label of the manage-billing dialog as bold text in the theme's primary
 * color. Unlike the button labels it takes no RowScope, so it can be placed as plain composable
 * content.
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

object ManageBillingLambda4 {
    @Composable
    operator fun invoke() {
        val clickLabel = asString(R.string.manage_billing_dialog_message_action1)
        // The bold weight sets this action apart from the second dialog action, which uses normal
        // weight.
        Text(
            text = clickLabel,
            style = TextStyle(
                color = AppTheme.colors.primary,
                fontSize = AppTheme.contentColors.disabled,
                fontWeight = FontWeight.Bold,
                fontFamily = AppTheme.typography.fontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            )
        )
    }
}
