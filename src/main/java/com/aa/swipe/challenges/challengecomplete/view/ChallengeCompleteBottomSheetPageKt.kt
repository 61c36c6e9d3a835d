/*
 * Shows a challenge-complete screen as a modal bottom sheet whose illustration, subtitle and
 * buttons depend on the reward's type. ChallengeCompleteBottomSheetPage takes state from
 * ChallengeCompleteViewModel through MviView and passes it to ChallengeCompleteContent. That
 * function hosts a sheet the user cannot dismiss, with ChallengeCompleteLayout inside it, and the
 * layout lays a one-shot Lottie animation over the sheet. Each button tap becomes a
 * ChallengeCompleteAction dispatched back to the view model, so the screen's next state comes from
 * the view model and never from the sheet itself.
 */
package com.aa.swipe.challenges.challengecomplete.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import buttons.AppButton
import buttons.AppButtonColors
import buttons.AppButtonStyles
import com.aa.swipe.R
import com.aa.swipe.challenges.challengecomplete.model.ChallengeCompleteAction
import com.aa.swipe.challenges.challengecomplete.viewmodel.ChallengeCompleteViewModel
import com.aa.swipe.mvi.view.MviView
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.network.domains.streaks.model.Reward
import com.aa.swipe.ui.compose.theme.AppTheme
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import links.LinkButton
import palette.AppColors
import palette.TextButtonPalette
import rewards.RewardType
import styles.TextSpec
import texts.AppText

/**
 * Gestures, outside taps and back presses all fail to close the sheet, because confirmValueChange
 * returns false, onDismissRequest does nothing and shouldDismissOnBackPress is false. The sheet
 * therefore stays up until the caller stops composing this function, and skipPartiallyExpanded
 * means it opens straight to fully expanded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ChallengeCompleteContent(
    loadingVisibility: Boolean,
    image: String?,
    title: String,
    subtitle: String,
    ctaTxt: String,
    ctaAlternateTxt: String,
    reward: Reward?,
    onCtaClicked: () -> Unit,
    onCtaAlternateClicked: () -> Unit,
    onMaybeLaterClicked: () -> Unit,
) {
    // The sheet state never accepts a change requested by a gesture
    val sheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = true, confirmValueChange = { false })

    // The container is transparent, the insets are zero and the drag handle is empty, so the
    // rounded surface, its background and all spacing come only from ChallengeCompleteLayout.
    ModalBottomSheet(
        onDismissRequest = {
            // Dismissal is ignored
        },
        modifier = androidx.compose.ui.Modifier.wrapContentHeight(),
        sheetState = sheetState,
        containerColor = androidx.compose.ui.graphics.Color.Transparent,
        scrimColor = androidx.compose.ui.graphics.Color.Black.copy(alpha = 0.6f),
        dragHandle = {},
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        properties = androidx.compose.material3.ModalBottomSheetProperties(shouldDismissOnBackPress = false)
    ) {
        ChallengeCompleteLayout(
            title = title,
            subtitle = subtitle,
            reward = reward,
            ctaTxt = ctaTxt,
            ctaAlternateTxt = ctaAlternateTxt,
            onCtaClicked = onCtaClicked,
            onCtaAlternateClicked = onCtaAlternateClicked,
            onMaybeLaterClicked = onMaybeLaterClicked
        )
    }
}

/**
 * Every parameter has a default, so this can be composed on its own; with reward left null it
 * shows the letters illustration, an empty subtitle and none of the three buttons.
 */
