package com.aa.swipe.connections

import com.aa.swipe.network.domains.interactions.model.Connection

/**
 * A row of the connections list: the "likes you" preview, the notes preview, or a conversation.
 * [viewType] picks the row layout in ConnectionsAdapter.
 */
sealed class ConnectionItem(val viewType: Int) {
    abstract val connection: Connection

    /** The see-who-liked-you preview at the top of the list. */
    class LikesYou(override val connection: Connection) : ConnectionItem(VIEW_TYPE_LIKES_YOU)

    /** A match or conversation. */
    class Conversation(override val connection: Connection) : ConnectionItem(VIEW_TYPE_CONVERSATION)

    /** The notes preview (a received note). */
    class Message(override val connection: Connection) : ConnectionItem(VIEW_TYPE_MESSAGE)

    companion object {
        const val VIEW_TYPE_LIKES_YOU = 1
        const val VIEW_TYPE_CONVERSATION = 2
        const val VIEW_TYPE_MESSAGE = 3
    }
}
