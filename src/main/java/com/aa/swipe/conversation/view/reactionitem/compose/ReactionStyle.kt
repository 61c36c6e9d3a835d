package com.aa.swipe.conversation.view.reactionitem.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Where a reaction message sits in the chat: the other person's on the left ([Incoming]), the
 * user's own on the right ([Outgoing]), with the reaction icon and chip on the outer side.
 */
enum class ReactionStyle(
    val horizontalArrangement: Arrangement.Horizontal,
    val iconAlignment: Alignment,
    val contentAlignment: Alignment,
    val chipAlignment: Alignment,
    val contentStartPadding: Dp,
    val contentEndPadding: Dp,
    val chipOffsetX: Dp,
    val chipOffsetY: Dp,
) {
    Incoming(Arrangement.Start, Alignment.TopStart, Alignment.TopStart, Alignment.BottomStart, 16.dp, 0.dp, 8.dp, 12.dp),
    Outgoing(Arrangement.End, Alignment.TopEnd, Alignment.TopEnd, Alignment.BottomEnd, 0.dp, 16.dp, (-8).dp, 12.dp),
}
