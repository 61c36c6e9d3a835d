/*
 * Renders a pill-shaped reaction drawer for one drawerId: a Lottie toggle button that widens the
 * pill to full width and reveals a row of reaction icons. ReactionDrawer reads the shared
 * ReactionDrawerState, works out whether this drawer is open or another is collapsing, and turns
 * UI events into ReactionDrawerAction callbacks; ReactionDrawerContent keeps only local animation
 * state. Tapping a reaction reports it at once, hides that icon and plays a scale bounce in an
 * overlay at the same spot; when the bounce ends the overlay is cleared and DrawerClosed is sent.
 * Input is disabled while an overlay plays or while another drawer is collapsing.
 */
package com.aa.swipe.reactions.component.view.compose

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.aa.swipe.R
import com.aa.swipe.reactions.component.model.ReactionDrawerAction
import com.aa.swipe.reactions.component.model.ReactionDrawerState
import com.aa.swipe.ui.compose.theme.AppTheme
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import app.reactions.model.ReactionItem
import app.reactions.model.ReactionOverlay
import com.aa.swipe.ui.compose.theme.LocalAppColors

private val ICON_SIZE = 32.dp

private val reactions = listOf(
    ReactionItem(1, "", ""),
    ReactionItem(2, "", ""),
    ReactionItem(3, "", ""),
    ReactionItem(4, "", ""),
    ReactionItem(5, "", ""),
)

/**
 * Duration in milliseconds shared by the pill-width tween and the content-alpha tween, so both
 * finish together.
 */
const val ANIMATION_DURATION = 533
/**
 * Closed pill width is 10 + 32 + 10 = 52dp, which equals the Row height of 52dp, so the closed
 * drawer is exactly as wide as it is tall.
 */
private val OUTSIDE_PADDING = 10.dp
private val PILL_RADIUS = 40.dp

