/*
 * Supplies the Compose content for the agree button on the message moderation page: one centred,
 * wrap-sized label with the agree text, drawn bold with the theme's primary font, button text
 * colour and button text size.
 */
package com.aa.swipe.messagemoderation.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme

// Content of the agree button on the message moderation page
internal object MessageModerationButtonLambda {
    /**
     * Declared as a RowScope extension lambda so it fits a button's row content slot; font padding
     * is turned off so the label's height follows the text size alone.
     */
    val content: @Composable RowScope.() -> Unit = {
        Text(
            modifier = Modifier.wrapContentSize(),
            text = stringResource(R.string.agree_text),
            textAlign = TextAlign.Center,
            style = TextStyle(
                fontSize = AppTheme.dimens.buttonTextSize,
                color = AppTheme.colors.buttonText,
                fontWeight = FontWeight.Bold,
                fontFamily = AppTheme.fonts.primary,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}
