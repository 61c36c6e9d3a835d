/*
 * Renders a two-option pill toggle for choosing a search mode and reports the choice to a settings
 * view model. SearchModeToggle reads the view model's state, falls back to an empty option list
 * and the default mode, and hands both to SearchModeToggleContent. That content keeps a local copy
 * of the selection, resyncs it when the incoming mode changes, and sends changes back through
 * dispatchAction. Taps on an option and horizontal drags both go through one callback, which plays
 * haptic feedback and updates only when the mode actually differs. A sliding, colour-animated
 * indicator sits behind the options, and each option bounces in scale when it becomes selected.
 */
package com.aa.swipe.settings.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.aa.swipe.R
import com.aa.swipe.settings2.model.SettingsAction
import com.aa.swipe.settings2.vm.SettingsViewModel
import com.aa.swipe.ui.compose.theme.AppTheme
import locale.getLanguage
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import com.aa.swipe.swiper.model.swiperstate.SearchModeState

/**
 * Shared by the text colour, indicator colour and indicator offset tweens, so all three
 * transitions finish together.
 */
private const val ANIMATION_DURATION_MILLIS = 300


/**
 * Turns a null option list into an empty list and a null current mode into
 * SearchMode.defaultMode(), so the content always gets non-null inputs. A selection goes back as
 * SettingsAction.SearchModeChanged.
 */
@Composable
fun SearchModeToggle(
    viewModel: SettingsViewModel
) {
 // Reading .value from collectAsState subscribes this composable, so each new state recomposes it
 // and passes the new current mode down.
 val searchModeData = viewModel.state.collectAsState().value
    val searchModes = searchModeData.searchModes ?: emptyList()
    val currentSearchMode = searchModeData.currentSearchMode?.searchMode ?: SearchMode.defaultMode()
    com.aa.swipe.ui.compose.theme.AppTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.background)
                .padding(vertical = 20.dp),

            contentAlignment = Alignment.Center
        ) {
            // Toggle composable with two states: Social and Dating
            SearchModeToggleContent(
                options = searchModes,
                currentSelection = currentSearchMode,
                 onSelectionChanged = {
                    viewModel.dispatchAction(SettingsAction.SearchModeChanged(it))
            }
            )
        }
    }
}

/**
 * Internal content composable that handles the UI and animations.
 */
@Composable
private fun SearchModeToggleContent(
    options: List<SearchModeState>,
    currentSelection: SearchMode,
    onSelectionChanged: (mode: SearchMode) -> Unit
) {
    // Local state for the selection
    var selectedOption = remember { mutableStateOf(currentSelection) }
    // The local copy lets the indicator move as soon as the user taps, without waiting for the
    // view model. The effect is keyed on the incoming mode, so a different mode arriving from the
    // view model overwrites the local one.
    LaunchedEffect(currentSelection) { selectedOption.value = currentSelection }
    // Haptic feedback
    val haptic = LocalHapticFeedback.current

    // Callback when an option is clicked/dragged
    val onSearchModeChanged: (SearchMode) -> Unit = remember(onSelectionChanged, haptic) {
        { searchMode ->
            if (selectedOption.value != searchMode) {
                // Reached only when the requested mode differs from the local one. The many events
                // of a single drag in one direction therefore produce one haptic tick and one
                // dispatch, and tapping the selected option does nothing.
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                // The local state is set before dispatching, so the UI updates even if the view
                // model's state arrives later.
                selectedOption.value = searchMode
                onSelectionChanged.invoke(searchMode)
            }
        }
    }

    // The indicator's width and its right-hand offset are both half of this value. For example,
    // 160.dp gives an 80.dp indicator placed at 0.dp or 80.dp.
    val toggleWidth = 160.dp

    // Fixed-width bordered container; a horizontal drag selects Social (left) or Dating (right)
    Box(
        modifier = Modifier
            .width(toggleWidth)
            .height(40.dp)
            .border(BorderStroke(1.25.dp, AppTheme.colors.border), RoundedCornerShape(50))
            .pointerInput(selectedOption.value) {
                // Each drag delta picks a mode by its sign: negative (leftward) asks for Social,
                // and zero or positive asks for Dating. The pointerInput key is the selected
                // value, so the detector restarts whenever the selection changes.
                detectHorizontalDragGestures { change, dragAmount ->
                    onSearchModeChanged(
                        if (dragAmount < 0f) SearchMode.Social else SearchMode.Dating
                    )
                    // Consuming each change stops enclosing gesture handlers from also acting on
                    // the same drag.
                    change.consume()
                }
            },

        contentAlignment = Alignment.TopStart
    ) {

        // Selection Indicator
        // Determine the target start offset for the selection indicator
        val haftToggle = toggleWidth / 2
        // The indicator moves to the right half only when the selection equals the second option's
        // mode. With fewer than two options, or a selection matching neither, it stays at 0.dp.
        val targetIndicatorX: Dp = if (selectedOption.value == options.getOrNull(1)?.searchMode) {
            haftToggle
        }  else {
            0.dp
        }

        // Placed before the Row inside the Box, so the option labels draw on top of the indicator.
        ToggleSelectionIndicator(
            startOffset = targetIndicatorX,
            currentSelection = selectedOption.value,
            modifier = Modifier
                .width(haftToggle),

        )

        // Toggle Options
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .width(toggleWidth)
                .height(30.dp)
                .background(Color.Transparent, RoundedCornerShape(50)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Only the first two options are shown, and a missing one is skipped. With weight 1f
            // each, two options split 160.dp into 80.dp halves that line up with the indicator; a
            // single option fills the whole width.
            options.getOrNull(0)?.let {
                ToggleOption(
                    option = it,
                    currentSelection = selectedOption.value,
                    onClick = onSearchModeChanged,
                    modifier = Modifier.weight(1f)
                )
            }
            options.getOrNull(1)?.let {  ToggleOption(
                option = it,
                currentSelection = selectedOption.value,
                onClick = onSearchModeChanged,
                modifier = Modifier.weight(1f)
            )
            }
        }
    }
}


