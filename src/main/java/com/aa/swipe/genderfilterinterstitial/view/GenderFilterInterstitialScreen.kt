/*
 * Renders a rounded card with a painted background, an illustration, a title, a description, a
 * full-width call-to-action button and a tappable dismiss text, all with text from string
 * resources. The screen holds no state. It only forwards taps to the two callbacks its caller
 * supplies. The public composable sets the order and the vertical spacing by passing padding
 * modifiers to the private helpers. Each helper draws one piece of text or the button with
 * colours, sizes and fonts from AppTheme.
 */
package com.aa.swipe.genderfilterinterstitial.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.ui.compose.theme.AppTheme

/**
 * The CTA button calls onCtaClicked and the dismiss text calls onDismiss. Neither callback is
 * invoked anywhere else, so closing or navigating is left entirely to the caller.
 */
@Composable
fun GenderFilterInterstitialScreen(onCtaClicked: () -> Unit, onDismiss: () -> Unit) {
    // The 24dp corner radius clips everything inside the card, including the painted background.
    Card(shape = RoundedCornerShape(24.dp)) {
        // The background drawable is painted behind the whole column. SpaceAround spreads any
        // spare height evenly around the illustration and the text block.
        Column(
            verticalArrangement = Arrangement.SpaceAround,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .paint(painterResource(R.drawable.bg_gender_filter_upsell)),
        ) {
            // The illustration may shrink (weight without fill) so the texts below keep their room.
            Image(
                painter = painterResource(R.drawable.ic_gender_filter),
                contentDescription = null,
                modifier =
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .aspectRatio(1.1229774f)
                        .weight(1f, fill = false)
                        .padding(horizontal = 18.dp)
                        .padding(bottom = 35.dp),
            )

            // The horizontal padding here narrows all four children, so the button's fillMaxWidth
            // stops 26dp short of each card edge.
            Column(
                modifier = Modifier.padding(horizontal = 26.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TitleText(
                    text = stringResource(R.string.gender_interstitial_screen_title),
                    modifier = Modifier.padding(bottom = 20.dp),
                )
                DescriptionText(
                    text = stringResource(R.string.gender_interstitial_screen_description),
                    modifier = Modifier.padding(bottom = 37.dp),
                )
                CtaButton(
                    cta = stringResource(R.string.gender_interstitial_screen_cta_button),
                    onClick = onCtaClicked,
                    modifier = Modifier.padding(bottom = 28.dp),
                )
                DismissText(
                    text = stringResource(R.string.gender_interstitial_screen_dismiss_text),
                    onClick = onDismiss,
                    modifier = Modifier.padding(bottom = 16.dp),
                )
            }
        }
    }
}

/**
 * Title style is centred and extra bold in the theme's primary font.
 */
@Composable
private fun TitleText(text: String, modifier: Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style =
            TextStyle(
                color = AppTheme.colors.primaryText,
                fontSize = AppTheme.typography.titleSize,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = AppTheme.fonts.primary,
                textAlign = TextAlign.Center,
            ),
    )
}

/**
 * No weight is set, so the description uses the default weight, unlike the title and button.
 */
@Composable
private fun DescriptionText(text: String, modifier: Modifier) {
    Text(
        text = text,
        modifier = modifier,
        style =
            TextStyle(
                color = AppTheme.colors.primaryText,
                fontSize = AppTheme.typography.bodySize,
                fontFamily = AppTheme.fonts.primary,
                textAlign = TextAlign.Center,
            ),
    )
}

/**
 * The caller's modifier comes first, so its padding sits outside the 56dp height. With a bottom
 * padding of 28dp the button takes 84dp of layout height but draws only 56dp.
 */
@Composable
private fun CtaButton(cta: String, onClick: () -> Unit, modifier: Modifier) {
    Button(
        onClick = onClick,
        modifier = modifier.height(56.dp).fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(containerColor = AppTheme.colors.ctaBackground),
    ) {
        // The label sets no textAlign; the Button's content row places it.
        Text(
            text = cta,
            style =
                TextStyle(
                    color = AppTheme.colors.primaryText,
                    fontSize = AppTheme.typography.buttonSize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTheme.fonts.primary,
                ),
        )
    }
}

/**
 * clickable is applied after the caller's modifier, so the bottom padding lies outside the touch
 * target. The text itself gets no extra padding to make its tap area larger.
 */
@Composable
private fun DismissText(text: String, onClick: () -> Unit, modifier: Modifier) {
    Text(
        text = text,
        modifier = modifier.clickable(onClick = onClick),
        style =
            TextStyle(
                color = AppTheme.colors.primaryText,
                fontSize = AppTheme.typography.buttonSize,
                fontFamily = AppTheme.fonts.primary,
                textAlign = TextAlign.Center,
            ),
    )
}
