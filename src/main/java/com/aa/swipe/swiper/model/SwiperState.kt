/*
 * Models the swiper screen as a closed set of states that the view binds directly. The base
 * constructor holds every game pad and deck value with a default, and each subclass forwards only
 * the values it owns, so any value it leaves unset reads as hidden or off. Three getters derive
 * the loading, single-user and button flags from the state's runtime type, so changing a state's
 * class changes them too. Only the button values are vars; singleUser, isSpotlight and the two
 * advanced-filters flags are fixed at construction.
 */
package com.aa.swipe.swiper.model

import android.view.View
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import com.aa.swipe.upwardslowdown.ratelimitcard.model.DatingDetails

/**
 * What the swiper shows: the deck with its buttons, one user, an empty or paused stack, a rate
 * limit or a locked toggle. Every state carries the values the game pad and the deck bindings
 * read; a state that does not set one keeps its default. The view model updates the button
 * values of the current state in place (SwiperViewModel.updateCurrentSwiperItem), so they are vars.
 */
sealed class SwiperState(
    var superLikeVisibility: Int = View.GONE,
    var superLikeTooltipVisibility: Boolean = false,
    var swiperTutorialVisible: Int = View.GONE,
    var rewindEnabled: Boolean = false,
    var rewindVisibility: Int = View.INVISIBLE,
    var boostActive: Boolean = false,
    var boostVisibility: Int = View.GONE,
    var buttonVisibility: Boolean = false,
    var boostDuration: Long = 0L,
    var remainingBoostTime: Long = 0L,
    var selfAddPromptBannerVisibility: Boolean = false,
    var sendNoteButtonVisibility: Int = View.GONE,
    var notesEnabled: Boolean = false,
    var notesFeatureYuzuEnabled: Boolean = false,
    var notesButtonYuzuEnabled: Boolean = false,
    var regularGamePadVisibility: Boolean = false,
    var showAdvancedFilters: Boolean = false,
    var userHasNotes: Boolean = false,
    var reactionsEnabled: Boolean = false,
    var yesMode: SearchMode = SearchMode.defaultMode(),
    val singleUser: User? = null,
    val isSpotlight: Boolean = false,
    val showEmptyStateAdvancedFiltersText: Boolean = false,
    val isAdvancedFiltersLocked: Boolean = false,
) : MviState() {

    /**
     * Derived from the type alone, not stored: only Loading gives VISIBLE.
     */
    val loadingVisibility: Int get() = if (this is Loading) View.VISIBLE else View.GONE
    /**
     * VISIBLE only for SingleUserLoaded, the one state that sets singleUser.
     */
    val singleUserVisibility: Int get() = if (this is SingleUserLoaded) View.VISIBLE else View.GONE
    /**
     * True only for the three states that show a swipeable user. EmptyUsers or RateLimitReached,
     * for example, give false whatever their buttonVisibility holds.
     */
    val buttonsEnabled: Boolean get() = this is SwiperItemsLoaded || this is UpdateRewindBoostState || this is SingleUserLoaded

    /**
     * Every value except showAdvancedFilters keeps its default, so while loading
     * superLikeVisibility is GONE and rewindVisibility is INVISIBLE.
     */
    class Loading(showAdvancedFilters: Boolean = false) : SwiperState(showAdvancedFilters = showAdvancedFilters)

    /**
     * Carries the four boost values while the stack is empty. All other button values keep their
     * defaults.
     */
    class EmptyUsers(
        boostVisibility: Int,
        boostActive: Boolean,
        boostDuration: Long,
        remainingBoostTime: Long,
        showAdvancedFilters: Boolean,
        showEmptyStateAdvancedFiltersText: Boolean = false,
    ) : SwiperState(
        boostVisibility = boostVisibility,
        boostActive = boostActive,
        boostDuration = boostDuration,
        remainingBoostTime = remainingBoostTime,
        showAdvancedFilters = showAdvancedFilters,
        showEmptyStateAdvancedFiltersText = showEmptyStateAdvancedFiltersText,
    )

    /**
     * datingDetails may be null. The remaining base values stay at their defaults.
     */
    class RateLimitReached(
        val datingDetails: DatingDetails?,
        showAdvancedFilters: Boolean = false,
    ) : SwiperState(showAdvancedFilters = showAdvancedFilters)

    class PausedUser(showAdvancedFilters: Boolean = false) : SwiperState(showAdvancedFilters = showAdvancedFilters)

    /**
     * Takes nothing, so every base value is its default.
     */
    class ProfileQuality : SwiperState()

    /**
     * Takes the same boost values as EmptyUsers, plus the locked searchMode, which may be null.
     */
    class LockedToggleType(
        val searchMode: SearchMode?,
        boostVisibility: Int,
        boostActive: Boolean,
        boostDuration: Long,
        remainingBoostTime: Long,
        showAdvancedFilters: Boolean,
    ) : SwiperState(
        boostVisibility = boostVisibility,
        boostActive = boostActive,
        boostDuration = boostDuration,
        remainingBoostTime = remainingBoostTime,
        showAdvancedFilters = showAdvancedFilters,
    )

    /**
     * Passes all twenty values positionally, so their order here must match the base constructor's
     * parameter order. Several neighbours share a type (Int visibilities, Boolean flags), and
     * swapping two of them would still compile. singleUser, isSpotlight and the advanced-filters
     * flags keep their defaults.
     */
    class SwiperItemsLoaded(
        superLikeVisibility: Int,
        superLikeTooltipVisibility: Boolean,
        swiperTutorialVisible: Int,
        rewindEnabled: Boolean,
        rewindVisibility: Int,
        boostActive: Boolean,
        boostVisibility: Int,
        buttonVisibility: Boolean,
        boostDuration: Long,
        remainingBoostTime: Long,
        selfAddPromptBannerVisibility: Boolean,
        sendNoteButtonVisibility: Int,
        notesEnabled: Boolean,
        notesFeatureYuzuEnabled: Boolean,
        notesButtonYuzuEnabled: Boolean,
        regularGamePadVisibility: Boolean,
        showAdvancedFilters: Boolean,
        userHasNotes: Boolean,
        reactionsEnabled: Boolean,
        yesMode: SearchMode,
    ) : SwiperState(
        superLikeVisibility, superLikeTooltipVisibility, swiperTutorialVisible, rewindEnabled, rewindVisibility,
        boostActive, boostVisibility, buttonVisibility, boostDuration, remainingBoostTime, selfAddPromptBannerVisibility,
        sendNoteButtonVisibility, notesEnabled, notesFeatureYuzuEnabled, notesButtonYuzuEnabled, regularGamePadVisibility,
        showAdvancedFilters, userHasNotes, reactionsEnabled, yesMode,
    )

    /**
     * Its parameters begin with rewind rather than super like, so it forwards them by name. It
     * takes no notesFeatureYuzuEnabled, so that value stays false in this state.
     */
    class UpdateRewindBoostState(
        rewindVisibility: Int,
        rewindEnabled: Boolean,
        swiperTutorialVisible: Int,
        superLikeVisibility: Int,
        superLikeTooltipVisibility: Boolean,
        boostActive: Boolean,
        boostVisibility: Int,
        buttonVisibility: Boolean,
        boostDuration: Long,
        remainingBoostTime: Long,
        selfAddPromptBannerVisibility: Boolean,
        sendNoteButtonVisibility: Int,
        notesEnabled: Boolean,
        notesButtonYuzuEnabled: Boolean,
        regularGamePadVisibility: Boolean,
        showAdvancedFilters: Boolean,
        userHasNotes: Boolean,
        reactionsEnabled: Boolean,
        yesMode: SearchMode,
    ) : SwiperState(
        superLikeVisibility = superLikeVisibility,
        superLikeTooltipVisibility = superLikeTooltipVisibility,
        swiperTutorialVisible = swiperTutorialVisible,
        rewindEnabled = rewindEnabled,
        rewindVisibility = rewindVisibility,
        boostActive = boostActive,
        boostVisibility = boostVisibility,
        buttonVisibility = buttonVisibility,
        boostDuration = boostDuration,
        remainingBoostTime = remainingBoostTime,
        selfAddPromptBannerVisibility = selfAddPromptBannerVisibility,
        sendNoteButtonVisibility = sendNoteButtonVisibility,
        notesEnabled = notesEnabled,
        notesButtonYuzuEnabled = notesButtonYuzuEnabled,
        regularGamePadVisibility = regularGamePadVisibility,
        showAdvancedFilters = showAdvancedFilters,
        userHasNotes = userHasNotes,
        reactionsEnabled = reactionsEnabled,
        yesMode = yesMode,
    )

    /**
     * The user passed in becomes singleUser, which makes singleUserVisibility VISIBLE. Boost,
     * tooltip, tutorial and send-note values are not taken, so they keep their defaults (for
     * example boostVisibility GONE and buttonVisibility false). hideBars and hasMediaItem belong
     * to this state alone.
     */
    class SingleUserLoaded(
        user: User,
        val hideBars: Boolean,
        superLikeVisibility: Int,
        isSpotlight: Boolean,
        val hasMediaItem: Boolean,
        notesEnabled: Boolean,
        rewindVisibility: Int,
        notesFeatureYuzuEnabled: Boolean,
        notesButtonYuzuEnabled: Boolean,
        regularGamePadVisibility: Boolean,
        userHasNotes: Boolean,
        reactionsEnabled: Boolean,
        yesMode: SearchMode,
    ) : SwiperState(
        superLikeVisibility = superLikeVisibility,
        isSpotlight = isSpotlight,
        notesEnabled = notesEnabled,
        rewindVisibility = rewindVisibility,
        notesFeatureYuzuEnabled = notesFeatureYuzuEnabled,
        notesButtonYuzuEnabled = notesButtonYuzuEnabled,
        regularGamePadVisibility = regularGamePadVisibility,
        userHasNotes = userHasNotes,
        reactionsEnabled = reactionsEnabled,
        yesMode = yesMode,
        singleUser = user,
    )
}