/**
 * A single option in the toggle. Clicking it selects its search mode.
 */
@Composable
private fun ToggleOption(
    option: SearchModeState,
    currentSelection: SearchMode,
    onClick: (SearchMode) -> Unit,
    modifier: Modifier,
) {
    // This flag drives the scale bounce, the animated text colour and the bold font weight.
    val isSelected = currentSelection == option.searchMode
    val context = LocalContext.current
    // The language is compared with "fr" below to choose a smaller font size.
    val appLanguage = getLanguage(context)
// Track press state
    val interactionSource = remember { MutableInteractionSource() }
    // Animated scale effect
    val animatedScale = remember { Animatable(1f) }

    // Trigger the scale “bounce” when selection becomes true
    LaunchedEffect(isSelected) {
        // The effect is keyed on isSelected, so flipping the selection cancels any running bounce.
        // On selection the scale snaps to 1, springs to 1.05 and then springs back to 1. The two
        // steps run one after the other because animateTo suspends until it finishes.
        if (isSelected) {
            // Snap to 1f before starting the bounce
            animatedScale.snapTo(1f)
            // Spring the scale up to some value
            animatedScale.animateTo(
                targetValue = 1.05f,
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioMediumBouncy,
                    stiffness = Spring.StiffnessLow
                )
            )
            // And back down
            animatedScale.animateTo(
                targetValue = 1f,
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioMediumBouncy,
                    stiffness = Spring.StiffnessLow
                )
            )
        } else {
            // Reset instantly
            animatedScale.snapTo(1f)
        }
    }
    // One animated colour is used for both the label and the lock icon tint, so they change colour
    // together.
    val textColorState = animateColorAsState(
        targetValue = if (isSelected) AppTheme.colors.selectedText else AppTheme.colors.unselectedText,
        animationSpec = tween(
            durationMillis = ANIMATION_DURATION_MILLIS,
            easing = FastOutSlowInEasing
        ),
        label = "TextColorAnimation"
    )
    // graphicsLayer scaling leaves the measured size unchanged, so the bounce never shifts the
    // neighbouring option. Passing indication = null removes the click ripple.
    Box(
        modifier = modifier
            // Use graphicsLayer to apply the scale only
            .graphicsLayer {
                scaleX = animatedScale.value
                scaleY = animatedScale.value
            }
            .fillMaxHeight()
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) { onClick(option.searchMode) },
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A locked option still accepts clicks here; being locked only adds a 14.dp lock icon
            // and a 4.dp gap before the label.
            if (option.isLocked) {
                Image(
                    painter = painterResource(id = R.drawable.lock_24px),
                    contentDescription = "Lock",
                    modifier = Modifier.size(14.dp),
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(textColorState.value)
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            // The label comes from the mode's string resource. French text uses 12.sp instead of
            // 14.sp.
            Text(
                text = context.getString(option.searchMode.labelRes),
                color = textColorState.value,
                fontSize = if (appLanguage == "fr") 12.sp else 14.sp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}

/**
 * The indicator (Box) that moves to the selected option.
 */
@Composable
private fun ToggleSelectionIndicator(
    startOffset: Dp,
    currentSelection: SearchMode,
    modifier: Modifier
) {

    // The colour is chosen by mode rather than by option position: Dating gets the dating colour,
    // and every other mode gets the social colour.
    val backgroundColor = animateColorAsState(
        targetValue = if (currentSelection == SearchMode.Dating) AppTheme.colors.dating else AppTheme.colors.social,
        animationSpec = tween(
            durationMillis = ANIMATION_DURATION_MILLIS,
            easing = FastOutSlowInEasing
        ),
        label = "BackgroundColorAnimation"
    )
    // Changing startOffset partway through a slide retargets the tween from the current position,
    // so the indicator never jumps.
    val offset = animateDpAsState(
        targetValue = startOffset,
        animationSpec = tween(
            durationMillis = ANIMATION_DURATION_MILLIS,
            easing = FastOutSlowInEasing
        ),
        label = "OffsetAnimation"
    )


    // The offset is applied first, so the background and border move together. fillMaxHeight makes
    // the indicator fill the 40.dp height of the parent.
    Box(
        modifier = modifier
            .offset(x = offset.value) // Position indicator based on startOffset
            .background(
                color =  backgroundColor.value,
                shape = RoundedCornerShape(50)
            )
            .border(BorderStroke(1.25.dp, AppTheme.colors.border), RoundedCornerShape(50))
            .fillMaxHeight()
    )
}
