/*
 * List adapter for Connection rows that diffs items with ConnectionDiffCallback and creates one
 * ConnectionItemViewHolder per row view. Every holder receives the same reactions flow instance,
 * so a new value set on it is seen by each holder on its next bind.
 */
package com.aa.swipe.connections

import kotlinx.coroutines.flow.MutableStateFlow
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.aa.swipe.R
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.network.domains.interactions.model.Connection
import com.aa.swipe.widget.recyclerview.BaseListAdapter
import com.aa.swipe.swly.ConnectionsAdapter.ConnectionDiffCallback
import app.reactions.model.ReactionItem
import app.notes.spotlight.NotesSpotlightBadge

/**
 * Every row inflates item_new_connection, whatever the viewType is.
 */
class ConnectionsAdapter2(
    private val mNotesSpotlightConfigRepository: NotesSpotlightBadge,
    private val appConfiguration: PreferenceFlows,
) :
    BaseListAdapter<Connection, ConnectionItemViewHolder>(ConnectionDiffCallback()) {

    /**
     * The private setter keeps this one flow instance; callers change its value, because holders
     * already created keep reading the instance they were given.
     */
    var reactions: MutableStateFlow<List<ReactionItem>> = MutableStateFlow(emptyList())
        private set

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ConnectionItemViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return ConnectionItemViewHolder(
            mNotesSpotlightConfigRepository,
            reactions,
            appConfiguration,
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_new_connection,
                parent,
                false,
            )
        )
    }

}
