/*
 * Renders a full-screen interstitial: an image, a title and subtitle, body text, an add-to-profile
 * button and a "maybe later" link, stacked in a column over a vertical gradient. Taps become
 * DordaRiaInterstitialAction values dispatched to the view model, and MviView passes the commands
 * it receives to the caller's commandHandler. The state that MviView hands to its content lambda
 * is ignored, so the layout looks the same whatever the view model's state is. The content
 * composable takes plain callbacks rather than the view model, so it can be composed without one.
 */
package com.aa.swipe.capturecurrentlyinto.view.currentlyintointerstitial

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aa.swipe.R
import com.aa.swipe.capturecurrentlyinto.model.interstitial.DordaRiaInterstitialAction
import com.aa.swipe.capturecurrentlyinto.vm.interstitial.DordaRiaInterstitialViewModel
import com.aa.swipe.mvi.view.MviView
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.ui.compose.asString
import com.aa.swipe.ui.compose.theme.AppTheme
import java.util.Locale

/**
 * Joins the view model to the stateless content by turning each tap into a view model action;
 * nothing here handles the result of an action.
 */
@Composable
fun DordaRiaInterstitialPage(
    viewModel: DordaRiaInterstitialViewModel,
    commandHandler: (MviCommand) -> Unit,
) {
    // Both callbacks only forward a fixed action, so the content never needs to know about the
    // view model.
    val onAddToProfileTapped: () -> Unit = { viewModel.dispatchAction(DordaRiaInterstitialAction.AddToProfileTapped) }
    val onMaybeLater: () -> Unit = { viewModel.dispatchAction(DordaRiaInterstitialAction.MaybeLaterTapped) }

    // The state parameter is ignored on purpose, which keeps the content the same on every render.
    MviView(
        viewModel = viewModel,
        onCommand = commandHandler
    ) { _ ->
        AppTheme {
            // AppTheme wraps the content because every AppTheme.colors, textSizes and fontFamilies
            // lookup below reads from it.
            DordaRiaInterstitialContent(
                onAddToProfileTapped = onAddToProfileTapped,
                onMaybeLater = onMaybeLater
            )
        }
    }
}

/**
 * Has no view model dependency, so it can be composed on its own given two callbacks.
 */
@Composable
internal fun DordaRiaInterstitialContent(
    onAddToProfileTapped: () -> Unit,
    onMaybeLater: () -> Unit,
) {
    // The Surface fills the screen, and the gradient Box sizes to its content and is centred
    // inside it.
    Surface(modifier = Modifier.fillMaxSize()) {
        // The gradient runs top to bottom, from gradientStart to gradientEnd.
        Box(
            modifier = Modifier.background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        AppTheme.colors.gradientStart,
                        AppTheme.colors.gradientEnd
                    )
                )
            ),
            contentAlignment = Alignment.Center
        ) {
            // statusBarsPadding keeps the top image clear of the status bar, and Arrangement.Top
            // stacks the children from the top in the order written.
            Column(
                modifier = Modifier.statusBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // fillMaxWidth with ContentScale.Fit scales the drawable to the column width while
                // keeping its aspect ratio.
                Image(
                    painter = painterResource(id = R.drawable.swipe_left_children),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    contentScale = ContentScale.Fit
                )

                // Locale.ROOT makes the upper-casing the same on every device locale, instead of
                // following the user's locale case rules.
                Text(
                    modifier = Modifier
                        .padding(vertical = 0.dp, horizontal = 0.dp)
                        .wrapContentSize(),
                    text = asString(R.string.currently_into_interstitial_title)
                        .uppercase(Locale.ROOT),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = AppTheme.colors.textOnGradient,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppTheme.fontFamilies.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                )

                // The subtitle is the largest text at 28sp, and its 16dp bottom padding is the
                // only gap between it and the body.
                Text(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .wrapContentSize(),
                    text = asString(R.string.currently_into_interstitial_subtitle)
                        .uppercase(Locale.ROOT),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = AppTheme.colors.textOnGradient,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontStyle = FontStyle.Normal,
                        fontFamily = AppTheme.fontFamilies.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                )

                // The 36dp side padding narrows the centred body text, and the 50dp bottom padding
                // sets the gap above the button.
                Text(
                    modifier = Modifier
                        .padding(start = 36.dp, end = 36.dp, bottom = 50.dp)
                        .wrapContentSize(),
                    text = asString(R.string.currently_into_interstitial_body),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = AppTheme.colors.textOnGradient,
                        fontSize = AppTheme.textSizes.body,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppTheme.fontFamilies.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                )

                // Modifiers apply in order: clip rounds the outer bounds, padding insets the
                // button, and then height sets the button's own height. Worked example: 56dp of
                // button plus 24dp of bottom padding gives a slot 80dp tall, with the button 32dp
                // narrower than the column.
                Button(
                    onClick = onAddToProfileTapped,
                    modifier = Modifier
                        .clip(RoundedCornerShape(size = 28.dp))
                        .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                        .height(56.dp)
                        .fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(AppTheme.colors.buttonBackground),
                    content = {
                        with(DordaRiaInterstitialButtonLambda) {
                            // This resolves because the content lambda gives a RowScope receiver
                            // and with() supplies the object, the two receivers drawButtonLabel
                            // needs.
                            drawButtonLabel()
                        }
                    }
                )

                // clickable comes after padding and wrapContentSize, so only the text's own bounds
                // respond to taps, not the 32dp gap below it.
                Text(
                    modifier = Modifier
                        .padding(bottom = 32.dp)
                        .wrapContentSize()
                        .clickable(
                            onClick = onMaybeLater
                        ),
                    text = asString(R.string.currently_into_interstitial_maybe_later),
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = AppTheme.colors.linkText,
                        fontSize = AppTheme.textSizes.label,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppTheme.fontFamilies.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                )
            }
        }
    }
}