@Composable
fun ReactionDrawer(
    state: ReactionDrawerState,
    drawerId: String,
    isDark: Boolean,
    onAction: (ReactionDrawerAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Any state other than ReactionsLoaded yields an empty list and a null openedDrawerId, so the
    // drawer renders closed with no reactions.
    val loadedState = state as? ReactionDrawerState.ReactionsLoaded
    val reactions = loadedState?.reactions ?: emptyList()
    // The remember keys recreate the derived state whenever openedDrawerId or drawerId changes,
    // because loadedState is a plain value rather than a State the derivation could observe; a
    // null openedDrawerId gives false.
    val isOpenDrawer by remember(drawerId, loadedState?.openedDrawerId) {
        derivedStateOf { loadedState?.openedDrawerId?.contains(drawerId) == true }
    }
    // True only while openedDrawerId contains "collapsing" and this drawer is not the open one; it
    // reaches the content as otherIsCollapsing and disables every tap target there.
    val shouldShowDrawerClose by remember(loadedState?.openedDrawerId, drawerId) {
        derivedStateOf {
            loadedState?.openedDrawerId?.contains("collapsing") == true && !isOpenDrawer
        }
    }

    // Runs when this drawer leaves composition or drawerId changes, so the shared state is not
    // left pointing at a drawer that is gone. It sends DrawerClosed only when this drawer is the
    // open one.
    val currentIsOpenDrawer by rememberUpdatedState(isOpenDrawer)
    DisposableEffect(drawerId) {
        onDispose {
            if (currentIsOpenDrawer) {
                onAction(ReactionDrawerAction.DrawerClosed)
            }
        }
    }

    // Maps the button's requested state to an action: true sends DrawerOpened with this drawerId,
    // false sends DrawerClosed.
    val onDrawerToggled = { isOpen: Boolean ->
        if (isOpen) {
            onAction(ReactionDrawerAction.DrawerOpened(drawerId))
        } else {
            onAction(ReactionDrawerAction.DrawerClosed)
        }
    }

    // Called after a tapped reaction's overlay bounce finishes, so the drawer closes only once the
    // animation has played.
    val onClickAnimationEnd = {
        onAction(ReactionDrawerAction.DrawerClosed)
    }

    // Tags the reaction with drawerId so the receiver knows which drawer produced it.
    val onReactionClicked = { reaction: ReactionItem ->
        onAction(ReactionDrawerAction.ReactionClicked(reaction, drawerId))
    }

    ReactionDrawerContent(
        reactions,
        selfIsOpen = isOpenDrawer,
        otherIsCollapsing = shouldShowDrawerClose,
        isDark = isDark,
        onDrawerToggled,
        onClickAnimationEnd,
        onReactionClicked,
        modifier = modifier,
    )
}

/**
 * Draws the drawer from plain values and callbacks. Its only own state is the running overlay and
 * the box's root position.
 */
@Composable
fun ReactionDrawerContent(
    reactions: List<ReactionItem>,
    selfIsOpen: Boolean,
    otherIsCollapsing: Boolean,
    isDark: Boolean,
    onDrawerClicked: (Boolean) -> Unit,
    onClickAnimationEnd: () -> Unit,
    onReactionClicked: (ReactionItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Non-null while a tapped reaction's bounce is playing. During that time it disables input and
    // hides the matching list icon.
    var overlayReaction by remember { mutableStateOf<ReactionOverlay?>(null) }
    // Root position of the box, refreshed after each layout; subtracted from a reaction's root
    // position to place the overlay in box-local pixels.
    var boxOrigin by remember { mutableStateOf(Offset.Zero) }

    BoxWithConstraints(modifier = modifier.onGloballyPositioned { boxOrigin = it.positionInRoot() }) {
        // Closed, the pill only wraps the drawer button; open, it takes the full width.
        val drawerWidth by animateDpAsState(
            targetValue = if (!selfIsOpen) OUTSIDE_PADDING + ICON_SIZE + OUTSIDE_PADDING else maxWidth,
            animationSpec = tween(ANIMATION_DURATION),
            label = "drawerWidth",
        )

        Row(
            modifier = Modifier
                .background(LocalAppColors.current.background, RoundedCornerShape(PILL_RADIUS))
                .height(52.dp)
                .width(drawerWidth),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Blocking taps while an overlay runs stops a second reaction from replacing the
            // overlay mid-bounce.
            val enabled = !otherIsCollapsing && overlayReaction == null

            DrawerButton(
                selfIsOpen = selfIsOpen,
                isDark = isDark,
                enabled = enabled,
                onDrawerClicked = { onDrawerClicked(it) },
            )

            // Fades the reaction row over the same 533ms as the width change, on top of
            // AnimatedVisibility's own fade.
            val drawerAlpha by animateFloatAsState(
                targetValue = if (selfIsOpen) 1f else 0f,
                animationSpec = tween(ANIMATION_DURATION),
                label = "drawerAlpha",
            )

            // On enter the row slides in from half its width to the left. On exit it slides back
            // out while fading over a shorter 266ms, so the icons vanish before the pill finishes
            // shrinking.
            AnimatedVisibility(
                visible = selfIsOpen,
                modifier = Modifier.alpha(drawerAlpha).fillMaxWidth(),
                enter = slideInHorizontally(initialOffsetX = { -it / 2 }) + fadeIn(),
                exit = slideOutHorizontally(targetOffsetX = { -it / 2 }) + fadeOut(animationSpec = tween(266)),
            ) {
                Row(
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Overlay identity is the list index, so the hidden icon is the one at the
                    // tapped position. Example: a reaction at root (200, 600) in a box at root
                    // (16, 580) gives an overlay offset of (184, 20).
                    reactions.forEachIndexed { index, reaction ->
                        // The reaction being animated in the overlay is hidden in the list.
                        Reaction(
                            bitmap = reaction.bitmap,
                            selected = overlayReaction?.index != index,
                            enabled = enabled,
                            onClick = { position, size ->
                                onReactionClicked(reaction)
                                overlayReaction = ReactionOverlay(reaction.bitmap, index, position - boxOrigin, size)
                            },
                        )
                    }
                }
            }
        }

        // Composed after the Row inside the box, so the overlay draws above the pill at the tapped
        // icon's spot.
        overlayReaction?.let { overlay ->
            AnimatedReactionOverlay(overlay) {
                // Clearing the overlay first re-enables input and shows the list icon again before
                // DrawerClosed is sent.
                overlayReaction = null
                onClickAnimationEnd()
            }
        }
    }
}

@Composable
private fun AnimatedReactionOverlay(overlay: ReactionOverlay, onAnimationEnd: () -> Unit) {
    // Starts at 1 so the overlay first appears at the same size as the icon it replaces.
    val scale = remember { Animatable(1f) }

    // Press down, overshoot, then settle before reporting the end.
    LaunchedEffect(Unit) {
        // Each animateTo suspends until it finishes: a 50ms linear press to 0.9, a spring
        // overshoot to 1.25, then 150ms back to 1. Only then is the end reported.
        scale.animateTo(0.9f, tween(50, easing = LinearEasing))
        scale.animateTo(1.25f, spring(dampingRatio = 0.75f, stiffness = 400f))
        scale.animateTo(1f, tween(150))
        onAnimationEnd()
    }

    // The layer scales around its centre, which keeps the scaled icon centred on the tapped reaction.
    val overlayOffset = IntOffset(
        x = overlay.position.x.toInt(),
        y = overlay.position.y.toInt(),
    )

    // With a null bitmap nothing is drawn, but the effect above still runs and still reports the
    // end.
    overlay.bitmap?.let { bitmap ->
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = Modifier
                .offset { overlayOffset }
                .size(ICON_SIZE)
                .graphicsLayer(scaleX = scale.value, scaleY = scale.value),
        )
    }
}

/**
 * Lottie toggle that plays its icon animation as the drawer opens or closes, and asks for the
 * opposite of the current open state when tapped.
 */
@Composable
private fun DrawerButton(
    modifier: Modifier = Modifier,
    selfIsOpen: Boolean,
    isDark: Boolean,
    enabled: Boolean,
    onDrawerClicked: (Boolean) -> Unit,
) {
    val haptic = LocalHapticFeedback.current
    val result = LottieCompositionSpec.RawRes(R.raw.ic_swipe_reactions)
    val composition by rememberLottieComposition(result)
    // Tints every layer, via the "**" key path, with the theme's drawerIcon colour using SRC_ATOP,
    // so the tint keeps the icon's own alpha.
    val dynamicProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            LottieProperty.COLOR_FILTER,
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                AppTheme.colors.drawerIcon.toArgb(),
                BlendModeCompat.SRC_ATOP,
            ),
            "**",
        ),
    )
    // The tint is applied only in dark mode; in light mode the animation keeps its built-in
    // colours.
    val drawerButtonDynamicColorProperty = if (!isDark) null else dynamicProperties
    // Plays the icon forwards when open and backwards when closed.
    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = true,
        speed = if (selfIsOpen) 1f else -1f,
        iterations = 1,
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
            .padding(start = 10.dp)
            .size(ICON_SIZE)
            .clickable(enabled = enabled) {
                // Requests the opposite of the current state. The actual open or close then comes
                // back through the state passed in.
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                onDrawerClicked(!selfIsOpen)
            },
        dynamicProperties = drawerButtonDynamicColorProperty,
    )
}

