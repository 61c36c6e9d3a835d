/*
 * Drives a paged list of connections that can be narrowed by a category and by global age and
 * distance filters, and sends the results to the view as states and commands. Actions reach
 * handleAction. A category pick or a filter apply or clear changes the private filter fields, then
 * calls refreshConnections. That call loads the first page through fetchConnections and stores the
 * returned cursor in cacheId, which loadNextPage uses to add further pages. The slider listeners
 * only write temporary values, and these become active filters only when applyGlobalFilters runs.
 */
package com.aa.swipe.swly.categories.viewmodel

import analytics.AnalyticsEventBuilder
import analytics.AnalyticsEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.main.MemberFeature
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.counts.provider.CountsRepository
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.swly.categories.model.SwlyFiltersAction
import com.aa.swipe.swly.categories.model.SwlyFiltersCommand
import com.aa.swipe.swly.categories.model.SwlyFiltersState
import com.aa.swipe.swlyalc.repository.SwlyAlcRepository
import com.elvodex.util.setLiveDataValue
import com.xw.repo.BubbleSeekBar
import features.FeatureFlags
import io.apptik.widget.MultiSlider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.logging2.AppLogger

/**
 * Starts in the Loading state. The filter fields below are shared by the first-page load, the
 * next-page load, the analytics and the filter sheet.
 */
