package com.aa.swipe.conversation.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.aa.swipe.conversation.viewmodel.ConversationViewModel
import com.aa.swipe.conversation.viewmodel.MessageItemViewModel
import com.elvodex.databinding.ConversationMessageBinding
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.network.domains.interactions.model.Message
import app.messages.ConversationMessageDateParser
import messageitem.MessageItem
import types.MessageType
import app.reactions.model.ReactionItem
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import java.util.Date
import java.util.LinkedList

/**
 * An adapter that handles the rendering and storage of messages for Conversations.
 *
 * Items are created as needed (applying date stamps, etc), and stored internally
 * for reference.
 */
class MessageAdapter(
    private var conversationUsername: String,
    private val context: Context,
    private val messageLifecycleOwner: LifecycleOwner,
    private val appConfiguration: PreferenceFlows,
    private val conversationViewModel: ConversationViewModel,
    private val messageDateParser: ConversationMessageDateParser,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Looked up by reactionTypeId when a row is bound. Assigning a new list does not notify, so
     * rows already bound keep their old image.
     */
    var reactions: List<ReactionItem> = emptyList()

    /** All messages found in the current thread. */
    private var messages = mutableListOf<Message>()

    /** All fully formed Items currently rendered by the recycler view. */
    private var messageItems = LinkedList<MessageItem>()

    /**
     * Used to add a single message while the recycler view is being viewed.
     *
     * @param message added to bottom of message list.
     */
    fun appendMessage(message: Message) {
        // when appending a new message, the "last message" to show the read receipt icon needs to be
        // updated.
        val oldLastMessage = messages.lastOrNull()?.apply {
            showReadReceiptIcon = false
        }

        messages.add(message)
        messages.sort()

        // only create items for the old last message and new last message
        val messagesToItemize = if (oldLastMessage != null) {
            // The old last message's item is dropped and rebuilt so it shows without the
            // read-receipt icon.
            messageItems.removeAt(messageItems.lastIndex)
            // Both messages are itemized as one list, so the new message is built at index 1 with
            // the old last message beside it for its date text.
            mutableListOf<Message>(oldLastMessage, message)
        } else {
            mutableListOf<Message>(message)
        }

        addItems(messagesToItemize)
        notifyDataSetChanged()
    }

    fun prependMessages(
        messages: MutableList<Message>,
    ) {
        // Unrenderable messages are filtered before likes are paired, and ids already stored are
        // removed last, including any copies collapseLikes added.
        this.removeFilteredMessages(messages)
        this.collapseLikes(messages)
        this.removeExistingMessages(messages)

        // just as we sort when setting messages, we'll sort prepended messages.
        messages.sort()

        val firstMessage = this.messages.firstOrNull()
        this.messages.addAll(0, messages)

        val messageOffset = if (firstMessage != null) {
            // The old first message is added to the end of the caller's list, not the stored list.
            // It only serves as the neighbour of the last prepended message when createItem builds
            // date text. The caller's list is changed by this.
            messages.add(firstMessage)
            1
        } else {
            0
        }

        // the previously first message is only used as context for the prepended items,
        // its own item is not inserted again.
        val findIndexOfFirstMessage = if (messageOffset > 0) {
            // Example: three new messages plus the old first message give size 4. Only indices 0
            // to 2 get items, and the old first message keeps its existing item.
            messages.size - 1
        } else {
            messages.size
        }

        this.insertItems(messages, findIndexOfFirstMessage)
        // Counts only the new items, e.g. 4 - 1 = 3 in the example above.
        notifyItemRangeInserted(0, messages.size - messageOffset)
    }

    fun createItem(message: Message, messages: List<Message>, index: Int): MessageItem {
        val messageViewModel = MessageItemViewModel(
            message = message,
            context = context,
            appConfiguration = appConfiguration,
            messageDateParser = messageDateParser,
        )

        return buildItem(messageViewModel, index, messages)
    }

    fun addItems(messages: List<Message>) {
        messages.forEachIndexed { index, message ->
            messageItems.add(createItem(message, messages, index))
        }
    }

    fun insertItems(messages: List<Message>, insertMessageCount: Int) {
        messages.forEachIndexed { index, message ->
            if (index < insertMessageCount) {
                // Inserting at each index in ascending order keeps the batch order at the top of
                // the items.
                messageItems.add(index, createItem(message, messages, index))
            }
        }
    }

    fun takeLastMessages(count: Int): List<Message> {
        // Last stored messages first. A count above the size returns all of them, and zero returns
        // none.
        return messages.reversed().take(count)
    }

    fun buildItem(
        messageUtil: MessageItemViewModel,
        currentMessageIndex: Int,
        messages: List<Message>,
    ): MessageItem {
        return MessageItem(
            message = messageUtil.messageText,
            messageDate = messageUtil.messageDateText(currentMessageIndex, messages),
            messageTime = messageUtil.messageTimeMillis,
            isMessageFromMe = messageUtil.isSentByMe,
            hasHeartFooter = messageUtil.hasText,
            isUnread = messageUtil.isUnread,
            matchedText = messageUtil.getMatchedText(),
            matchedDatingType = messageUtil.getMatchedDatingType(),
            matchedWaveRes = messageUtil.getMatchedWaveRes(),
            messageBackgroundRes = messageUtil.getMessageBackgroundRes(),
            isMessageSaved = messageUtil.isMessageSaved,
            outboundMessageStatus = messageUtil.messageStatus,
            reactionContext = messageUtil.reactionContext,
            hasReactionContext = messageUtil.hasReactionContext,
        )
    }

    fun removeFilteredMessages(messages: MutableList<Message>) {
        // Filter out any messages that we don't support rendering yet.
        val messagesToRemove = mutableListOf<Message>()
        // One message can be added to messagesToRemove more than once; removeAll still drops it.
        messages.forEach { message ->
            // cannot render a message with no id or sent date, or a regular message with no body.
            if (message.id == null ||
                message.message == null && message.type == MessageType.Message ||
                message.sentDate == null
            ) {
                messagesToRemove.add(message)
            }

            // ignore likes and superlikes whose interaction intent hasn't been fetched yet.
            if ((message.type == MessageType.Like || message.type == MessageType.Superlike) && message.interactionIntent == null) {
                messagesToRemove.add(message)
            }

            // if not in social mode, only show regular messages and notes.
            if (!appConfiguration.supportedSearchModes.value.contains(
                    SearchMode.Social,
                ) &&
                message.type !== MessageType.Message &&
                message.type !== MessageType.Note
            ) {
                messagesToRemove.add(message)
            }
        }

        messages.removeAll(messagesToRemove)
    }

    /**
     * Transform two sequential like and/or superlike message interactions into a single mutual like OR two separate same/cross vibe likes.
     */
    fun collapseLikes(messages: MutableList<Message>) {
        // Likes are only collapsed in social mode; outside it, removeFilteredMessages has already
        // dropped them.
        if (appConfiguration.supportedSearchModes.value.contains(SearchMode.Social)) {
            // to collapse the "like"/"like" into a vibe, we need there to be exactly 2 "like" messages.
            val likes = messages.toMutableList().filter { (it.type == MessageType.Like) || (it.type == MessageType.Superlike) || (it.type == MessageType.LikePlus) }
            // Exactly two like-type messages are needed. Any other count falls to the else branch,
            // which marks each like as not mutual.
            if (likes.size == 2) {
                // firstLike holds likes[1] and secondLike holds likes[0], so the names run
                // opposite to list order. Both keep the index they had before any removal or
                // insertion below.
                val firstLike = messages.withIndex().firstOrNull { it.value.id == likes.getOrNull(1)?.id } ?: return
                val secondLike = messages.withIndex().firstOrNull { it.value.id == likes.getOrNull(0)?.id } ?: return

                val firstLikeContainsReaction = firstLike.value.reactionContext != null
                val secondLikeContainsReaction = secondLike.value.reactionContext != null
                // True when both likes carry a reaction and also when neither does.
                val bothLikesContainsReaction = firstLikeContainsReaction == secondLikeContainsReaction

                // there are two possibilities to consider with two sequential like/superlike interactions: mutual like OR vibe like.
                val mutualIntent = firstLike.value.interactionIntent == secondLike.value.interactionIntent
                val mutualVibe = mutualIntent && bothLikesContainsReaction
                if (mutualVibe) {
                    // it's mutual, remove the first like of the list and mark each message as mutual.
                    messages.removeIf { it.id == likes.getOrNull(0)?.id }
                    secondLike.value.apply {
                        conversationUsername = this@MessageAdapter.conversationUsername
                        messages.forEach {
                            it.isMutual = true
                            it.isSameSignal = true
                        }
                    }
                } else {
                    firstLike.value.apply {
                        conversationUsername = this@MessageAdapter.conversationUsername
                        isMutual = mutualIntent
                        isSameSignal = bothLikesContainsReaction
                        // At most one of the two likes gets showVibes: the one earlier in the
                        // list, and only when the intents differ. For secondLike, matching
                        // reactions are not required.
                        showVibes = !mutualIntent && firstLike.index < secondLike.index && bothLikesContainsReaction
                    }
                    secondLike.value.apply {
                        conversationUsername = this@MessageAdapter.conversationUsername
                        isMutual = mutualIntent
                        isSameSignal = bothLikesContainsReaction
                        showVibes = !mutualIntent && secondLike.index < firstLike.index
                    }
                }
                // add a copy of each like that carries a reaction, dated just after the second like.
                var indexToAddAt = secondLike.index + 1
                val baseSentDate = secondLike.value.sentDate

                var fakeLike: Message?
                if (firstLikeContainsReaction) {
                    fakeLike = firstLike.value.copy(
                        sentDate = baseSentDate?.let { Date(it.time + 1000L) },
                        showVibes = true,
                    )
                    messages.add(
                        indexToAddAt,
                        fakeLike,
                    )
                    // Keeps the second copy after the first.
                    indexToAddAt += 1
                }

                if (secondLikeContainsReaction) {
                    fakeLike = secondLike.value.copy(
                        sentDate = baseSentDate?.let { Date(it.time + 1000L) },
                        showVibes = true,
                    )
                    messages.add(
                        indexToAddAt,
                        fakeLike,
                    )
                }
            } else {
                messages.forEach { message ->
                    if (message.type == MessageType.Like || message.type == MessageType.Superlike || message.type == MessageType.LikePlus) {
                        message.conversationUsername = conversationUsername
                        message.isMutual = false
                    }
                }
            }
        }
    }

    /**
     * Remove any messages in the <b>new</b> payload that already exist in the cache.
     *
     * @param messages provided from the payload.
     */
    fun removeExistingMessages(messages: MutableList<Message>) {
        // Matches by id only, comparing each new message against every cached one. An empty cache
        // skips the scan.
        if (this.messages.size > 0) {
            val messagesToRemove = ArrayList<Message>()

            for (newMessage in messages) {
                for (oldMessage in this.messages) {
                    if (newMessage.id == oldMessage.id) {
                        messagesToRemove.add(newMessage)
                        break
                    }
                }
            }
            messages.removeAll(messagesToRemove)
        }
    }

    fun setMessages(messages: MutableList<Message>) {
        removeFilteredMessages(messages)
        collapseLikes(messages)
        messages.sort()
        // The caller's list itself becomes the stored list, so later changes to it by the caller
        // also change the adapter's messages.
        this.messages = messages

        // All items are rebuilt, each with the whole sorted list as date context.
        messageItems.clear()
        addItems(messages)

        notifyDataSetChanged()
    }

    fun refreshLastMessage() {
        val lastMessage = messages.lastOrNull() ?: return
        lastMessage.showReadReceiptIcon = true
        // The last item is rebuilt from a one-element list, so its date text is built without
        // neighbours.
        messageItems.removeLastOrNull()
        addItems(mutableListOf(lastMessage))
        notifyItemChanged(messageItems.size - 1)
    }

    fun updateConversationUsername(username: String) {
        conversationUsername = username
    }

    override fun getItemCount() = messageItems.size

    override fun getItemId(position: Int): Long {
        return if (messageItems.size == 0) {
            -1L
        } else {
            messageItems[position].itemId
        }
    }

    /**
     * Every row uses the single message layout.
     */
    override fun getItemViewType(position: Int) = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MessageViewHolder -> {
                val messageItem = messageItems[position]
                holder.bindItem(messageItem)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // supports only one holder type currently - a message holder.
        val binding = DataBindingUtil.inflate<ConversationMessageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.conversation_message,
            parent,
            false,
        )
        // Every row binds the same ConversationViewModel and lifecycle owner; only the MessageItem
        // differs.
        binding.setViewModel(conversationViewModel)
        binding.setLifecycleOwner(messageLifecycleOwner)
        return MessageViewHolder(binding)
    }

    inner class MessageViewHolder(private val binding: ConversationMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(messageItem: MessageItem) {
            binding.setMessageItem(messageItem)
            // With no matching reaction, the image URL is null.
            binding.setReactionImageUrl(reactions.firstOrNull { it.reactionTypeId == messageItem.reactionTypeId }?.imageUrl)
            binding.executePendingBindings()
        }
    }
}
