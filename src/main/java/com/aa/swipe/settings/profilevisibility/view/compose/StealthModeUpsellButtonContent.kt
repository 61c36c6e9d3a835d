/*
 * Supplies the label drawn inside a stealth-mode upsell button, as a single object function that
 * the button calls with its own row scope.
 */
package com.aa.swipe.settings.profilevisibility.view.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.PlatformTextStyle
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme

object StealthModeUpsellButtonContent {

    /**
     * with(buttonScope) runs the Text with RowScope as receiver, so it is laid out as a child of
     * the button's row. The label is kept to one line in the theme's button text colour.
     */
    @Composable
    fun renderContent(buttonScope: RowScope) = with(buttonScope) {
        Text(
            text = stringResource(R.string.enable_stealth_mode),
            modifier = Modifier,
            maxLines = 1,
            style = TextStyle(
                color = AppTheme.colors.buttonText,
                fontSize = AppTheme.textSizes.body,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppTheme.fonts.primary,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
        )
    }

}
