/*
 * Bridges a chat row's View layout and the Compose reaction item. The row writes the three state
 * holders, and Content reads them, so a change to any of them recomposes the item. The outgoing
 * flag picks the Outgoing or Incoming style.
 */
package com.aa.swipe.conversation.view.reactionitem

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.aa.swipe.conversation.view.reactionitem.compose.ReactionMessageItem
import com.aa.swipe.conversation.view.reactionitem.compose.ReactionStyle
import com.aa.swipe.network.domains.interactions.model.ReactionContext

/** A reaction message in the chat list (layout view of the message row). */
class ReactionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    val reactionIconUrl = mutableStateOf("")
    val reactionContext = mutableStateOf<ReactionContext?>(null)
    /**
     * False, the default, gives the Incoming style.
     */
    val outgoing = mutableStateOf(false)

    @Composable
    override fun Content() {
        // Nothing is drawn until a reaction context is set; an icon URL and direction alone are
        // not enough.
        val context = reactionContext.value ?: return
        ReactionMessageItem(
            reactionIconUrl = reactionIconUrl.value,
            reactionContext = context,
            style = if (outgoing.value) ReactionStyle.Outgoing else ReactionStyle.Incoming,
        )
    }
}
