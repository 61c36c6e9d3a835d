/*
 * Renders the view-billing-plans label for a button row as centered, semibold accent text. It
 * differs from the update-payment label only in its string, its centering and its heavier weight.
 */
package com.aa.swipe.billing.manage.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.aa.swipe.R
import com.aa.swipe.ui.compose.asString
import com.aa.swipe.ui.compose.theme.AppTheme

object ManageBillingLambda3 {
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        val clickLabel = asString(R.string.manage_billing_cta_view_billing_plans)
        // Centering matters once the label wraps onto more than one line inside the button.
        Text(
            text = clickLabel,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = AppTheme.colors.accent,
                fontSize = AppTheme.contentColors.content,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppTheme.typography.fontFamily,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
    }
}
