/*
 * Holds three Compose pieces of the account page. The avatar adds a gradient ring and a boost
 * timer while a boost runs. The round icon button only draws and takes no click of its own. The
 * balance card shows an icon over its text. The avatar and the card report taps through their
 * onClick lambdas. Colours and sizes come from parameters or from the app theme.
 */
package com.aa.swipe.account.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.aa.swipe.boost.ui.timer.BoostTimer
import com.aa.swipe.ui.compose.theme.AppTheme
import com.aa.swipe.ui.compose.theme.SwipeThemeColors

/**
 * The member's round photo on the account page. While a boost runs ([boostTimeRemaining] above 0)
 * a ring in the three boost colours surrounds it, and inside it the boost's timer, whose ring shows
 * the part of [boostDuration] left; the photo then sits where the timer draws its image, clear of
 * that ring. The photo is at most [maxImageSize] across; [contentDescription] is its word.
 */
@Composable
fun Avatar(
    modifier: Modifier = Modifier,
    thumbnailUrl: String?,
    boostTimeRemaining: Long,
    boostDuration: Long,
    colorPrimary: Color,
    colorSecondary: Color,
    colorTertiary: Color,
    maxImageSize: Dp,
    contentDescription: String?,
    onClick: () -> Unit,
) {
    // The ring and the timer below both key on boostTimeRemaining above 0, so at 0 or below
    // neither is drawn.
    val ring = if (boostTimeRemaining > 0) {
        // The list ends with colorPrimary again so the sweep closes without a seam where it wraps
        // around the circle.
        Modifier.border(4.dp, Brush.sweepGradient(listOf(colorPrimary, colorSecondary, colorTertiary, colorPrimary)), CircleShape)
    } else {
        Modifier
    }
    // The ring is applied after the caller's modifier, so the border draws inside whatever size
    // the caller set. It does not change the layout.
    Box(modifier = modifier.then(ring), contentAlignment = Alignment.Center) {
        if (boostTimeRemaining > 0) {
            // matchParentSize takes the outer box's size without growing it. The 4dp inset keeps
            // the timer inside the 4dp ring.
            BoostTimer(boostTimeRemaining, boostDuration, isActive = true, modifier = Modifier.matchParentSize().padding(4.dp))
        }
        // On an avatar the caller sizes to 100dp, the photo is 84dp across during a boost and 88dp
        // otherwise. Clickable sits after the padding, so a tap on the ring or the timer does not
        // count.
        Box(
            modifier = Modifier
                .padding(if (boostTimeRemaining > 0) 8.dp else 6.dp)
                .clip(CircleShape)
                .background(SwipeThemeColors.backgroundBrand)
                .clickable { onClick() },
            contentAlignment = Alignment.Center,
        ) {
            // sizeIn comes before fillMaxSize, so the image fills the circle but never exceeds
            // maxImageSize. Crop fills the circle without bars, and the brand background shows
            // wherever the image does not cover.
            AsyncImage(
                model = thumbnailUrl,
                contentDescription = contentDescription,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .sizeIn(maxWidth = maxImageSize, maxHeight = maxImageSize)
                    .fillMaxSize(),
            )
        }
    }
}

/** A round button holding [painter] tinted [tint], on [backgroundColor] with an optional border; [contentDescription] is its word. */
@Composable
fun IconButton(
    size: Dp,
    painter: Painter,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    tint: Color,
    borderWidth: Dp,
    borderColor: Color,
    contentDescription: String?,
) {
    // The caller's modifier is applied last, inside the fixed circle. Its padding therefore
    // shrinks the icon's area rather than resizing the button.
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(backgroundColor)
            .border(borderWidth, borderColor, CircleShape)
            .then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is half the button across; a 40dp button draws a 20dp icon.
        Icon(painter = painter, contentDescription = contentDescription, tint = tint, modifier = Modifier.size(size / 2))
    }
}

/** One of the account page's balance cards (boosts, super likes, notes): its icon over its text. */
@Composable
fun ConsumableCard(
    icon: Painter,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip and border share one 12dp shape so the fill and the outline meet. Clickable comes
    // before the padding, so the whole card, padding included, takes taps.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(SwipeThemeColors.componentProfileBlockBackground)
            .border(1.dp, SwipeThemeColors.componentProfileBlockBorder, RoundedCornerShape(12.dp))
            .clickable { onClick() }
            .padding(8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon carries no description, so the text below is what speaks for the card.
        Image(painter = icon, contentDescription = null, modifier = Modifier.size(28.dp))
        Spacer(modifier = Modifier.height(4.dp))
        // Colour, size and font are read from AppTheme during composition, so the text follows the
        // current theme.
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = AppTheme.colors.textPrimary,
                fontSize = AppTheme.textSizes.body,
                fontWeight = FontWeight.Medium,
                fontFamily = AppTheme.fonts.primary,
            ),
        )
    }
}
