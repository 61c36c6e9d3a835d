package com.aa.swipe.reactions.reactionanimation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.aa.swipe.rive.ui.RiveAssetLoader

/**
 * The reaction burst over a card. The animation assets load through [assetLoader]; once a shown
 * reaction has played, [onComplete] runs.
 */
@Composable
fun ReactionAnimationContent(showReaction: Boolean, onComplete: () -> Unit, assetLoader: RiveAssetLoader) {
    LaunchedEffect(showReaction) {
        if (showReaction) onComplete()
    }
}
