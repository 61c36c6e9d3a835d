/*
 * Binds one Connection into a connection row. It finds the reaction bitmap for the connection's
 * received reaction id in the shared reactions flow, builds a summary model and an avatar model,
 * and sets both on the binding. When a bitmap is found, it then shows it on the avatar's reaction
 * badge.
 */
package com.aa.swipe.connections

import kotlinx.coroutines.flow.StateFlow
import android.view.View
import com.aa.swipe.connections.viewmodel.ConnectionItemViewModel
import com.aa.swipe.connections.viewmodel.ConnectionSummaryViewModel
import com.elvodex.databinding.ConnectionItemBindingBase
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.network.domains.interactions.model.Connection
import com.aa.swipe.widget.recyclerview.BaseViewHolder
import app.reactions.model.ReactionItem
import app.notes.spotlight.NotesSpotlightBadge

class ConnectionItemViewHolder(
    private val notesSpotlightConfigRepository: NotesSpotlightBadge,
    private val reactions: StateFlow<List<ReactionItem>>,
    private val appConfiguration: PreferenceFlows,
    binding: ConnectionItemBindingBase,
) : BaseViewHolder<Connection, ConnectionItemBindingBase>(binding) {
    override fun bind(newEntity: Connection?, newSelected: Boolean) {
        // A null entity leaves the row exactly as it was.
        newEntity?.let {
            // Inside let, `it` is shadowed by the find lambda, so the entity is referred to by
            // name here.
            val reaction = reactions.value.find { it.reactionTypeId == newEntity.receivedReactionTypeId }
            val reactionBitmap = reaction?.bitmap

            val context = binding.root.context
            val summaryViewModel = ConnectionSummaryViewModel(context, appConfiguration, newEntity)
            // Unlike the conversation holder, the summary's match is passed through with no
            // notes-flag override.
            val viewModel = ConnectionItemViewModel(
                notesSpotlightConfigRepository,
                summaryViewModel.imageUrl,
                summaryViewModel.count,
                summaryViewModel.gender,
                summaryViewModel.isRejected,
                summaryViewModel.match,
                hasReaction = reactionBitmap != null,
            )
            binding.viewModel = summaryViewModel
            binding.avatarViewModel = viewModel

            // Only a found bitmap touches the badge; with none, the badge's visibility is not
            // changed here.
            if (reactionBitmap != null) {
                binding.avatar.reactionBadge.apply {
                    visibility = View.VISIBLE
                    setImageBitmap(reactionBitmap)
                }
            }
        }
    }
}
