package com.aa.swipe.swiper.viewmodel

import androidx.lifecycle.viewModelScope
import com.aa.swipe.advancedfilters.domain.GetAdvancedFiltersModelUseCase
import com.aa.swipe.advancedfilters.domain.UpdateAdvancedFiltersBySearchResultUseCase
import com.aa.swipe.analytics.domain.AnalyticsEventBuilder
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.api.dto.SearchUsersDTO
import com.app.swipe.main.BoostSource
import com.app.swipe.main.MemberManager
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.model.SearchResult
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.swiper.model.SwiperCommand
import com.aa.swipe.swiper.model.SwiperState
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import com.elvodex.util.FeatureFlags
import com.elvodex.util.Preferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ratecard2.SourceOrigin

class SwiperViewModel(
    private val profileRepo: ProfileRepository,
    private val prefs: Preferences,
    private val memberManager: MemberManager,
    private val eventTrackingManager: EventTrackingManager,
    private val getAdvancedFiltersModelUseCase: GetAdvancedFiltersModelUseCase,
    private val updateAdvancedFiltersBySearchResult: UpdateAdvancedFiltersBySearchResultUseCase,
) : MviViewModel<SwiperState>() {

    private lateinit var otherUser: User
    lateinit var selfUser: User
    var sourceOriginOverride: SourceOrigin? = null

    private val swipedUsers: MutableList<String> = mutableListOf()

    /**
     * Every early exit returns the search response unchanged, so filter sync never affects what
     * callers receive.
     */
    suspend fun searchUsersAndSyncFilters(request: SearchUsersDTO): ApiResponse<SearchResult> {
        val response = profileRepo.searchUsers(request)
        val searchResult = response.data ?: return response
        val updateResult = updateAdvancedFiltersBySearchResult(searchResult) ?: return response
        // State is re-applied only when the advanced-filters flag actually changed.
        if (updateResult.showAdvancedFilters != state.value.showAdvancedFilters) {
            applySwiperState(state.value, state.value.buttonVisibility, false, updateResult.showAdvancedFilters)
        }
        val model = getAdvancedFiltersModelUseCase.getModel() ?: return response
        dispatchCommand(SwiperCommand.LoadAdvancedFilters(model.filters, skipVisibilityCheck = true))
        return response
    }

    fun currentSearchMode(): SearchMode {
        // The other user's received intent wins, but only when it carries an id.
        val fromInteraction = if (::otherUser.isInitialized) {
            SearchMode.fromInteraction(otherUser.interactionHistory?.receivedIntent?.id)
                .takeIf { otherUser.interactionHistory?.receivedIntent?.id != null }
        } else {
            null
        }
        // Fallback order: received intent, then the last command's search mode, then the default.
        return fromInteraction
            ?: getCommandFlow().value?.searchMode
            ?: SearchMode.default()
    }

    suspend fun scrollToTopIfEnabled() {
        if (!FeatureFlags.isEnabled("bottomButtons")) return
        dispatchCommand(SwiperCommand.ScrollToTop)
    }

    suspend fun handleBoostClick(skipDialog: Boolean, source: BoostSource) {
        if (skipDialog) {
            // With skipDialog, the boost starts only when there are no power boost options or the
            // source is CHALLENGE_CURRENTLY_INTO; otherwise nothing happens.
            if (!memberManager.hasPowerBoostOptions() || source.name == "CHALLENGE_CURRENTLY_INTO") {
                memberManager.startBoost(source)
            }
            return
        }

        // First-time users see the interstitial before any boost options or boost start.
        if (!prefs.hasSeenBoostInterstitial()) {
            dispatchCommand(SwiperCommand.ShowBoostInterstitial)
        } else if (memberManager.hasPowerBoostOptions()) {
            dispatchCommand(SwiperCommand.ShowBoostOptions(source))
        } else {
            memberManager.startBoost(source)
        }
    }

    suspend fun handleExpandPhoto(url: String?) {
        if (!FeatureFlags.isEnabled("photo")) return
        // A null url sends neither the analytics event nor the navigation command.
        url?.let {
            eventTrackingManager(
                AnalyticsEventBuilder().setEventName("EXPAND_PROFILE_PHOTO_TAPPED").build(),
            )
            dispatchCommand(SwiperCommand.GoToFullScreenPhoto(it))
        }
    }

    private var boostSessionStartedJob: Job? = null

    fun observeBoostSession() {
        // Cancelling the previous job keeps repeated calls from stacking collectors.
        boostSessionStartedJob?.cancel()
        boostSessionStartedJob = viewModelScope.launch {
            memberManager.boostSessionStartedFlow.collect {
                applySwiperState(state.value, state.value.buttonVisibility, false, state.value.showAdvancedFilters)
            }
        }
    }

    /**
     * Moves the user to the front, replacing any matching entry. For example, [A, B, C] with B
     * gives [B, A, C]. The user is also dropped from swipedUsers. Null data or users returns the
     * receiver as is.
     */
    fun ApiResponse<SearchResult>.updateSearchResultWithUser(user: User): ApiResponse<SearchResult> {
        val searchResult = this.data ?: return this
        val currentUsers = searchResult.users?.toMutableList() ?: return this
        currentUsers.removeIf { isSameUser(user, it) }
        currentUsers.add(0, user)
        swipedUsers.removeIf { isSameUserId(user, it) }
        return ApiResponse.create(searchResult.copy(users = currentUsers))
    }

    suspend fun handleStickerDetails(user: User, me: User) {
        if (!FeatureFlags.isEnabled("stickerDetails")) return
        // Sticker details are suppressed while the origin override is SWLY_ALC_INTERSTITIAL.
        if (sourceOriginOverride == SourceOrigin.SWLY_ALC_INTERSTITIAL) return
        dispatchCommand(SwiperCommand.GoToStickerDetails(user, me))
    }

    val hasAdvancedFiltersShown: Boolean
        get() = state.value.showAdvancedFilters

    companion object
}
