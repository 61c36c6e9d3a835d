/*
 * Feeds a RecyclerView with connection items in three layouts, and each item's viewType chooses
 * the binding and view holder. ListAdapter holds the current list. getItemViewType reads the type
 * off the item, onCreateViewHolder builds the matching holder, and onBindViewHolder hands the item
 * to that holder's bind. All three holders get the same interactor, and conversation and message
 * holders also share the badge source and preference flows. Only conversation holders receive the
 * reactions flow. The diff callback matches items on userIdHash and, for conversations, also
 * watches match text and read state.
 */
package com.aa.swipe.connections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.elvodex.databinding.ConnectionAvatarBindingBase
import com.elvodex.databinding.ConversationBindingBase
import com.elvodex.databinding.LikesYouBindingBase
import com.app.swipe.main.PreferenceFlows
import kotlinx.coroutines.flow.MutableStateFlow
import app.notes.spotlight.NotesSpotlightBadge
import app.reactions.model.ReactionItem

class ConnectionsAdapter(
    private val mConversationsInteractor: ConnectionInteractor,
    private val notesSpotlightConfigRepository: NotesSpotlightBadge,
    private val appConfiguration: PreferenceFlows
) :
    ListAdapter<ConnectionItem, BaseConnectionViewHolder>(diffCallback) {
    /**
     * Conversation holders receive the flow object held here when they are created. Values emitted
     * into it reach them, while assigning a new flow only affects holders made afterwards.
     */
    var reactions: MutableStateFlow<List<ReactionItem>> = MutableStateFlow(listOf<ReactionItem>())

    override fun onBindViewHolder(holder: BaseConnectionViewHolder, position: Int) {
        val connectionItem = getItem(position)
        holder.bind(connectionItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseConnectionViewHolder {
        // The numbers 1, 2 and 3 must match the viewType values that items report; any other value
        // throws.
        return when (viewType) {
            1 -> {
                val binding: LikesYouBindingBase =
                    LikesYouBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
                BaseConnectionViewHolder.LikesYouViewHolder(binding, mConversationsInteractor)
            }
            2 -> {
                // ConversationBindingBase
                val binding = ConversationBindingBase.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                BaseConnectionViewHolder.ConversationViewHolder(
                    binding,
                    mConversationsInteractor,
                    notesSpotlightConfigRepository,
                    appConfiguration,
                    reactions
                )
            }
            3 -> {
                // ConnectionAvatarBindingBase
                val binding =
                    ConnectionAvatarBindingBase.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                // Type 3 inflates the avatar layout into a MessageViewHolder, which gets no
                // reactions flow.
                BaseConnectionViewHolder.MessageViewHolder(
                    binding,
                    mConversationsInteractor,
                    appConfiguration,
                    notesSpotlightConfigRepository
                )
            }
            else -> throw IllegalStateException("Invalid viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    companion object {
        /**
         * It lives in the companion object because the superclass constructor call cannot use
         * instance members, so one callback instance serves every adapter.
         */
        private val diffCallback: DiffUtil.ItemCallback<ConnectionItem> =

            object : DiffUtil.ItemCallback<ConnectionItem>() {
                // Check if two items represent the same user
                override fun areItemsTheSame(
                    oldItem: ConnectionItem,
                    newItem: ConnectionItem
                ): Boolean {
                    // Items of different view types are never the same. When the types are equal,
                    // the LikesYou branch assumes newItem is LikesYou too and casts it directly.
                    return if (oldItem.viewType != newItem.viewType) {
                        false
                    } else if (oldItem is ConnectionItem.LikesYou) {
                        oldItem.connection.userIdHash == (newItem as ConnectionItem.LikesYou).connection.userIdHash
                    } else if (oldItem is ConnectionItem.Message && newItem is ConnectionItem.Message) {
                        oldItem.connection.userIdHash == newItem.connection.userIdHash
                    } else {
                        (oldItem as? ConnectionItem.Conversation)?.connection?.userIdHash == (newItem as? ConnectionItem.Conversation)?.connection?.userIdHash
                    }
                }

                // Check if two items represent the same content
                override fun areContentsTheSame(
                    oldItem: ConnectionItem,
                    newItem: ConnectionItem
                ): Boolean {
                    return if (oldItem.viewType != newItem.viewType) {
                        false
                    } else if (oldItem is ConnectionItem.LikesYou && newItem is ConnectionItem.LikesYou) {
                        // LikesYou and Message rows compare only userIdHash, so for the same user
                        // a change in their other fields leaves the row unchanged.
                        oldItem.connection.userIdHash == newItem.connection.userIdHash
                    } else if (oldItem is ConnectionItem.Message && newItem is ConnectionItem.Message) {
                        oldItem.connection.userIdHash == newItem.connection.userIdHash
                    } else if (oldItem is ConnectionItem.Conversation && newItem is ConnectionItem.Conversation) {
                        if (oldItem.connection.userIdHash != newItem.connection.userIdHash)
                            false
                        else if (oldItem.connection.matchText != newItem.connection.matchText)
                            false
                        // if either gets unread, update the list to reflect the change
                        else if ((!oldItem.connection.matchText.isNullOrEmpty() && oldItem.connection.isUnread == false) != (!newItem.connection.matchText.isNullOrEmpty() && newItem.connection.isUnread == false))
                            false
                        else
                            true
                    } else {
                        // Pairs with the same view type but different or unknown item classes are
                        // treated as changed.
                        false
                    }
                }
            }
    }
}
