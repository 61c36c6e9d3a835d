/*
 * Draws the centred, semibold label for the interstitial's add-to-profile button. It reads its
 * colour, size and font from AppTheme, so it must be called inside an AppTheme block, as the page
 * does. Because it is a RowScope extension inside an object, it can only be called where both
 * receivers are present.
 */
package com.aa.swipe.capturecurrentlyinto.view.currentlyintointerstitial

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

/**
 * Holds the label as a RowScope extension so it can be called from inside a Button's RowScope
 * content; callers bring it into scope with with(DordaRiaInterstitialButtonLambda).
 */
object DordaRiaInterstitialButtonLambda {
    /**
     * The RowScope receiver is not used in the body; it only limits callers to Row-like content
     * such as a Button's content lambda.
     */
    @Composable
    fun RowScope.drawButtonLabel() {
        // Font padding is turned off so that the text's line box sets the label's height inside
        // the fixed 56dp button.
        Text(
            modifier = Modifier.wrapContentSize(),
            text = stringResource(R.string.currently_into_content_edit_end_label),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = AppTheme.colors.buttonText,
                fontSize = AppTheme.textSizes.label,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppTheme.fontFamilies.primary,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
        )
    }
}
