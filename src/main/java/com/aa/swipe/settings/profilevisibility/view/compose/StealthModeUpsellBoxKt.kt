/*
 * Draws a bordered, rounded card that promotes stealth mode: an icon, a bold title and a two-line
 * info text side by side with a button, and a footer text below. The card holds no state. Its only
 * interaction is the button, which calls the caller's onButtonClick. All text comes from string
 * resources, and colours and type sizes come from AppTheme, so visual changes belong in those
 * resources and the theme.
 */
package com.aa.swipe.settings.profilevisibility.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme

@Composable
fun StealthModeUpsellBox(
    onButtonClick: () -> Unit
) {
    // One shape is shared by the border and the background, so the outline and the fill keep the
    // same 12dp corners.
    val shape = RoundedCornerShape(12.dp)
    // Modifier order matters here. The 15dp outer padding and the navigation bar inset sit outside
    // the card. The border and background are drawn on the area that remains. The last 16dp
    // padding then insets the content inside the card. Moving that padding before border would
    // draw the outline tight around the content.
    Column(
        modifier = Modifier
            .padding(start = 15.dp, top = 15.dp, end = 15.dp)
            .navigationBarsPadding()
            .border(1.dp, AppTheme.colors.border, shape)
            .background(AppTheme.colors.surface, shape)
            .padding(16.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_mask_circle),
                contentDescription = "Stealth icon"
            )
            // A Spacer with start padding gives an 8dp horizontal gap between the icon and the
            // text.
            Spacer(Modifier.padding(start = 8.dp))
            // weight(1f) gives the text column whatever width the icon and button leave, so long
            // text wraps instead of pushing the button out of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(R.string.settings_stealth_mode),
                    style = TextStyle(
                        color = AppTheme.colors.textPrimary,
                        fontSize = AppTheme.fontSizes.title,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppTheme.fontFamilies.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
                Spacer(modifier = Modifier.padding(top = 2.dp))
                // The info text is capped at two lines. No overflow is set, so Text's default
                // clipping cuts off any extra text without an ellipsis.
                Text(
                    text = stringResource(R.string.settings_stealth_mode_info_text),
                    maxLines = 2,
                    style = TextStyle(
                        color = AppTheme.colors.textSecondary,
                        fontSize = AppTheme.fontSizes.body,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppTheme.fontFamilies.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
            // Only the container colour is taken from the theme's primary; the content colour
            // keeps the ButtonDefaults value.
            Button(
                onClick = onButtonClick,
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppTheme.colors.primary
                )
            ) {
                Text(stringResource(R.string.try_stealth_mode_button_text))
            }
        }
        // A 12dp vertical gap separates the row from the footer text.
        Spacer(modifier = Modifier.padding(top = 12.dp))
        Text(
            text = stringResource(R.string.settings_stealth_mode_footer_text),
            style = TextStyle(
                color = AppTheme.colors.textPrimary,
                fontSize = AppTheme.fontSizes.body,
                fontWeight = FontWeight.Normal,
                fontFamily = AppTheme.fontFamilies.primary,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}
