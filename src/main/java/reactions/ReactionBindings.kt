@file:JvmName("ReactionBindings")

package reactions

import com.aa.swipe.conversation.view.reactionitem.ReactionItemView
import com.aa.swipe.network.domains.interactions.model.ReactionContext

/**
 * Fills a chat row's reaction message: the reaction's icon, the liked content it came with and
 * the side it was sent from. A row without a reaction context draws nothing.
 */
fun ReactionItemView.bindReaction(
    reactionIconUrl: String?,
    reactionContext: ReactionContext?,
    outgoing: Boolean,
) {
    this.reactionIconUrl.value = reactionIconUrl.orEmpty()
    this.reactionContext.value = reactionContext
    this.outgoing.value = outgoing
}
