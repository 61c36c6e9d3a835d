/*
 * Renders a full-screen streaks intro interstitial and sends a single accept action back to its
 * view model. The public page wraps the private content in MviView and SwipeThemeV2, handing it
 * the current state value and a callback that dispatches AcceptTapped. The content blocks back
 * presses and taps from reaching anything beneath it. It layers a cropped background image under a
 * bottom-aligned column holding a looping animation, a title, a body whose first sentence is
 * bolded, and an accept button.
 */
package com.aa.swipe.streaks.interstitial.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.aa.swipe.R
import com.aa.swipe.mvi.view.MviView
import com.aa.swipe.streaks.interstitial.model.StreaksInterstitialAction
import com.aa.swipe.streaks.interstitial.model.StreaksInterstitialState
import com.aa.swipe.streaks.interstitial.viewmodel.StreaksInterstitialViewModel
import com.aa.swipe.ui.compose.theme.SwipeThemeV2
import texts.AppAnnotatedText
import texts.AppText
import palette.PaletteColor
import com.aa.swipe.ui.compose.theme.LocalAppColors
import com.aa.swipe.ui.compose.theme.LocalAppShapes
import com.aa.swipe.ui.compose.theme.shapes
import styles.TextSpec

@Composable
fun StreaksIntroInterstitialPage(viewModel: StreaksInterstitialViewModel) {
    // Each press of the accept button runs this lambda once, so every press dispatches one
    // AcceptTapped action to the view model.
    val onAcceptTapped = {
        viewModel.dispatchAction(StreaksInterstitialAction.AcceptTapped)
    }
    // The second argument and onEffect are empty lambdas, so effects from the view model cause
    // nothing on this screen. Only state changes reach the content.
    MviView(viewModel, {}, onEffect = {}) { state ->
        SwipeThemeV2 {
            StreaksIntroInterstitialContent(state.value, onAcceptTapped)
        }
    }
}

@Composable
private fun StreaksIntroInterstitialContent(state: StreaksInterstitialState,
                                            onAcceptTapped: () -> Unit) {
    // Back presses are swallowed while the interstitial is shown
    BackHandler(true) {
    }
    // Consumes taps so they don't reach the content underneath
    Box(modifier = Modifier.fillMaxSize()
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
        }) {
        // Declared first inside the Box, so it is drawn behind the column. Crop scales it to cover
        // the whole screen and clips whatever overflows.
        Image(
            painter = painterResource(id = R.drawable.streaks_intro_background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop)
        // With Bottom arrangement the children pack against the bottom edge, so any spare height
        // ends up above the animation.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // The composition loads asynchronously and is null until ready, so the animation shows
            // nothing at first.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.streaks_intro_animation))
            // IterateForever keeps progress looping from 0 to 1 for as long as this stays in
            // composition.
            val progress by animateLottieCompositionAsState(
                composition,
                iterations = LottieConstants.IterateForever)
            // Progress is passed as a lambda, so it is read only when the frame is drawn.
            LottieAnimation(
                composition,
                { progress },
                Modifier.fillMaxWidth()
                    .padding(top = 30.dp))
            // A plain float turned into dp where it is used, so the title, body and button share
            // one horizontal inset. It also sets the gap below the body.
            val sidePadding = 35f
            AppText(
                stringResource(id = R.string.streaks_intro_title),
                Modifier.padding(bottom = 16.dp)
                    .padding(horizontal = sidePadding.dp),
                PaletteColor(LocalAppColors.current.palette().textPrimary),
                TextSpec("Inter", "Bold", 32, 38, 0f),
                textAlign = TextAlign.Center)
            // The app name is substituted into the body's format argument before the text is
            // split.
            val body = stringResource(
                id = R.string.streaks_intro_body,
                stringResource(id = R.string.app_name))
            // The first sentence, up to and including its period, gets its own weight
            val splitIndex = body.indexOfFirst { it == '.' } + 1
            // For a body such as "Keep going. Swipe daily.", splitIndex is 11: "Keep going." is
            // bold and " Swipe daily." is normal. With no period, indexOfFirst gives -1, so
            // splitIndex is 0 and the whole body is normal weight.
            AppAnnotatedText(
                buildAnnotatedString {
                    withStyle(
                        style =
                        SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(body.substring(0, splitIndex))
                        }
                    withStyle(
                        style =
                        SpanStyle(fontWeight = FontWeight.Normal)) {
                            append(body.substring(splitIndex))
                        }
                },
                Modifier.padding(bottom = sidePadding.dp)
                    .padding(horizontal = sidePadding.dp),
                PaletteColor(LocalAppColors.current.palette().textPrimary),
                TextSpec("Inter", "Bold", 16, 24, 0f),
                textAlign = TextAlign.Center)
            // Shape and container color come from the app theme locals, so the button follows
            // SwipeThemeV2 rather than default material styling.
            Button(
                onClick = {
                    onAcceptTapped()
                },
                modifier = Modifier.padding(horizontal = sidePadding.dp)
                    .height(60.dp)
                    .fillMaxWidth(),
                shape = LocalAppShapes.current.shapes().button,
                colors = ButtonDefaults.buttonColors(
                    containerColor = LocalAppColors.current.palette().primary)) {
                // The label comes from a shared dismiss string, not one specific to streaks.
                Text(text = stringResource(id = R.string.dismiss_interstitial))
            }
        }
    }
}
