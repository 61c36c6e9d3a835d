/*
 * Renders the view-billing-plans label from the your-plan strings as normal-weight accent text for
 * a button row. It is styled like the update-payment label except for its string.
 */
package com.aa.swipe.billing.manage.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.aa.swipe.R
import com.aa.swipe.ui.compose.asString
import com.aa.swipe.ui.compose.theme.AppTheme

object ManageBillingLambda6 {
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        val clickLabel = asString(R.string.your_plan_cta_view_billing_plans)
        // It keeps the default text alignment, unlike the centered manage-billing plans label, so
        // wrapped lines are not centered.
        Text(
            text = clickLabel,
            style = TextStyle(
                color = AppTheme.colors.accent,
                fontSize = AppTheme.contentColors.content,
                fontWeight = FontWeight.Normal,
                fontFamily = AppTheme.typography.fontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
    }
}
