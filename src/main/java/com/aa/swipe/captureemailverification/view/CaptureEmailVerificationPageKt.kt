/*
 * Renders an email verification code screen with Jetpack Compose and turns taps and typed digits
 * into view model actions. CaptureEmailVerificationPage reads the skippable flag and the masked
 * email from the view model, formats the subtitle, and passes the MVI state and a set of callbacks
 * to CaptureEmailVerificationContent. CaptureEmailVerificationContent holds no state of its own:
 * every visibility and enabled flag comes from its parameters, and every user event goes out
 * through a lambda. The caller owns the list of focus requesters, which is indexed by digit
 * position, so it must have at least as many entries as state.code.
 */
package com.aa.swipe.captureemailverification.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.captureemailverification.model.CaptureEmailVerificationAction
import com.aa.swipe.captureemailverification.model.CaptureEmailVerificationState
import com.aa.swipe.captureemailverification.viewmodel.CaptureEmailVerificationViewModel
import com.aa.swipe.mvi.view.MviView
import com.aa.swipe.onboarding.ui.compose.OnboardingText
import com.aa.swipe.onboarding.ui.compose.PrimaryButton
import com.aa.swipe.ui.compose.asString
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.ui.compose.theme.AppTheme as ThemeTokens

/**
 * Stateless layout: showResend switches between two modes, hiding the change-email link and the
 * skip link and showing the code-resent text when true. The skip link needs isSkippable true and
 * showResend false, so isSkippable=true with showResend=true hides it.
 */
