/*
 * Contract for turning a Match and a NotesSpotlightBadge into an icon resource name.
 */
package com.aa.swipe.match

import com.aa.swipe.model.Match
import app.notes.spotlight.NotesSpotlightBadge

interface MatchIconProvider {
    fun getIconName(
        match: Match,
        notesSpotlightConfigRepository: NotesSpotlightBadge,
    ): String
}
