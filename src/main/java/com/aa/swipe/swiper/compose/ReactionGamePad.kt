/*
 * Renders the four-slot reaction gamepad, with rewind, super like, yes and notes in the left,
 * middle-left, middle-right and right slots of GamePadLayout. Every button reads the shared
 * gamePadVisible flag for its preview visibility, and every click goes to a callback the caller
 * supplies, so this composable holds no state of its own.
 */
package com.aa.swipe.swiper.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.components.gamepad.GamePadButton
import com.aa.swipe.components.gamepad.GamePadLayout
import layoutversion.LayoutVersion

/**
 * yesResId is used as given for the yes icon. Only rewind switches its icon on a flag, and notes
 * is previewed only when gamePadVisible and notesVisible are both true.
 */
@Composable
internal fun ReactionGamePad(
    layoutVersion: Int,
    enabled: Boolean,
    gamePadVisible: Boolean,
    rewindEnabled: Boolean,
    yesResId: Int,
    notesVisible: Boolean,
    rewindClicked: () -> Unit,
    superLikeClicked: () -> Unit,
    yesClicked: () -> Unit,
    notesClicked: () -> Unit,
) {
    // Horizontal padding is 16dp only when layoutVersion equals LayoutVersionTwo's value; any
    // other number gets 0dp.
    GamePadLayout(
        modifier = Modifier.padding(horizontal = if (layoutVersion == LayoutVersion.LayoutVersionTwo.value) 16.dp else 0.dp),
        enabled = enabled,
        left = {
            GamePadButton(
                drawableId = if (rewindEnabled) R.drawable.ic_redesign_rewind else R.drawable.ic_redesign_rewind_no_ads,
                previewVisible = gamePadVisible,
                isActiveEnabled = rewindEnabled,
                onClicked = rewindClicked,
            )
        },
        middleLeft = {
            GamePadButton(
                drawableId = R.drawable.ic_super_like,
                previewVisible = gamePadVisible,
                onClicked = superLikeClicked,
            )
        },
        middleRight = {
            GamePadButton(
                drawableId = yesResId,
                previewVisible = gamePadVisible,
                onClicked = yesClicked,
            )
        },
        right = {
            GamePadButton(
                drawableId = R.drawable.ic_icon_redesign_card_notes,
                previewVisible = gamePadVisible && notesVisible,
                onClicked = notesClicked,
            )
        },
    )
}