@Composable
fun CaptureEmailVerificationContent(
    state: CaptureEmailVerificationState,
    onSkip: () -> Unit,
    onDelete: () -> Unit,
    onContinue: () -> Unit,
    onFieldFocusChanged: (Int) -> Unit,
    onNumberEntered: (Int?, Int) -> Unit,
    onNewEmail: () -> Unit,
    onResendCode: () -> Unit,
    onContactCare: () -> Unit,
    focusRequesters: List<FocusRequester>,
    subtitle: String,
    isSkippable: Boolean,
    showResend: Boolean,
) {
    // The Box lets the bottom button column be aligned to BottomCenter on top of the main column,
    // and statusBarsPadding keeps all of it below the status bar.
    Box(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        // Banner is the first child of the Box, so anything composed after it is drawn above it
        // where they overlap, and its visibility follows state.bannerVisibility alone.
        Banner(text = asString(R.string.resend_confirmation), visible = state.bannerVisibility)

        Column {
            OnboardingText(
                text = asString(R.string.a_verification_code_has_been_sent_to),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 55.dp),
                TextAlign.Start
            )

            Spacer(Modifier.padding(top = 25.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // The subtitle is the formatted masked-email string built by the caller, shown as
                // plain body text.
                Text(
                    text = subtitle,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(bottom = 5.dp)
                        .clickable { },
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        color = ThemeTokens.colors.primaryText,
                        fontSize = ThemeTokens.textSizes.body,
                        fontWeight = FontWeight.Normal,
                        fontFamily = ThemeTokens.fonts.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )

                // The link text shows only while showResend is false, and tapping it reports
                // onNewEmail.
                AnimatedVisibility(visible = !showResend) {
                    Text(
                        text = asString(R.string.verification_code_7_digits),
                        modifier = Modifier
                            .wrapContentSize()
                            .clickable { onNewEmail() },
                        textAlign = TextAlign.Start,
                        style = TextStyle(
                            color = ThemeTokens.colors.link,
                            fontSize = ThemeTokens.textSizes.body,
                            fontWeight = FontWeight.Medium,
                            fontFamily = ThemeTokens.fonts.primary,
                            textDecoration = TextDecoration.Underline,
                            platformStyle = PlatformTextStyle(includeFontPadding = false)
                        )
                    )
                }

                // Each field gets weight 1 and a square aspect ratio, so the box size comes from
                // the screen width: on a 392dp wide screen with 7 digits, (392 - 32 padding - 6 ×
                // 16 gaps) / 7 ≈ 37.7dp per box.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 28.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The index ties each field to focusRequesters[index] and to the NumberEntered
                    // position, so a shorter focusRequesters list throws
                    // IndexOutOfBoundsException. Focus is reported only when a field gains it.
                    // Backspace calls onDelete with no index, so the handler learns positions only
                    // through FieldFocusChanged and NumberEntered.
                    state.code.forEachIndexed { index, digit ->
                        CodeField(
                            value = digit,
                            isError = state.errorVisibility,
                            onValueChange = { onNumberEntered(it, index) },
                            focusRequester = focusRequesters[index],
                            onFocusChanged = { changed -> if (changed) onFieldFocusChanged(index) },
                            onBackspace = { onDelete() },
                            modifier = Modifier
                                .weight(1f)
                                .aspectRatio(1f)
                        )
                    }
                }

                // The same errorVisibility flag drives this message row and the error look of
                // every CodeField, so they appear and clear together.
                AnimatedVisibility(visible = state.errorVisibility) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 6.dp)
                            .align(Alignment.CenterHorizontally)
                    ) {
                        // weight(1f) lets the message take the remaining width, which pushes the
                        // warning icon to the end edge of the row.
                        Text(
                            text = asString(R.string.incorrect_verification_code),
                            modifier = Modifier.weight(1f),
                            textAlign = TextAlign.Start,
                            style = TextStyle(
                                color = ThemeTokens.colors.error,
                                fontSize = ThemeTokens.textSizes.caption,
                                fontWeight = FontWeight.Normal,
                                fontFamily = ThemeTokens.fonts.primary,
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            )
                        )
                        Image(
                            painter = painterResource(R.drawable.ic_warning),
                            contentDescription = "Warning icon",
                            contentScale = ContentScale.Fit
                        )
                    }
                }

                // This help text is always shown, whatever the error and resend flags are.
                Text(
                    text = asString(R.string.didnt_recieve_verification_code_check_your_junk_folder_or),
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(top = 25.dp, bottom = 10.dp),
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        color = ThemeTokens.colors.primaryText,
                        fontSize = ThemeTokens.textSizes.body,
                        fontWeight = FontWeight.Normal,
                        fontFamily = ThemeTokens.fonts.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )

                Row {
                    // The resend button's enabled state comes from state.resendCodeEnabled, and
                    // its tap goes to onResendCode, which the page maps to the ResendCodeTaped
                    // action.
                    ResendCodeButton(60, R.string.get_new_code, state.resendCodeEnabled, onResendCode)

                    AnimatedVisibility(visible = showResend) {
                        // Plain prefix followed by an underlined link to customer care
                        val text = buildAnnotatedString {
                            // The trailing space is part of the prefix, so the span offsets below
                            // also work as the join point: a 12-character prefix and a
                            // 20-character link give the style ranges 0..12 and 12..32, with
                            // exclusive ends.
                            val prefix = asString(R.string.code_resent) + " "
                            append(prefix)
                            addStyle(
                                SpanStyle(
                                    color = ThemeTokens.colors.primaryText,
                                    textDecoration = TextDecoration.None
                                ),
                                0,
                                prefix.length
                            )
                            val link = asString(R.string.contact_customer_care)
                            // The link is appended right after the prefix, so its style range
                            // starts at prefix.length and ends at prefix.length + link.length.
                            append(link)
                            addStyle(
                                SpanStyle(
                                    color = ThemeTokens.colors.link,
                                    textDecoration = TextDecoration.Underline
                                ),
                                prefix.length,
                                prefix.length + link.length
                            )
                        }
                        // The whole text is clickable, not only the underlined span, so tapping
                        // the prefix also calls onContactCare. The TextStyle sets no color, so the
                        // span styles supply both colors.
                        Text(
                            text = text,
                            modifier = Modifier
                                .padding(start = 5.dp)
                                .wrapContentSize()
                                .clickable { onContactCare() },
                            textAlign = TextAlign.Start,
                            style = TextStyle(
                                fontSize = ThemeTokens.textSizes.body,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = ThemeTokens.fonts.primary,
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            )
                        )
                    }
                }
            }
        }

        // Aligned to BottomCenter in the outer Box, this column sits on top of the main content
        // instead of following it. If content is tall on small screens, the two can overlap.
        Column(
            modifier = Modifier
                .padding(horizontal = 37.dp)
                .padding(bottom = 40.dp)
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The continue button is enabled only while state.continueEnabled is true. Tapping it
            // calls onContinue.
            PrimaryButton(
                text = asString(R.string.enter_app),
                onClick = { onContinue() },
                modifier = Modifier.fillMaxWidth(),
                enabled = state.continueEnabled
            )

            // The skip link also disappears whenever showResend is true, even for skippable flows.
            AnimatedVisibility(visible = isSkippable && !showResend) {
                Text(
                    text = asString(R.string.verify_later),
                    modifier = Modifier
                        .padding(vertical = 22.dp)
                        .clickable { onSkip() },
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        color = ThemeTokens.colors.primaryText,
                        fontSize = ThemeTokens.textSizes.secondary,
                        fontWeight = FontWeight.Normal,
                        fontFamily = ThemeTokens.fonts.primary,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
        }
    }
}

