/*
 * Maps a Match to an icon resource name: SUPER and BOOST each get their own icon, and any other
 * value gets a transparent drawable.
 */
package com.aa.swipe.match

import com.aa.swipe.model.Match
import app.notes.spotlight.NotesSpotlightBadge

class DefaultMatchIconProvider : MatchIconProvider {
    override fun getIconName(
        match: Match,
        notesSpotlightConfigRepository: NotesSpotlightBadge,
    ): String = when (match) {
        Match.SUPER -> "ic_super_avatar"
        Match.BOOST -> "ic_boost_tiny"
        else -> "transparent_drawable"
    }
}
