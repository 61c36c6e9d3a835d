/*
 * Shows an unlocked-challenge prompt in a modal bottom sheet and sends the user's choice back to a
 * view model as actions. ChallengeBottomSheetPage observes the view model through MviView. It
 * resolves the string resource ids in state into text and passes plain values to
 * ChallengeUnlockedContent, which hosts a sheet the user cannot close. The layout stacks a fixed
 * image, a title, a subtitle, a primary button and a "no thanks" link. Each button checks its
 * enabled flag from state inside its click handler, so taps arriving while the flag is false are
 * dropped.
 */
package com.aa.swipe.challenges.challengeunlocked.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import buttons.AppButton
import buttons.AppButtonColors
import buttons.AppButtonStyles as ButtonStyles
import com.aa.swipe.R
import com.aa.swipe.challenges.challengeunlocked.model.ChallengeUnlockedAction
import com.aa.swipe.challenges.challengeunlocked.viewmodel.ChallengeUnlockedViewModel
import com.aa.swipe.mvi.view.MviView
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.ui.compose.theme.AppTheme
import texts.AppText
import links.LinkButton
import palette.AppColors
import palette.SurfaceColors
import styles.TextSpec as TextFontSpec

/**
 * Connects the view model to the UI: commands the view model emits go to commandHandler, and the
 * two taps become CtaYesTapped or NoThanksTapped through dispatchAction.
 */
@Composable
fun ChallengeBottomSheetPage(
    viewModel: ChallengeUnlockedViewModel,
    commandHandler: (MviCommand) -> Unit
) {
    fun onCtaYesTapped() = viewModel.dispatchAction(ChallengeUnlockedAction.CtaYesTapped)
    fun onNoThanksTapped() = viewModel.dispatchAction(ChallengeUnlockedAction.NoThanksTapped)

    // Each new state recomposes the content. Title, subtitle and button text arrive as nullable
    // resource ids; stringResource resolves the non-null ones, and a null id passes through as
    // null.
    MviView(viewModel, onCommand = commandHandler) { state ->
        ChallengeUnlockedContent(
            loading = state.value.loadingVisibility,
            ctaEnabled = state.value.ctaEnabled,
            alternateCtaEnabled = state.value.alternateCtaEnabled,
            image = state.value.image,
            title = state.value.title?.let { stringResource(it) },
            subtitle = state.value.subtitle?.let { stringResource(it) },
            ctaText = state.value.btnCtaText?.let { stringResource(it) },
            onCtaClicked = { onCtaYesTapped() },
            onNoThanksClicked = { onNoThanksTapped() }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChallengeUnlockedContent(
    loading: Boolean,
    ctaEnabled: Boolean,
    alternateCtaEnabled: Boolean,
    image: String?,
    title: String?,
    subtitle: String?,
    ctaText: String?,
    onCtaClicked: () -> Unit,
    onNoThanksClicked: () -> Unit,
) {
    // Gives onDismissRequest a no-op, so no dismiss request from the sheet changes anything.
    // Together with the rejected state changes and the disabled back press, the sheet stays up for
    // as long as this composable is in composition.
    fun nothing() = Unit

    // The sheet can neither be swiped away nor dismissed with back
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { false },
    )

    // The container colour is transparent, the drag handle is empty and the window insets are
    // zero, so the rounded, surface-coloured column in the layout is the only visible sheet body.
    // skipPartiallyExpanded opens the sheet straight to full height.
    ModalBottomSheet(
        onDismissRequest = { nothing() },
        modifier = Modifier.wrapContentHeight(),
        sheetState = sheetState,
        containerColor = Color.Transparent,
        scrimColor = Color.Black.copy(alpha = 0.6f),
        dragHandle = {},
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false)
    ) {
        // Null texts become empty strings because the layout takes non-null values; for example, a
        // null subtitle id renders an empty Text.
        ChallengeUnlockedLayout(
            title = title ?: "",
            subtitle = subtitle ?: "",
            ctaText = ctaText ?: "",
            ctaEnabled = ctaEnabled,
            alternateCtaEnabled = alternateCtaEnabled,
            onCtaClicked = onCtaClicked,
            onNoThanksClicked = onNoThanksClicked
        )
    }
}

@Composable
private fun ChallengeUnlockedLayout(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    ctaText: String,
    ctaEnabled: Boolean,
    alternateCtaEnabled: Boolean,
    onCtaClicked: () -> Unit,
    onNoThanksClicked: () -> Unit,
) {
    // clip comes before background, so the surface colour follows the 28dp rounded top corners
    // instead of filling a square box.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp))
            .background(color = AppColors.surface.color),
        verticalArrangement = Arrangement.Bottom,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Always draws the same drawable; it does not depend on any state value. It gets 40dp
            // of space above it and a fixed 200dp height.
            Image(
                modifier = Modifier
                    .padding(
                        top = 40.dp
                    )
                    .height(200.dp)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                painter = painterResource(R.drawable.ic_swipe_mick_unlocked),
                contentDescription = "",
            )
            // These spacers get their size from padding rather than height, because padding on an
            // empty Spacer still takes that much vertical space. This one leaves 24dp between the
            // image and the title.
            Spacer(modifier = Modifier.padding(top = 24.dp))
            ChallengeTitle(title = title)
            Spacer(modifier = Modifier.padding(top = 16.dp))
            ChallengeSubtitle(subtitle = subtitle)
            Spacer(modifier = Modifier.padding(top = 24.dp))
            ChallengeUnlockedCtaButton(
                enabled = ctaEnabled,
                text = ctaText,
                onClick = onCtaClicked
            )
            Spacer(modifier = Modifier.padding(top = 16.dp))
            ChallengeNoThanks(enabled = alternateCtaEnabled, onClick = onNoThanksClicked)
            // Bottom padding of 55dp leaves room under the link at the foot of the sheet.
            Spacer(modifier = Modifier.padding(bottom = 55.dp))
        }
    }
}

