/*
 * Renders the age-assurance capture screen in Jetpack Compose and connects it to its view model.
 * CaptureAgeAssurancePage passes the view model to MviView, which hands back the current state.
 * The page also supplies two lambdas that turn taps into dispatched CaptureAgeAssuranceAction
 * values. CaptureAgeAssuranceContent keeps no state of its own: it reads isUploadEnabled and
 * contactCareVisibility from the state and reports taps only through its callbacks. The upload
 * image and the primary button both call onPhotoUpload, passing false and true respectively, so
 * the view model receives which control was used.
 */
package com.aa.swipe.captureageassurance.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import com.aa.swipe.R
import com.aa.swipe.captureageassurance.model.CaptureAgeAssuranceAction
import com.aa.swipe.captureageassurance.model.CaptureAgeAssuranceState
import com.aa.swipe.captureageassurance.viewmodel.CaptureAgeAssuranceViewModel
import com.aa.swipe.mvi.view.MviView
import com.aa.swipe.onboarding.ui.compose.PrimaryButton
import com.aa.swipe.ui.compose.asString
import com.aa.swipe.ui.compose.theme.AppTheme

/**
 * Lays out the screen from the given state; its only effects are the calls to onPhotoUpload and
 * onContactCare.
 */
@Composable
internal fun CaptureAgeAssuranceContent(state: CaptureAgeAssuranceState, onPhotoUpload: (Boolean) -> Unit, onContactCare: () -> Unit) {

    // The outer column fills the screen and stacks the informational content above the bottom
    // action area.
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // weight(1f, false) measures the bottom action column first and caps this column at the
        // leftover height without forcing it to fill that space. Short content therefore leaves
        // the buttons directly beneath it rather than pinned to the screen bottom, while long
        // content is capped so the buttons stay on screen.
        Column(modifier = Modifier
            .weight(1f, false)
            .padding(horizontal = 16.dp)) {
                    // includeFontPadding = false drops the platform's extra font padding, so the
                    // 60dp/16dp paddings set the visible spacing exactly.
                    Text(
                        modifier = Modifier.padding(top = 60.dp, bottom = 16.dp),
                        text = asString(R.string.image_age_assurance_top_label),
                        style = TextStyle(
                            color = AppTheme.colors.onSurface,
                            fontSize = AppTheme.textSizes.title,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppTheme.fonts.fontFamily,
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        ),
                        textAlign = TextAlign.Start
                    )

                Text(
                    modifier = Modifier
                        .padding(bottom = 35.dp),
                    text = asString(R.string.image_age_assurance_body_text),
                    style = TextStyle(
                        color = AppTheme.colors.onSurface,
                        fontSize = AppTheme.textSizes.body,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppTheme.fonts.fontFamily,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                    textAlign = TextAlign.Start
                )

                // A tap forwards onPhotoUpload(false) only while isUploadEnabled is true;
                // otherwise it does nothing. Because padding comes before clickable, the 33dp gap
                // below the image is outside the touch area.
                Image(
                    modifier = Modifier
                        .padding(bottom = 33.dp)
                        .clickable(onClick = { if(state.isUploadEnabled) {
                            onPhotoUpload(false)
                        } })
                        .align(Alignment.CenterHorizontally),
                    painter = painterResource(id = R.drawable.image_age_assurance_upload),
                    contentDescription = "Upload Photo",
                    contentScale = ContentScale.Fit
                )

                // SpaceEvenly gives equal gaps before, between and after the three document
                // columns. These icons and labels have no click handlers.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 21.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    Column(
                        modifier = Modifier
                            .wrapContentWidth()
                    ) {
                        Image(
                            modifier = Modifier
                                .padding(bottom = 10.dp)
                                .align(Alignment.CenterHorizontally),
                            painter = painterResource(id = R.drawable.ic_uploadid_passport),
                            contentDescription = "Upload Photo",
                            contentScale = ContentScale.Fit
                        )
                        // The fixed 100dp width makes each label wrap at the same width, so the
                        // three centered captions line up regardless of text length.
                        Text(
                            modifier = Modifier
                                .width(100.dp),
                            text = asString(R.string.image_age_assurance_passport_label),
                            style = TextStyle(
                                color = AppTheme.colors.onSurface,
                                fontSize = AppTheme.textSizes.body,
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppTheme.fonts.fontFamily,
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            ),
                            textAlign = TextAlign.Center
                        )
                    }

                    Column(
                        modifier = Modifier
                            .wrapContentWidth()
                    ) {
                        Image(
                            modifier = Modifier
                                .padding(bottom = 10.dp)
                                .align(Alignment.CenterHorizontally),
                            painter = painterResource(id = R.drawable.uploadid_driverlicense2),
                            contentDescription = "Upload Photo",
                            contentScale = ContentScale.Fit
                        )
                        Text(
                            modifier = Modifier
                                .width(100.dp),
                            text = asString(R.string.image_age_assurance_license_label),
                            style = TextStyle(
                                color = AppTheme.colors.onSurface,
                                fontSize = AppTheme.textSizes.body,
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppTheme.fonts.fontFamily,
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            ),
                            textAlign = TextAlign.Center
                        )
                    }

                    Column(
                        modifier = Modifier
                            .wrapContentWidth()
                    ) {
                        Image(
                            modifier = Modifier
                                .padding(bottom = 10.dp)
                                .align(Alignment.CenterHorizontally),
                            painter = painterResource(id = R.drawable.ic_uploadid_idcard),
                            contentDescription = "Upload Photo",
                            contentScale = ContentScale.Fit
                        )
                        Text(
                            modifier = Modifier
                                .width(100.dp),
                            text = asString(R.string.image_age_assurance_id_label),
                            style = TextStyle(
                                color = AppTheme.colors.onSurface,
                                fontSize = AppTheme.textSizes.body,
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppTheme.fonts.fontFamily,
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            ),
                            textAlign = TextAlign.Center
                        )
                    }
                }

        }

        // The two padding calls chain, giving 20dp at the bottom and 36dp on each side. The button
        // and support line are centered within that area.
        Column(
            modifier = Modifier
                .padding(bottom = 20.dp)
                .padding(horizontal = 36.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The button passes true, unlike the image tap, which passes false. Its enabled flag
            // reads the same isUploadEnabled that guards the image, so one state value gates both
            // upload entry points.
            PrimaryButton(
                text = asString(R.string.image_age_assurance_upload_button_text),
                onClick = {onPhotoUpload(true)},
                modifier = Modifier.fillMaxWidth(),
                enabled = state.isUploadEnabled
            )

            // Animates the support line in or out whenever contactCareVisibility changes; while it
            // is false, nothing below the button is shown or clickable.
            AnimatedVisibility(visible = state.contactCareVisibility) {
                // Builds one string with two styled spans: the label in onSurface without
                // decoration, then the support text underlined in the primary color. For example,
                // a 10-character label plus its space spans 0..11, and a 7-character support text
                // spans 11..18.
                val annotatedString = buildAnnotatedString {
                    // The trailing space is included in blackFont.length, so the second span
                    // starts right after it and the space stays unstyled by the underline.
                    val blackFont = "${asString(R.string.image_age_assurance_call_support_label)} "
                    append(blackFont)
                    addStyle(
                        style = SpanStyle(
                            color = AppTheme.colors.onSurface,
                            textDecoration = TextDecoration.None
                        ),
                        start = 0,
                        end = blackFont.length
                    )

                    val primaryColorFont = asString(R.string.support_text)
                    append(primaryColorFont)
                    addStyle(
                        style = SpanStyle(
                            color = AppTheme.colors.primary,
                            textDecoration = TextDecoration.Underline,
                        ),
                        start = blackFont.length,
                        end = blackFont.length + primaryColorFont.length
                    )

                }

                // The whole Text is clickable, not just the underlined part. Since padding
                // precedes clickable, the 10dp gap above it does not react to taps.
                Text(modifier = Modifier
                    .padding(top = 10.dp)
                    .clickable {
                        onContactCare()
                    },
                    text = annotatedString,
                    style = TextStyle(
                        color = AppTheme.colors.onSurface,
                        fontSize = AppTheme.textSizes.caption,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppTheme.fonts.fontFamily,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    ),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Public entry point for the screen: it adapts the view model to the content composable's callback
 * parameters.
 */
@Composable
fun CaptureAgeAssurancePage(viewModel: CaptureAgeAssuranceViewModel) {

    // Wraps the Boolean in PhotoUploadTapped, so the view model gets true from the button and
    // false from the image.
    val onPhotoUpload: (Boolean) -> Unit = {
        viewModel.dispatchAction(CaptureAgeAssuranceAction.PhotoUploadTapped(it))
    }
    val onContactCare: () -> Unit = {
        viewModel.dispatchAction(CaptureAgeAssuranceAction.ContactCareTapped)
    }

    // Passing empty onNavigate and onCommand lambdas means anything MviView delivers to those
    // callbacks is dropped on this screen. Only state updates affect what is drawn.
    MviView(viewModel = viewModel, onNavigate = {}, onCommand = {}) { state ->
        AppTheme {
            // Rendering inside AppTheme lets the AppTheme.colors, textSizes and fonts lookups in
            // the content resolve to this theme; state.value is read here so the content takes a
            // plain CaptureAgeAssuranceState.
            CaptureAgeAssuranceContent(state = state.value, onPhotoUpload = onPhotoUpload, onContactCare = onContactCare)
        }
    }
}
