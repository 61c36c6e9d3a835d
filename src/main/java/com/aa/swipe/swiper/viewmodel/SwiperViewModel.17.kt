package com.aa.swipe.swiper.viewmodel

import androidx.lifecycle.viewModelScope
import com.elvodex.boost.domain.PowerBoostInterstitialController
import com.app.swipe.boost.repo.ActiveUserPhotoRepo
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.model.SearchResult
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.evvetra.home.domain.UpdateEvveTraNewActivityFacade
import com.aa.swipe.evvetra.onboarding.domain.GetEvveTraOnBoardingSteps
import com.aa.swipe.swiper.SearchResultInvalidateUseCase
import com.aa.swipe.swiper.model.SwiperCommand
import com.aa.swipe.swiper.model.SwiperState
import com.aa.swipe.advancedfilters.domain.GetAdvancedFiltersModelUseCase
import kotlinx.coroutines.launch
import ratecard2.SourceOrigin
import searchmode.SearchMode

// Excerpt: this file shows part of the SwiperViewModel class. It covers starting a search
// with its user fetch and advanced filters load, and the invalidation of recent search results.
// Members used here and declared elsewhere in the class:
//   fun fetchUserInMode(userId: String?, user: User?, searchMode: SearchMode?, restartUserFetch: Boolean)
//   suspend fun dispatchIntent(command: MviCommand)
//   fun pushState(state: SwiperState)
class SwiperViewModel
    constructor(
        private val advancedFiltersModelUseCase: GetAdvancedFiltersModelUseCase,
        private val searchResultInvalidateUseCase: SearchResultInvalidateUseCase,
        private val powerBoostVisibleFacade: PowerBoostInterstitialController,
        private val boostThumbnailRepository: ActiveUserPhotoRepo,
        private val onBoardingStepsFacade: GetEvveTraOnBoardingSteps,
        private val updateEvveTraNewActivityFacade: UpdateEvveTraNewActivityFacade,
    ) : MviViewModel<SwiperState>() {
        private var sourceOriginOverride: SourceOrigin? = null

        private var isConnection = false
        private var isSpotlight = false
        private var showGamePadOverride = false
        private val surveyIndexes: MutableList<Int> = mutableListOf()
        private var invalidateSearchModeResults = false
        private val mostRecentSearchModeResults: MutableMap<Int, ApiResponse<SearchResult>> = mutableMapOf()

        fun startSearch(
            userId: String?,
            user: User?,
            isConnection: Boolean,
            sourceOriginOverride: SourceOrigin?,
            searchModeOverride: SearchMode?,
            csiIndexes: List<Int>?,
            restartUserFetch: Boolean,
            showGamePadOverride: Boolean,
        ) {
            this@SwiperViewModel.sourceOriginOverride = sourceOriginOverride
            this@SwiperViewModel.isConnection = isConnection
            // A null override leaves isSpotlight false.
            isSpotlight = sourceOriginOverride == SourceOrigin.SPOTLIGHT
            this@SwiperViewModel.showGamePadOverride = showGamePadOverride
            powerBoostVisibleFacade.setVisible()
            onBoardingStepsFacade.reset()
            updateEvveTraNewActivityFacade.markSeen()
            // A null csiIndexes keeps the survey indexes from an earlier search, while an empty
            // list clears them.
            if (csiIndexes != null) {
                surveyIndexes.clear()
                surveyIndexes.addAll(csiIndexes)
            }
            // The fields above are set before this block starts, so the filters load and the user
            // fetch see this call's values.
            viewModelScope.launch {
                val filtersModel = advancedFiltersModelUseCase.getFilters()
                // With no filters model, Loading is pushed with false.
                pushState(SwiperState.Loading(filtersModel?.isLoading() ?: false))
                filtersModel?.let {
                    dispatchIntent(SwiperCommand.LoadAdvancedFilters(it.filters, false))
                }
                // dispatchIntent suspends, so the filters command is handled before the user fetch
                // starts.
                fetchUserInMode(userId, user, searchModeOverride, restartUserFetch)
            }
            // This does not wait for the launched block above.
            boostThumbnailRepository.downloadProfileThumbnail()
        }

        suspend fun invalidateSearchResults() {
            // Once the use case has reported true, later calls return without invalidating again.
            if (invalidateSearchModeResults) {
                return
            }
            // While invalidate returns false, each call retries with the current recent results.
            invalidateSearchModeResults = searchResultInvalidateUseCase.invalidate(mostRecentSearchModeResults)
        }

        companion object
    }
