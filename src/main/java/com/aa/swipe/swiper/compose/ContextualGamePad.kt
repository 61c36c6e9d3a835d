/*
 * Renders a row of two buttons, rewind then notes, and places it only in the right slot of
 * GamePadLayout. The caller owns all state and passes in the flags and click callbacks; this
 * composable only maps them onto GamePadButton arguments, and gamePadVisible drives the preview
 * visibility of both buttons.
 */
package com.aa.swipe.swiper.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.components.gamepad.GamePadButton
import com.aa.swipe.components.gamepad.GamePadLayout

@Composable
internal fun ContextualGamePad(
    enabled: Boolean,
    gamePadVisible: Boolean,
    rewindEnabled: Boolean,
    notesEnabled: Boolean,
    rewindClicked: () -> Unit,
    notesClicked: () -> Unit,
) {
    GamePadLayout(
        enabled = enabled,
        right = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Rewind is a 50dp button that shows the no-ads icon when rewindEnabled is false.
                // The same rewindClicked is passed whichever icon is shown.
                GamePadButton(
                    drawableId = if (rewindEnabled) R.drawable.ic_redesign_tap_rewind else R.drawable.ic_redesign_tap_rewind_no_ads,
                    previewVisible = gamePadVisible,
                    isActiveEnabled = rewindEnabled,
                    size = 50.dp,
                    onClicked = rewindClicked,
                )
                // This is a fixed 14dp gap between the buttons, and Arrangement.Start packs the
                // pair against the start of the right slot.
                Spacer(modifier = Modifier.width(14.dp))
                // Notes is the larger button at 64dp. It shows the filled icon when notesEnabled
                // is true and the unfilled one otherwise.
                GamePadButton(
                    drawableId = if (notesEnabled) R.drawable.ic_filled_notes_24px else R.drawable.ic_unfilled_note_24px,
                    previewVisible = gamePadVisible,
                    isActiveEnabled = notesEnabled,
                    size = 64.dp,
                    onClicked = notesClicked,
                )
            }
        },
    )
}
