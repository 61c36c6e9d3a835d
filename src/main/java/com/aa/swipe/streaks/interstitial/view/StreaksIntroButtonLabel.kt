/*
 * Supplies the intro page's button label as a Compose lambda on RowScope, so a caller can pass it
 * straight in as a button's row content. It renders the localized intro button text, centered, in
 * the theme's button text color and a bold Inter style at size 18 with line height 24.
 */
package com.aa.swipe.streaks.interstitial.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.aa.swipe.R
import components.Text
import theme.LocalAppColors
import typography.TextFontSpec

object StreaksIntroButtonLabel {
    // Content of the intro page's primary button.
    val RenderLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.streaks_intro_button_text),
            color = LocalAppColors.current.buttonTextColor,
            fontSpec = TextFontSpec(
                family = "Inter",
                weight = "Bold",
                size = 18,
                lineHeight = 24,
                letterSpacing = 0f
            ),
            textAlign = TextAlign.Center
        )
    }
}
