/*
 * Shows an optional disclaimer above caller-supplied footer content, both centered in one column.
 * The disclaimer is drawn only when its text is not blank, and its text color comes from the rate
 * card resources in the current composition. The footer lambda runs after the disclaimer in every
 * case, so its content sits below any disclaimer and can use ColumnScope modifiers.
 */
package com.aa.swipe.ratecard.ui.base

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.aa.swipe.ratecard.ui.base.resources.LocalRateCardResources
import com.aa.swipe.ui.compose.DisclaimerText
import ratecardcommon.Disclaimer

@Composable
internal fun LegalTextFooter(
    modifier: Modifier = Modifier,
    disclaimer: Disclaimer,
    footer: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Empty or whitespace-only text counts as blank, so the padded disclaimer row leaves no
        // empty space behind.
        if (disclaimer.text.isNotBlank()) {
            DisclaimerText(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                termsAndConditions = disclaimer,
                textColor = LocalRateCardResources.current.legalTextColor(),
                maxLines = 2,
                // dimen resource
                textSizeRes = 2131166292,
                // color resource
                linkColorRes = 2131101474,
                lineHeightSp = 17f,
            )
        }
        // The footer still shows when the disclaimer is skipped.
        footer()
    }
}
