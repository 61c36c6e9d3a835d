/*
 * Lays out the dislike, optional superlike and like buttons for one profile in three GamePadLayout
 * slots, and each button forwards its press to its own callback.
 */
package com.aa.swipe.swiper.view.single.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.aa.swipe.R
import com.aa.swipe.components.gamepad.GamePadButton
import com.aa.swipe.components.gamepad.GamePadLayout

@Composable
fun SingleUserGamePad(
    gamePadVisible: Boolean,
    superlikeVisible: Boolean,
    yesResId: Int,
    noClicked: () -> Unit,
    superLikeClicked: () -> Unit,
    yesClicked: () -> Unit,
) {
    // This spacing is passed only in the two-button case, when superlikeVisible is false;
    // otherwise null is passed.
    val spacing = 16.dp
    // The middle slot is left empty when superlikeVisible is false. The caller picks the like
    // button's drawable through yesResId, while the other two drawables are fixed.
    GamePadLayout(
        visible = gamePadVisible,
        spacing = if (superlikeVisible) null else spacing,
        content1 = {
            GamePadButton(
                drawableRes = R.drawable.dislike_sapphire_background,
                onClick = noClicked
            )
        },
        content2 = {
            if (superlikeVisible) {
                GamePadButton(
                    drawableRes = R.drawable.like_super_sapphire_background,
                    onClick = superLikeClicked
                )
            }
        },
        content3 = {
            GamePadButton(
                drawableRes = yesResId,
                onClick = yesClicked
            )
        }
    )
}
