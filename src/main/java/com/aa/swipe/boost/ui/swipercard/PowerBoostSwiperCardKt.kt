/*
 * Draws the power-boost upsell card: a cropped background image, cut to rounded corners, behind a
 * centred column of title, body, looping animation, activate button and a tappable dismiss text.
 * PowerBoostSwiperCard takes its variable texts as resource ids and passes playAnimation straight
 * to UpsellImage, which drives the Lottie animation's progress from that flag. The animation is
 * the only child allowed to shrink, so the texts and button keep their size when height is short.
 */
package com.aa.swipe.boost.ui.swipercard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.aa.swipe.ui.compose.GlowingButton
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.ui.compose.theme.BrushColor
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Card that stacks a title, body, animated image, activate button and a fixed not-now link in a
 * column.
 */
@Composable
fun PowerBoostSwiperCard(
    playAnimation: Boolean,
    titleResId: Int,
    bodyResId: Int,
    activateButtonResId: Int,
    onActivate: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The same 16 dp is used as side padding for both texts and as the gap above and below the
    // animation; the button uses its own 26 dp inset.
    val standardSpacing = 16.dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .paint(painterResource(2131230980), contentScale = ContentScale.Crop),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(48.dp))
        Text(
            text = stringResource(titleResId),
            modifier = Modifier.padding(horizontal = standardSpacing).fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = AppTheme.colors.textPrimary,
                fontSize = AppTheme.textSizes.title,
                fontWeight = FontWeight.Bold,
                fontFamily = AppTheme.fonts.family,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(bodyResId),
            modifier = Modifier.padding(horizontal = standardSpacing).fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = AppTheme.colors.textSecondary,
                fontSize = AppTheme.textSizes.body,
                fontFamily = AppTheme.fonts.family,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
        Spacer(Modifier.height(standardSpacing))
        // A weight with fill = false gives the animation at most the height left after the fixed
        // children are measured, without stretching it to fill that space.
        UpsellImage(Modifier.fillMaxWidth().weight(1f, fill = false), playAnimation)
        Spacer(Modifier.height(standardSpacing))
        GlowingButton(
            modifier = Modifier.padding(horizontal = 26.dp).fillMaxWidth(),
            colors = BrushColor(AppTheme.colors.buttonBackground),
            onClick = onActivate,
        ) {
            Text(
                text = stringResource(activateButtonResId),
                color = AppTheme.colors.buttonText,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        Spacer(Modifier.height(28.dp))
        // onDismiss is attached to the text, not to a button.
        Text(
            text = stringResource(2131951914),
            modifier = Modifier.clickable(onClick = onDismiss),
            color = AppTheme.colors.textSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * Box holding an animation from a fixed raw resource, looping while [playAnimation] is true.
 */
@Composable
fun UpsellImage(
    modifier: Modifier = Modifier,
    playAnimation: Boolean,
) {
    // The composition loads asynchronously, so composition.value stays null until loading
    // finishes.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(2131886592))
    val progress = animateLottieCompositionAsState(
        composition.value,
        isPlaying = playAnimation,
        iterations = Int.MAX_VALUE,
    )
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Progress is passed as a lambda so each frame reads the state while drawing instead of
        // recomposing the Box.
        LottieAnimation(composition = composition.value, progress = { progress.value })
    }
}
