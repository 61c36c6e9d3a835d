/*
 * Binds three kinds of connection-list rows, each a subclass of this abstract holder with a single
 * bind entry point. Each holder acts only when the ConnectionItem passed in is the subtype it
 * handles, and leaves the row untouched for any other item. Conversation rows look up a reaction
 * bitmap in the shared reactions flow, build a summary model and an avatar model from the
 * connection, push them and the interactor into the binding, flush it, and then show the reaction
 * badge. Message rows build the avatar model from fixed note-style values and pick the message
 * text and its styling. Likes-you rows only set the handle, photo and label strings.
 */
package com.aa.swipe.connections

import kotlinx.coroutines.flow.StateFlow
import androidx.core.content.ContextCompat
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.aa.swipe.connections.viewmodel.ConnectionItemViewModel
import com.aa.swipe.connections.viewmodel.ConnectionSummaryViewModel
import com.elvodex.databinding.ConnectionAvatarBindingBase
import com.elvodex.databinding.ConversationBindingBase
import com.elvodex.databinding.LikesYouBindingBase
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.model.Match
import com.aa.swipe.network.domains.interactions.model.Connection
import com.aa.swipe.model.Gender
import com.elvodex.util.setBoldIfTrue
import features.FeatureFlags
import app.reactions.model.ReactionItem
import app.notes.spotlight.NotesSpotlightBadge

abstract class BaseConnectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Subclasses check the item type themselves, so a mismatched item is ignored rather than
     * failing a cast.
     */
    abstract fun bind(item: ConnectionItem)

    class ConversationViewHolder(
        private val binding: ConversationBindingBase,
        private val mConversationsInteractor: ConnectionInteractor,
        private val notesSpotlightConfigRepository: NotesSpotlightBadge,
        private val appConfiguration: PreferenceFlows,
        private val reactions: StateFlow<List<ReactionItem>>,
    ) : BaseConnectionViewHolder(binding.root) {
        private var contentView: ConstraintLayout = binding.conversationContent

        override fun bind(item: ConnectionItem) {
            if (item is ConnectionItem.Conversation) {
                // The flow's current value is read once per bind; a reaction id with no matching
                // entry gives a null bitmap and hasReaction false.
                val reaction = reactions.value.find { it.reactionTypeId == item.connection.receivedReactionTypeId }
                val reactionBitmap = reaction?.bitmap

                val context = binding.root.context
                val summaryViewModel = ConnectionSummaryViewModel(context, appConfiguration, item.connection)
                // Note matches are shown as default matches while notes are disabled.
                val match = if (!FeatureFlags.NotesEnabled.isEnabled() && summaryViewModel.match == Match.NOTE) {
                    Match.DEFAULT
                } else {
                    summaryViewModel.match
                }
                // The avatar model gets the match after the notes override, while the summary
                // bound below keeps its own match, so the two can differ when notes are off.
                val viewModel = ConnectionItemViewModel(
                    notesSpotlightConfigRepository,
                    summaryViewModel.imageUrl,
                    summaryViewModel.count,
                    summaryViewModel.gender,
                    summaryViewModel.isRejected,
                    match,
                    hasReaction = reactionBitmap != null,
                )
                binding.summary = summaryViewModel
                binding.item = viewModel
                binding.interactor = mConversationsInteractor
                // Applies the bound values immediately, so the row shows this item's data before
                // it is drawn rather than on a later frame.
                binding.executePendingBindings()

                // The badge is changed directly on the view after the binding pass has been
                // flushed.
                if (reactionBitmap != null) {
                    binding.avatar.reactionBadge.apply {
                        visibility = View.VISIBLE
                        setImageBitmap(reactionBitmap)
                    }
                }
            }
        }
    }

    class MessageViewHolder(
        private val binding: ConnectionAvatarBindingBase,
        private val mConversationsInteractor: ConnectionInteractor,
        private val appConfiguration: PreferenceFlows,
        private val notesSpotlightConfigRepository: NotesSpotlightBadge,
    ) : BaseConnectionViewHolder(binding.root) {

        override fun bind(item: ConnectionItem) {
            if (item is ConnectionItem.Message) {
                // A message item with no connection leaves the row unbound.
                val connection = item.connection ?: return
                // With no summary model here, the avatar gets fixed values: no count, undefined
                // gender, not rejected, and the NOTE match.
                val viewModel = ConnectionItemViewModel(
                    notesSpotlightConfigRepository,
                    connection.primaryPhotoUri,
                    null,
                    Gender.UNDEFINED,
                    false,
                    Match.NOTE
                )
                binding.item = viewModel
                binding.showMessage = true
                binding.handle = connection.handle
                binding.gender = Gender.UNDEFINED
                binding.thumbnail = connection.primaryPhotoThumbnailUri
                // Besides returning the text, buildMessageText also sets the bold state and colour
                // of the same view.
                connection.let { binding.message.text = buildMessageText(binding.root.context, it) }
                binding.item = viewModel
                binding.interactor = mConversationsInteractor
                binding.executePendingBindings()
            }
        }

        /**
         * A matchText longer than 30 characters is shown as is, bold and dark; a null text or one
         * of 30 characters or fewer is replaced by the said_hi string in grey, not bold. For
         * example, 31 characters keeps the text, and exactly 30 falls back.
         */
        fun buildMessageText(context: Context, user: Connection): String {
            val text = user.matchText
            if (text != null && text.length > 30) {
                binding.message.setBoldIfTrue(true)
                binding.message.setTextColor(ContextCompat.getColor(context, R.color.text_dark))
                return text
            } else {
                binding.message.setBoldIfTrue(false)
                binding.message.setTextColor(ContextCompat.getColor(context, R.color.text_grey))
                return String.format(context.getString(R.string.said_hi))
            }
        }
    }

    class LikesYouViewHolder(
        private val binding: LikesYouBindingBase,
        private val mConversationsInteractor: ConnectionInteractor,
    ) : BaseConnectionViewHolder(binding.root) {

        override fun bind(item: ConnectionItem) {
            if (item is ConnectionItem.LikesYou) {
                binding.showLikesYou = true
                binding.handle = item.connection.handle
                binding.gender = Gender.UNDEFINED
                binding.photoUri = item.connection.primaryPhotoUri
                binding.interactor = mConversationsInteractor
                // Both a null id and 0 count as no reaction: id 3 selects likes_you_reaction,
                // while 0 or null selects likes_you. No bitmap is looked up for this row.
                binding.likesYou.text = if (item.connection.receivedReactionTypeId != null && item.connection.receivedReactionTypeId != 0) {
                    binding.root.context.getString(R.string.likes_you_reaction)
                } else {
                    binding.root.context.getString(R.string.likes_you)
                }
                binding.message.text = binding.root.context.getString(R.string.find_out)
            }
        }
    }
}