class SwlyFiltersViewModel(
    private val appConfig: PreferenceFlows,
    private val eventTrackingManager: EventTrackingManager,
    private val swlyAlcRepository: SwlyAlcRepository,
    private val countsProvider: CountsRepository,
    private val interactionsRepo: InteractionsRepository,
    private val memberManager: MemberManager
) : MviViewModel<SwlyFiltersState>(SwlyFiltersState.Loading) {

    companion object {
        private const val ALL_CATEGORY = 0
        const val TAG = "Swly_M4_Filters"
        /**
         * Every filter default is null, meaning no filter, so assigning them makes
         * hasActiveFilters return false.
         */
        private val FILTERS_DEFAULT_CACHE_ID = null
        private val FILTERS_DEFAULT_MAX_AGE = null
        private val FILTERS_DEFAULT_MIN_AGE = null
        private val FILTERS_DEFAULT_MAX_DISTANCE = null
        const val MAX_AGE_CONFIG = 100
        const val MAX_DISTANCE = "max"
        const val MIN_AGE_CONFIG = 18
    }

    /**
     * Cursor for the next page, taken from the server's nextCursor; while it is null, loadNextPage
     * does nothing.
     */
    private var cacheId: String? = null
    var filteredCategory: Int? = null
        private set

    private var maxAge: Int? = null
    private var maxDistance: Int? = null
    private var minAge: Int? = null
    /**
     * Holds the seek bar value until applyGlobalFilters copies it; if the bar was never moved it
     * stays null, and applying then clears the distance filter.
     */
    private var tempMaxDistance: Int? = null

    /** Number of seek bar sections: one less than the configured distance steps */
    val sectionCount: Int = (appConfig.distanceIncrements.value.size - 1)
    val minDistanceConfig: Float = appConfig.distanceIncrements.value.getOrElse(0) { "0" }.toFloat()
    /**
     * Step size taken from the first two increments, or from "0" where one is missing.
     */
    private val interval: Float =
        appConfig.distanceIncrements.value.getOrElse(1) { "0" }.toFloat() - minDistanceConfig
    /**
     * Second-to-last increment plus one step, e.g. increments "10","20","30","40" give
     * sectionCount 3, minimum 10, interval 10 and maximum 30 + 10 = 40.
     */
    val maxDistanceConfig: Float =
        appConfig.distanceIncrements.value.getOrElse(appConfig.distanceIncrements.value.size - 2) { "0" }.toFloat() + interval
    private val supportsBoost: Boolean = appConfig.isBoostEnabled.value

    val tempMinAge = MutableLiveData<Int?>(null)
    val tempMaxAge = MutableLiveData<Int?>(null)
    /**
     * The filter fields above are already null when this runs, so it starts as false.
     */
    val globalFilterEnabled = MutableLiveData(hasActiveFilters())

    /** Clears all filters and the pagination, then loads the first page again */
    fun resetFilters() {
        // Only the cursor and the global filters are cleared; filteredCategory keeps its value.
        cacheId = FILTERS_DEFAULT_CACHE_ID
        maxDistance = FILTERS_DEFAULT_MAX_DISTANCE
        minAge = FILTERS_DEFAULT_MIN_AGE
        maxAge = FILTERS_DEFAULT_MAX_AGE
        globalFilterEnabled.setLiveDataValue(hasActiveFilters())
        viewModelScope.launch {
            // Wait for any member load in progress, so the page is fetched with the member's
            // current balances.
            memberManager.getActiveMemberInfoJob()?.join()
            fetchConnections(false)
        }
    }

    /** Whether any global filter is set */
    fun hasActiveFilters() : Boolean =
        !(maxDistance == null && minAge == null && maxAge == null)

    /** Load any remaining users */
    fun loadNextPage(): Job =
        viewModelScope.launch {
            // Null either before the first page loads or after the server returned no further
            // cursor.
            if (cacheId == null) {
                AppLogger.logInfo("SwipeApplication", "User has already reached end of paginated results -- no action")
                return@launch
            }

            // Sends the stored filters as they are, with the same page size of 12 as the first
            // page.
            val response =
                interactionsRepo.getConnectionsByCursor(
                    12,
                    cacheId,
                    filteredCategory,
                    minAge,
                    maxAge,
                    maxDistance
                )
            val result = response.body?.result

            // A failed or empty response reloads the first page, which replaces the list instead
            // of appending to it.
            if (!response.isSuccessful || result == null) {
                refreshConnections()
            } else {
                cacheId = result.nextCursor
                dispatchCommand(SwlyFiltersCommand.AddUsersToBottom(result.connections))
            }
        }

    /**
     * Fetches the first page of SWLY cards again, resetting the pagination via [cacheId].
     * @param refresh if true, the counts are refreshed as well
     */
    fun refreshConnections(refresh: Boolean = false): Job =
        viewModelScope.launch {
            fetchConnections(refresh)
        }

    private suspend fun fetchConnections(refresh: Boolean) {
        // Values at the slider limits are sent as no filter
        val distance = if (maxDistance != null && maxDistance!! >= maxDistanceConfig.toInt()) {
            null
        } else {
            maxDistance
        }

        val minimumAge = if (minAge != null && minAge!! <= MIN_AGE_CONFIG) {
            null
        } else {
            minAge
        }

        val maximumAge = if (maxAge != null && maxAge!! >= MAX_AGE_CONFIG) {
            null
        } else {
            maxAge
        }

        // Set before the request so the view shows loading for the whole call; on failure the
        // state is not changed again.
        dispatchState(SwlyFiltersState.Loading)


        val response = interactionsRepo.getConnectionsByCursor(
            pageSize = 12,
            cursor = null,
            category = filteredCategory,
            minAge = minimumAge,
            maxAge = maximumAge,
            maxDistance = distance
        )
        val connections = response.body
        val result = connections?.result

        // The first-up section needs both the server's showsFirstUp flag and the feature flag.
        val firstUpEnabled =
            connections?.showsFirstUp == true && FeatureFlags.SWLYFirstUpSectionsEnabled.isEnabled()

        if (!response.isSuccessful || result == null) {
            // On failure cacheId and filteredCategory keep their earlier values.
            dispatchCommand(SwlyFiltersCommand.ShowErrorDialog)
        } else {
            // keep the category the server filtered by
            if (result.categoryId != null) {
                // A null categoryId from the server keeps the current selection.
                filteredCategory = result.categoryId
            }
            cacheId = result.nextCursor

            val cats = connections?.categories ?: emptyList()
            dispatchState(SwlyFiltersState.OnSuccess)
            // A missing totalItems is reported as 0.
            dispatchCommand(SwlyFiltersCommand.ShowsRegularSwly(cats, result.connections, result.totalItems ?: 0))

            if (result.connections.isEmpty()) {
                trackEvent(AnalyticsEvent.SWLY_M4_EMPTY_STATE)
            }

            if (firstUpEnabled && result.visibleMatches.isNotEmpty()) {
                dispatchCommand(SwlyFiltersCommand.ShowFirstUpSection(result.visibleMatches))
            } else {
                dispatchCommand(SwlyFiltersCommand.HideFirstUpSection())
            }

            if (refresh || distance != null || minimumAge != null || maximumAge != null) {
                // Only refresh counts after a refresh or when any filter was applied
                countsProvider.refreshCounts()
            }
        }
    }

    /** Track analytics events used in M4 flows */
    fun trackEvent(event: AnalyticsEvent, displayName: String = "") {
        // Every event carries the screenId parameter; only two events add more.
        val params = mutableMapOf<String, String>()

        params["screenId"] = TAG
        when (event) {
            AnalyticsEvent.SWLY_M4_GLOBAL_FILTER_MODIFIED -> {
                // Unset filters are reported as their limits, so with no filters the values are
                // 18, 100 and "max".
                params += "minAge" to "${minAge ?: MIN_AGE_CONFIG}"
                params += "maxAge" to "${maxAge ?: MAX_AGE_CONFIG}"
                params += "distance" to "${maxDistance ?: MAX_DISTANCE}"
            }

            AnalyticsEvent.SWLY_M4_CATEGORY_TAPPED -> {
                params += "categoryType" to displayName
            }

            else -> {
            }
        }

        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .setName(event.name)
                .setParams(params)
                .build()
        )
    }

    fun setTempMaxDistance(tempMaxDistance: Int?) {
        this.tempMaxDistance = tempMaxDistance
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is SwlyFiltersAction.SwlyCategorySelected -> {
                val categoryId = action.category
                // Picking the current category again triggers no fetch and no event.
                if (categoryId == filteredCategory) {
                    AppLogger.logDebug("SwipeApplication", "category already selected -- no action")
                } else {
                    filteredCategory = categoryId
                    // refreshConnections starts its own job, so the event below is tracked without
                    // waiting for the fetch.
                    refreshConnections()
                    trackEvent(AnalyticsEvent.SWLY_M4_CATEGORY_TAPPED, "$categoryId")
                }
            }

            is SwlyFiltersAction.SwlyGlobalFilterSelected -> {
                // See if the subscription is enforced
                if (appConfig.globalFiltersPaywalled.value && !memberManager.isFeatureEnabled(MemberFeature.InterestReceived)) {
                    dispatchCommand(SwlyFiltersCommand.NavigateToSubscriptionCard)
                } else {
                    // Passes the active values, null where no filter is set, so the sheet opens
                    // with the current filters.
                    dispatchCommand(
                        SwlyFiltersCommand.ShowGlobalFilters(
                            maxDistance = maxDistance?.toFloat(),
                            minAge = minAge,
                            maxAge = maxAge
                        )
                    )
                }
            }

            is SwlyFiltersAction.ApplyGlobalFilter -> applyGlobalFilters()
            is SwlyFiltersAction.ClearGlobalFilters -> clearGlobalFilters()
            is SwlyFiltersAction.CloseGlobalFilters -> {
                dispatchCommand(SwlyFiltersCommand.CloseGlobalFilters)
            }
        }
    }

    private suspend fun applyGlobalFilters() {
        // A value at a slider limit becomes null, e.g. with maxDistanceConfig 40.0 a temp distance
        // of 40 clears the filter while 30 keeps it; ages 18 and 100 behave the same.
        maxDistance = tempMaxDistance.takeIf { it != maxDistanceConfig.toInt() }
        minAge = tempMinAge.value.takeIf { it != MIN_AGE_CONFIG }
        maxAge = tempMaxAge.value.takeIf { it != MAX_AGE_CONFIG }
        globalFilterEnabled.setLiveDataValue(hasActiveFilters())
        // Track filter analytics if they have filters applied
        if (hasActiveFilters()) {
            trackEvent(AnalyticsEvent.SWLY_M4_GLOBAL_FILTER_MODIFIED)
            trackEvent(AnalyticsEvent.SWLY_M4_GLOBAL_FILTER_ON)
        }
        // The fetch is launched and the sheet is closed without waiting for the result.
        refreshConnections()
        dispatchCommand(SwlyFiltersCommand.CloseGlobalFilters)
    }

    private suspend fun clearGlobalFilters() {
        minAge = FILTERS_DEFAULT_MIN_AGE
        maxAge = FILTERS_DEFAULT_MAX_AGE
        maxDistance = FILTERS_DEFAULT_MAX_DISTANCE
        globalFilterEnabled.setLiveDataValue(hasActiveFilters())
        // The sheet is closed before the reload starts.
        dispatchCommand(SwlyFiltersCommand.CloseGlobalFilters)
        // Not actually tracking clear/reset analytic

        // refresh to apply the cleared filters
        refreshConnections()
    }

    val onProgressChangedListener = object : BubbleSeekBar.OnProgressChangedListener {
        override fun onProgressChanged(
            bubbleSeekBar: BubbleSeekBar?,
            progress: Int,
            progressFloat: Float,
            fromUser: Boolean
        ) {
            // Only the integer progress is kept; it takes effect when the filters are applied.
            setTempMaxDistance(progress)
        }

        // No work is needed when the thumb is released or settles; only live progress matters.
        override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float) {
        }

        override fun getProgressOnFinally(
            bubbleSeekBar: BubbleSeekBar?,
            progress: Int,
            progressFloat: Float,
            fromUser: Boolean
        ) {
        }
    }

    /**
     * Reads both thumbs on every change, whichever one moved: thumb 0 gives the minimum age and
     * thumb 1 the maximum, and a null slider writes null to both.
     */
    val onThumbValueChangeListener = MultiSlider.OnThumbValueChangeListener { seekBar, thumb, value, thumbIndex ->
        tempMinAge.setLiveDataValue(seekBar?.getThumb(0)?.value)
        tempMaxAge.setLiveDataValue(seekBar?.getThumb(1)?.value)
    }
}
