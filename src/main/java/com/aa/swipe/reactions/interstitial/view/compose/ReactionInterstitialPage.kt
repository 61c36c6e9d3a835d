/*
 * Shows a full-screen promotion for reactions and connects its two buttons to an MVI view model.
 * ReactionInterstitialPage wraps the layout in MviView, which gets the view model and the host's
 * commandHandler. It turns dismiss and CTA taps into DismissClicked and CtaClicked actions through
 * the two dispatch helpers. ReactionInterstitialContent stacks a painted background, a dismiss
 * icon at the top start, a scrolling column (animation, badge, title, subtitle) and a CTA button
 * pinned to the bottom. Colors come from LocalAppColors and the font family from AppTheme.
 */
package com.aa.swipe.reactions.interstitial.view.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.aa.swipe.R
import com.aa.swipe.mvi.view.MviView
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.reactions.interstitial.model.ReactionInterstitialAction
import com.aa.swipe.reactions.interstitial.presentation.ReactionInterstitialViewModel
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.ui.compose.theme.LocalAppColors

/**
 * Only sends DismissClicked; anything that follows, such as a command reaching commandHandler,
 * depends on how the view model handles that action.
 */
fun dispatchDismissClick(viewModel: ReactionInterstitialViewModel) {
    viewModel.dispatchAction(ReactionInterstitialAction.DismissClicked)
}

/**
 * Only sends CtaClicked; the screen itself takes no other step on the CTA tap.
 */
fun dispatchCtaClick(viewModel: ReactionInterstitialViewModel) {
    viewModel.dispatchAction(ReactionInterstitialAction.CtaClicked)
}

@Composable
fun ReactionInterstitialPage(
    viewModel: ReactionInterstitialViewModel,
    commandHandler: (command: MviCommand) -> Unit,
) {
    // Keying remember on viewModel keeps the same lambda instances across recompositions, so
    // children get stable callbacks; a different view model instance yields new lambdas.
    val onCtaClicked: () -> Unit = remember(viewModel) { { dispatchCtaClick(viewModel) } }
    val onDismissClicked: () -> Unit = remember(viewModel) { { dispatchDismissClick(viewModel) } }

    // The content reads no view-model state, so the layout is the same whatever the view model
    // holds; only the two callbacks tie it to the view model.
    MviView(viewModel, onCommand = commandHandler) {
        ReactionInterstitialContent(
            onDismissClicked = onDismissClicked,
            onCtaClicked = onCtaClicked
        )
    }

}

@Composable
fun ReactionInterstitialContent(
    onDismissClicked: () -> Unit,
    onCtaClicked: () -> Unit,
) {
    // paint comes before systemBarsPadding, so the background fills the whole screen under the
    // system bars while the children are inset from them.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .paint(painterResource(id = R.drawable.reaction_interstitial_background))
            .systemBarsPadding()
    ) {
        // As the first child, the dismiss icon would be drawn under the full-size
        // BoxWithConstraints that follows; its zIndex(2f) lifts it above that sibling so it stays
        // visible and tappable.
        DismissButton(
            onClick = onDismissClicked,
            modifier = Modifier.align(Alignment.TopStart)
        )
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // maxWidth is measured after the system-bar insets; for example, a 411dp-wide phone
            // gets no gap under the animation, and an 800dp tablet gets 24dp.
            val spacing = if (maxWidth < 600.dp) {
                0.dp // reduce spacing on small screens
            } else {
                24.dp // normal spacing for larger screens
            }
            // Padding comes after verticalScroll, so the 48dp is part of the scrolled content.
            // With the final 40dp spacer, the content ends with 88dp of blank space, and that area
            // lies under the overlaid CTA slot (56dp button plus 24dp padding on each side, 104dp
            // in all).
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(vertical = 48.dp)
            ) {
                ReactionImage(
                    modifier = Modifier.fillMaxWidth()
                )

                Spacer(modifier = Modifier.height(spacing))

                NewBadge(
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))
                Title(
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))
                Subtitle(
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
                Spacer(modifier = Modifier.height(40.dp))
            }
            // As a later sibling of the Column, the button is drawn over the scrolling content and
            // stays fixed at the bottom while the column scrolls.
            CtaButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(24.dp),
                onClick = onCtaClicked
            )
        }
    }
}

