package com.aa.swipe.connections

import android.view.View
import com.aa.swipe.model.Match
import com.aa.swipe.network.domains.interactions.model.Connection
import com.aa.swipe.model.Gender

/** What the rows of the connections list do when tapped. */
interface ConnectionInteractor {
    /** Opens the options (unmatch, block, report) of [connection]; true when they were shown. */
    fun onOptionsClicked(connection: Connection): Boolean

    fun onSwlyClicked()

    /**
     * A tap on a whole profile thumbnail (item_pym_profile's root). Lists whose rows open
     * something through their own listener leave it as is.
     */
    fun onItemClicked() {}

    fun onNotesClicked()

    fun onConversationClicked(
        view: View,
        userId: String,
        username: String,
        thumbUrl: String?,
        thumbType: Int,
        mutualIntent: Int,
        match: Match,
        gender: Gender,
    )
}