/**
 * Email verification page composable.
 */
@Composable
fun CaptureEmailVerificationPage(
    viewModel: CaptureEmailVerificationViewModel,
    focusRequesters: List<FocusRequester>
) {
    // collectAsState with no initial value only exists for StateFlow, so getSkippable returns one,
    // and each new value recomposes this page.
    val isSkippable by viewModel.getSkippable().collectAsState()
    // Like the skippable flag, the masked email is read from a StateFlow, so it always has a
    // current value to format.
    val maskedEmail by viewModel.getMaskedEmail().collectAsState()
    // The masked email is inserted as the format argument of text_sent_to_email, and the result
    // becomes the subtitle under the heading.
    val subtitle = stringResource(R.string.text_sent_to_email, maskedEmail)

    // onCommand is empty, so this page handles no commands from the view model.
    MviView(
        viewModel = viewModel,
        onCommand = { }
    ) { state ->
        AppTheme {
            // showResend is always passed as false here. So the change-email link always shows,
            // the code-resent text stays hidden, and the skip link depends on isSkippable alone.
            // When a digit is entered, focus is requested on the next field, if any, before the action is
            // dispatched. A null value leaves focus where it is.
            CaptureEmailVerificationContent(
                state = state.value,
                onSkip = { viewModel.dispatchAction(CaptureEmailVerificationAction.SkipTapped) },
                onDelete = { viewModel.dispatchAction(CaptureEmailVerificationAction.DeleteTapped) },
                onContinue = { viewModel.dispatchAction(CaptureEmailVerificationAction.ContinueTapped) },
                onFieldFocusChanged = { idx -> viewModel.dispatchAction(CaptureEmailVerificationAction.FieldFocusChanged(idx)) },
                onNumberEntered = { value, idx ->
                    if (value != null)
                        focusRequesters.getOrNull(idx + 1)?.requestFocus()
                    viewModel.dispatchAction(CaptureEmailVerificationAction.NumberEntered(value, idx))
                },
                onNewEmail = { viewModel.dispatchAction(CaptureEmailVerificationAction.NewEmailTapped) },
                onResendCode = { viewModel.dispatchAction(CaptureEmailVerificationAction.ResendCodeTaped) },
                onContactCare = { viewModel.dispatchAction(CaptureEmailVerificationAction.ContactCareTapped) },
                focusRequesters = focusRequesters,
                subtitle = subtitle,
                isSkippable = isSkippable,
                showResend = false
            )
        }
    }
}