@Composable
fun DismissButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // size(36dp) comes before padding, so the icon is fitted into the inner 20dp by 27dp area.
    // Because clickable follows the padding, only that inner area reacts to taps.
    Image(
        painter = painterResource(R.drawable.ic_cancel),
        contentDescription = "dismiss",
        modifier = modifier
            .size(36.dp)
            .zIndex(2f)
            .padding(
                start = 16.dp,
                top = 9.dp
            )
            .clickable(
                onClick = onClick
            )
    )
}

@Composable
fun NewBadge(modifier: Modifier) {
    // Border and background both use an 80dp corner radius, which is larger than the badge height
    // (18sp line plus 24dp vertical padding), so the ends become full semicircles. widthIn keeps a
    // short label at least 65dp wide.
    Text(
        modifier = modifier
            .border(
                width = 1.dp,
                color = LocalAppColors.current.title,
                shape = RoundedCornerShape(80.dp)
            )
            .widthIn(min = 65.dp)
            .background(
                color = LocalAppColors.current.badgeBackground,
                shape = RoundedCornerShape(80.dp)
            )
            .padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 12.dp
            ),
        style = TextStyle(
            color = LocalAppColors.current.badgeText,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppTheme.typography.fontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp
        ),
        text = stringResource(id = R.string.new_label)
    )
}

@Composable
fun Title(modifier: Modifier) {
    // The like text is passed as the format argument of reactions_title and then found again with
    // indexOf to italicize it. For example, "Send a Like" gives start 7 and end 11. Only the first
    // occurrence is styled, so an earlier match elsewhere in the title would be italicized
    // instead.
    val like = stringResource(id = R.string.like_text)
    val text = stringResource(id = R.string.reactions_title, like)
    val startIndex = text.indexOf(like)
    val endIndex = startIndex + like.length
    val annotatedTitle = buildAnnotatedString {
        append(text)
        addStyle(
            style = SpanStyle(
                fontStyle = FontStyle.Italic
            ),
            start = startIndex,
            end = endIndex
        )
    }

    Text(
        modifier = modifier,
        text = annotatedTitle,
        style = TextStyle(
            color = LocalAppColors.current.title,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppTheme.typography.fontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 38.sp
        )
    )
}

@Composable
fun Subtitle(modifier: Modifier) {
    Text(
        modifier = modifier,
        text = stringResource(id = R.string.reactions_subtitle),
        style = TextStyle(
            color = LocalAppColors.current.title,
            fontSize = 16.sp,
            fontFamily = AppTheme.typography.fontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    )
}

@Composable
fun CtaButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier already carries padding(24dp) and fillMaxWidth; height(56dp) applies
    // after that padding, so the visible button is 56dp tall inside a 104dp slot.
    Button(
        modifier = modifier
            .height(56.dp)
            .fillMaxWidth(),
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = LocalAppColors.current.primary
        )
    ) {
        Text(
            text = "Start free trial",
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun ReactionImage(modifier: Modifier = Modifier) {
    // composition stays null until the raw resource is loaded. While it is null the alpha target
    // is 0, so the animation fades in over 500ms once loading finishes.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.reactions_interstitial_lottie)
    )
    val targetAlpha = if (composition != null) 1f else 0f
    val alphaAnim by animateFloatAsState(
        targetValue = targetAlpha,
        animationSpec = tween(durationMillis = 500),
        label = "FadeInLottie"
    )
    // IterateForever loops the progress for as long as this composable stays in the composition.
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )

    LottieAnimation(
        modifier = modifier
            .fillMaxWidth()
            .alpha(alpha = alphaAnim),
        composition = composition,
        progress = { progress }
    )
}
