package com.aa.swipe.reactions.interstitial.view.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.ui.compose.theme.LocalAppColors
import app.res.labels.b

/**
 * Label of the interstitial page's button, styled from the app theme.
 */
val ReactionInterstitialButtonLambda: @Composable RowScope.() -> Unit = {
    b(
        text = stringResource(R.string.interstitial_continue),
        style = TextStyle(
            color = LocalAppColors.current.buttonText,
            fontSize = AppTheme.textSizes.button,
            fontWeight = FontWeight.Companion.b(),
            fontFamily = AppTheme.fontFamilies.button,
        ),
    )
}
