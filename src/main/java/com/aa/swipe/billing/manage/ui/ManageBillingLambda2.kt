/*
 * Renders the update-payment call-to-action label as one Text in the accent color with normal
 * weight, styled from AppTheme. It takes a RowScope, so it fits where a button's row content is
 * expected.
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

object ManageBillingLambda2 {
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        val clickLabel = asString(R.string.manage_billing_cta_update_payment)
        // Font padding is turned off so the text's height follows its glyphs without extra space
        // above and below.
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
