package com.aa.swipe.connections.viewmodel

import base.BaseViewModel
import app.notes.spotlight.NotesSpotlightBadge
import com.aa.swipe.match.ColorProvider
import com.aa.swipe.match.DefaultColorProvider
import com.aa.swipe.match.DefaultMatchIconProvider
import com.aa.swipe.match.MatchIconProvider
import com.aa.swipe.model.Match
import com.aa.swipe.model.Gender

class ConnectionItemViewModel(
    private val notesSpotlightConfigRepository: NotesSpotlightBadge,
    val thumbnail: String?,
    val thumbnailUriType: Int?,
    val gender: Gender?,
    val hasUserViewed: Boolean,
    val match: Match,
    val hasReaction: Boolean = false
) : BaseViewModel() {

    /**
     * Default providers; private and not reassigned within this class.
     */
    private var colorProvider: ColorProvider = DefaultColorProvider()
    private var badgeProvider: MatchIconProvider = DefaultMatchIconProvider()

    /**
     * Recomputed on every read, so it follows the current match and spotlight config instead of
     * caching a value.
     */
    val badgeText: String
        get() = badgeProvider.getIconName(match, notesSpotlightConfigRepository)

    // The avatar badge binding reads the row under these names.
    fun getPlaceholder(): Int = (gender ?: Gender.UNDEFINED).defaultSilhouetteRes

    fun getThumbnailUrl(): String? = thumbnail

    /** A connection the member has opened shows no "new" dot. */
    fun isNewIndicatorHidden(): Boolean = hasUserViewed

    fun isBadgeHidden(): Boolean = badgeText.isEmpty()

    /** The reaction label carries the badge text of a connection that came with a reaction. */
    fun getReaction(): String? = if (hasReaction) badgeText else null
}
