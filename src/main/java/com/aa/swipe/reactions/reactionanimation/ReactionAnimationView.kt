/*
 * Shows a reaction animation by hosting Compose content inside a classic Android view. Setting
 * showReaction.value recomposes Content, because showReaction is Compose state that Content reads.
 * fileAssetLoader must be assigned before the first composition: it is lateinit and is wrapped in
 * a new RiveAssetLoader on each composition.
 */
package com.aa.swipe.reactions.reactionanimation

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.reactions.ui.ReactionAnimationViewBase
import app.reactions.ui.ReactionsFileAssetLoader
import com.aa.swipe.reactions.reactionanimation.compose.ReactionAnimationContent
import com.aa.swipe.rive.ui.RiveAssetLoader

class ReactionAnimationView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ReactionAnimationViewBase(context, attrs, defStyleAttr) {
        lateinit var fileAssetLoader: ReactionsFileAssetLoader

        override fun getAccessibilityClassName(): String = ReactionAnimationView::class.java.name

        // Makes the base class build the composition as soon as the view is attached to a window.
        public override val shouldCreateCompositionOnAttachedToWindow: Boolean = true

        val showReaction = mutableStateOf(false)
        // Defaults to a no-op, so the animation content always gets a callable listener.
        var onCompleteListener: () -> Unit = ::emptyCallback

        private fun emptyCallback() {
        }

        @Composable
        override fun Content() {
            ReactionAnimationContent(showReaction.value, onCompleteListener, RiveAssetLoader(fileAssetLoader))
        }
    }