@Composable
fun ChallengeUnlockedCtaButton(
    enabled: Boolean,
    text: String,
    onClick: () -> Unit
) {
    // enabled is read when the tap happens and is not passed to AppButton. If ctaEnabled is false
    // in state, a tap still reaches this handler, but onClick is skipped and CtaYesTapped is never
    // dispatched.
    fun invokeIfEnabled() { if (enabled) onClick() }
    AppButton(
        text = text,
        colors = AppButtonColors(
            AppColors.Text.primary,
            AppColors.Text.primary,
            AppColors.onPrimary,
            AppColors.onPrimary,
            AppColors.onPrimary
        ),
        style = ButtonStyles.primary,
        onClick = { invokeIfEnabled() },
        modifier = Modifier.height(60.dp)
    )
}

@Composable
fun ChallengeNoThanks(
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Same gate as the primary button: while alternateCtaEnabled is false, taps on the link never
    // reach NoThanksTapped.
    fun invokeIfEnabled() { if (enabled) onClick() }
    LinkButton(
        text = stringResource(R.string.button_no_thanks),
        colors = AppButtonColors(
            SurfaceColors.primary,
            SurfaceColors.secondary,
            AppColors.Text.primary,
            AppColors.Text.primary,
            AppColors.Text.primary
        ),
        style = ButtonStyles.link,
        onClick = { invokeIfEnabled() }
    )
}

@Composable
fun ChallengeSubtitle(
    modifier: Modifier = Modifier,
    subtitle: String,
) {
    // Draws the subtitle centred across the full width in the muted variant of the primary text
    // colour, at 16sp normal weight. Centring is set both as a parameter and inside the style.
    Text(
        modifier = modifier.fillMaxWidth(),
        text = subtitle,
        color = AppColors.Text.primary.mutedColor,
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AppTheme.typography.fontFamily,
            textAlign = TextAlign.Center
        )
    )
}

@Composable
fun ChallengeTitle(
    modifier: Modifier = Modifier,
    title: String,
) {
    // The title is centred across the full width in the primary text colour, using AppText with an
    // explicit TextFontSpec rather than a theme text style.
    AppText(
        text = title,
        modifier = modifier.fillMaxWidth(),
        color = AppColors.Text.primary,
        style = TextFontSpec("Inter", "Bold", 24, 28, 0f),
        textAlign = TextAlign.Center
    )
}