@Composable
fun ChallengeCompleteLayout(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String = "",
    reward: Reward? = null,
    ctaTxt: String = "",
    ctaAlternateTxt: String = "",
    onCtaClicked: () -> Unit = {},
    onCtaAlternateClicked: () -> Unit = {},
    onMaybeLaterClicked: () -> Unit = {},
) {
    // Children of a Box draw in order, so the Lottie added last draws above the sheet's column,
    // and fillMaxSize gives the column room to sit at the bottom.
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Clipping comes before the background, so the surface colour itself gets the 28dp top
        // corners; in the other order the colour would fill a square area.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 28f.dp, topEnd = 28f.dp))
                .background(color = AppColors.surface())
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // TopSpot gets the boost illustration; LikePlus, Note, any other type and a null
                // reward all fall to the letters illustration.
                Image(
                    painter = painterResource(
                        id = when (reward?.rewardType) {
                            RewardType.TopSpot -> R.drawable.ic_boost_top_spot_illustration
                            else -> R.drawable.ic_letters_illustration
                        }
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 40.dp)
                        .height(200.dp)
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth(),
                )
                // A Spacer has no size of its own, so its top padding alone makes the 24dp gap.
                Spacer(modifier = Modifier.padding(top = 24.dp))
                ChallengeTitle(title = title)
                Spacer(modifier = Modifier.padding(top = 16.dp))
                ChallengeSubtitle(subtitle = subtitle, reward = reward)
                Spacer(modifier = Modifier.padding(top = 24.dp))
                // This button and the next exclude each other: TopSpot shows only this one,
                // LikePlus and Note show only the next, and other or null types show neither.
                ApplyBoostCtaButton(
                    ctaTxt = ctaTxt,
                    reward = reward,
                    onCtaClicked = onCtaClicked
                )

                CtaTxtAlternate(
                    ctaAlternateTxt = ctaAlternateTxt,
                    reward = reward,
                    onCtaAlternateClicked = onCtaAlternateClicked
                )

                Spacer(modifier = Modifier.padding(top = 16.dp))

                // Like the apply-boost button, this link appears only for TopSpot, which gives a
                // TopSpot user both an accept path and a decline path.
                ChallengeMaybeLater(reward = reward, onMaybeLaterClicked = onMaybeLaterClicked)
                // Padding gives the empty space below the last control, about 55dp, and it is the
                // same for every reward type.
                Spacer(modifier = Modifier.padding(bottom = 55.dp))
            }
        }

        // The modifier fills the whole Box, so the animation is centred over the entire sheet area
        // and not only the surface.
        ChallengeCompleteLottie(Modifier.fillMaxSize())
    }
}

@Composable
private fun ChallengeCompleteLottie(modifier: Modifier = Modifier) {

    // The composition loads from a raw resource and is null until loading finishes, so nothing is
    // drawn before then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.anim_streak_complete))
    // With one iteration, progress runs from start to end once and then stays at its final frame
    // for as long as the sheet is shown.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = true,
        iterations = 1
    )
    Box(
        modifier = modifier,
        contentAlignment = androidx.compose.ui.Alignment.Center
    ) {
        LottieAnimation(
            composition = composition, progress = { progress })
    }

}

@Composable
private fun ChallengeMaybeLater(reward: Reward?, onMaybeLaterClicked: () -> Unit) {
    // The reward is nullable, so a null reward gives a null type, and null never equals TopSpot;
    // the link is then skipped.
    if (reward?.rewardType == RewardType.TopSpot) {
        LinkButton(
            text = stringResource(id = R.string.mupdate_later),
            style = AppButtonStyles.link(),
            colors = AppButtonColors(
                TextButtonPalette.base(),
                TextButtonPalette.accent(),
                AppColors.Brand.primary(),
                AppColors.Brand.primary(),
                AppColors.Brand.primary()
            ),
            onClick = { onMaybeLaterClicked() }
        )
    }
}