/**
 * One tappable reaction icon. On tap it reports its own root position and pixel size so the caller
 * can lay an overlay over it.
 */
@Composable
private fun Reaction(
    bitmap: Bitmap?,
    selected: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: (Offset, IntSize) -> Unit,
) {
    // Holds the latest layout coordinates in a Ref, so updating them on every layout does not
    // trigger recomposition.
    val drawerSize = remember { Ref<LayoutCoordinates>() }
    val haptic = LocalHapticFeedback.current
    // A null bitmap composes nothing, so that item takes no space in the SpaceEvenly row, although
    // its index is still counted by the caller.
    if (bitmap != null) {
        val imageBitmap = remember(bitmap) { bitmap.asImageBitmap() }
        // An unselected icon is made invisible with alpha 0 rather than removed, so it keeps its
        // slot and the other icons do not shift while the overlay covers it.
        Image(
            bitmap = imageBitmap,
            contentDescription = "Reaction",
            modifier = modifier
                .size(ICON_SIZE)
                .alpha(if (selected) 1f else 0f)
                .onGloballyPositioned { drawerSize.value = it }
                .clickable(
                    enabled = enabled,
                    onClick = {
                        drawerSize.value?.let { coordinates ->
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            // A tap before the first layout has no coordinates yet and is ignored,
                            // with no haptic feedback and no callback.
                            onClick(coordinates.positionInRoot(), coordinates.size)
                        }
                    },
                ),
        )
    }
}