@Composable
private fun ChallengeSubtitle(modifier: Modifier = Modifier, subtitle: String, reward: Reward?) {
    // The text is picked by reward type. TopSpot uses its own header, while LikePlus and Note
    // share one subheader string. Any other type, or a null reward, gets an empty string, which
    // still takes up a line of layout.
    Text(
        text = when (reward?.rewardType) {
            RewardType.TopSpot -> stringResource(id = R.string.top_spot_header)
            RewardType.LikePlus -> stringResource(id = R.string.letters_subheader)
            RewardType.Note -> stringResource(id = R.string.letters_subheader)
            else -> ""
        },
        modifier = modifier
            .fillMaxWidth(),
        color = AppColors.Brand.primary().color,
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
private fun ChallengeTitle(modifier: Modifier = Modifier, title: String) {
    // The heading comes from a fixed string resource, so it reads the same for every reward type.
    AppText(
        text = stringResource(id = R.string.streak_complete_header),
        modifier = modifier
            .fillMaxWidth(),
        color = AppColors.Brand.primary(),
        style = TextSpec("Inter", "Bold", 24, 28, 0f),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun CtaTxtAlternate(
    ctaAlternateTxt: String,
    reward: Reward?,
    onCtaAlternateClicked: () -> Unit
) {
    // This check lists both LikePlus and Note. A reward type added later shows this button only if
    // it is added to the check here.
    if (reward?.rewardType == RewardType.LikePlus || reward?.rewardType == RewardType.Note) {
        AppButton(
            modifier = Modifier.height(60.dp),
            text = stringResource(id = R.string.got_it),
            style = AppButtonStyles.primary(),
            colors = AppButtonColors(
                AppColors.Brand.primary(),
                AppColors.Brand.primary(),
                AppColors.buttonContent(),
                AppColors.buttonContent(),
                AppColors.buttonContent()
            ),
            onClick = { onCtaAlternateClicked() }
        )
    }
}

@Composable
private fun ApplyBoostCtaButton(
    ctaTxt: String,
    reward: Reward?,
    onCtaClicked: () -> Unit
) {
    // This is the only primary button for TopSpot, and its label comes from a fixed string
    // resource.
    if (reward?.rewardType == RewardType.TopSpot) {
        AppButton(
            modifier = Modifier.height(60.dp),
            text = stringResource(id = R.string.apply_boost),
            style = AppButtonStyles.primary(),
            colors = AppButtonColors(
                AppColors.Brand.primary(),
                AppColors.Brand.primary(),
                AppColors.buttonContent(),
                AppColors.buttonContent(),
                AppColors.buttonContent()
            ),
            onClick = { onCtaClicked() }
        )
    }

}

/**
 * This is the entry point that joins the view model to the sheet, and commandHandler is passed on
 * to MviView as its onCommand.
 */
@Composable
fun ChallengeCompleteBottomSheetPage(
    viewModel: ChallengeCompleteViewModel,
    commandHandler: (MviCommand) -> Unit,
) {
    // Each callback dispatches its own action, matching the three controls: apply boost, got it,
    // and maybe later.
    val onCtaClicked: () -> Unit = { viewModel.dispatchAction(ChallengeCompleteAction.ApplyBoostTapped) }
    val onCtaAlternateClicked: () -> Unit =
        { viewModel.dispatchAction(ChallengeCompleteAction.GotItTapped) }
    val onMaybeLater: () -> Unit = { viewModel.dispatchAction(ChallengeCompleteAction.MaybeLaterTapped) }

    // btnCtaText and btnCtaAlternateTxt are string resource ids, resolved here with
    // stringResource, while title and subtitle arrive as finished strings. The rewardType field
    // holds a whole Reward and is passed on as reward.
    MviView(viewModel = viewModel, onCommand = commandHandler) { state ->
        ChallengeCompleteContent(
            loadingVisibility = state.value.loadingVisibility,
            image = state.value.image,
            title = state.value.title,
            subtitle = state.value.subtitle,
            ctaTxt = stringResource(state.value.btnCtaText),
            ctaAlternateTxt = stringResource(state.value.btnCtaAlternateTxt),
            reward = state.value.rewardType,
            onCtaClicked = onCtaClicked,
            onCtaAlternateClicked = onCtaAlternateClicked,
            onMaybeLaterClicked = onMaybeLater
        )
    }
}
