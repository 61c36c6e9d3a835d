package com.aa.swipe.swiper.viewmodel

import Ho.E0_2
import Ko.O_2
import android.annotation.SuppressLint
import app.logging2.AppLogger
import app.notes.spotlight.NotesSpotlightBadge
import app.notes.visibility.NotesVisibility
import app.swipe.items.UserSwiperItem
import com.aa.swipe.advancedfilters.domain.BuildSearchFiltersUseCase
import com.aa.swipe.advancedfilters.domain.ShouldShowAdvancedFiltersEmptyStateTextUseCase
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.api.dto.SearchUsersDTO
import com.aa.swipe.model.User
import com.aa.swipe.model.hasAppUseIntentAttribute
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.model.SearchResult
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.swiper.facade.SearchModeManager
import com.aa.swipe.swiper.model.SwiperCommand
import com.aa.swipe.swiper.model.SwiperState
import com.aa.swipe.upwardslowdown.ratelimitcard.model.DatingDetails
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.location.LocationClient
import com.elvodex.util.containsMatching
import swiperstate.SearchMode

/**
 * Keeps state across calls: ids already swiped, users flagged as causing a mutual match, one
 * paging cursor per search mode, and the last successful response for each search-mode key.
 */
class SwiperViewModel(
    private val appConfiguration: PreferenceFlows,
    private val notesSpotlightConfigRepository: NotesSpotlightBadge,
    private val eventTrackingManager: EventTrackingManager,
    private val locationClient: LocationClient,
    private val notesHelper: NotesVisibility,
    private val shouldShowAdvancedFiltersEmptyStateTextUseCase: ShouldShowAdvancedFiltersEmptyStateTextUseCase,
    private val buildSearchFiltersUseCase: BuildSearchFiltersUseCase,
    private val currentSearchModeFacade: SearchModeManager,
    private val swipedUsers: MutableList<String> = mutableListOf<String>(),
    private val willCauseMutualMatchList: MutableList<User> = mutableListOf(),
    private var searchCursor: MutableMap<SearchMode, String?> = mutableMapOf(),
    private val currentLayoutId: O_2<Int>,
    private val mostRecentSearchModeResults: MutableMap<Int, ApiResponse<SearchResult>> = mutableMapOf(),
) : MviViewModel<SwiperState>(initialState = SwiperState()) {

    private var countJob: E0_2? = null
    /**
     * This is consumed by the next load whose body has a users list, and then cleared.
     */
    private var superLikedUser: User? = null
    private var remainingCountSlowdown: Int? = null
    private var datingDetails: DatingDetails? = null

    /**
     * Loads a page of users for the swiper.
     *
     * Routes the request:
     * - Cached results exist for this mode (and this is not a prefetch that already has a cursor):
     *   reuses them and skips the API call.
     * - Otherwise: calls [fetchSearchResults].
     *
     * Returns early and dispatches [SwiperState.EmptyUsers], an error, or the slowdown card where appropriate.
     * Otherwise drops swiped users and users without photos, puts the super-liked user first,
     * dispatches [SwiperCommand.LoadUsersIntoSwiper], and updates [searchCursor] for pagination.
     * Any failure is logged.
     */
    @SuppressLint("MissingPermission")
    suspend fun getUsersForSwiper2(
        selectedSearchType: SearchMode,
        publishToUi: Boolean = true,
        isNewToggle: Boolean = false,
        prefetch: Boolean = false
    ) {
        try {

            // ── Step 1: Location ─────────────────────────────────────────────────────
            val location = locationClient.getLocationUpdate()
            val lat = location.latitude
            val lng = location.longitude

            // ── Step 2: Build DTO ────────────────────────────────────────────────────
            val limit = appConfiguration.getLimit14().value
            val cursor = searchCursor[selectedSearchType]
            val filters = buildSearchFiltersUseCase.build()

            val searchDto = SearchUsersDTO(
                lat = lat,
                lng = lng,
                limit = limit,
                cursor = cursor,
                modeType = selectedSearchType.limit(),
                searchFilters = filters
            )

            // ── Step 3: Fetch — cache-first, else API ────────────────────────────────
            // The cached response for this mode is skipped when prefetching with a cursor.
            val response = if (prefetch && searchCursor[selectedSearchType] != null) {
                // A prefetch with a cursor always goes to the API, because the cached entry would
                // hand back a page that was already shown.
                null
            } else {
                // Only responses that passed the success and non-null body check are stored, so a
                // cache hit never takes the error path.
                mostRecentSearchModeResults[searchDto.searchModeKey]
            }
                ?: fetchSearchResults(searchDto)

            // ── Step 4: User that may lead the card list ─────────────────────────────
            val likeUser = resetUserSettings()

            // ── Step 5: Guard failed fetch ───────────────────────────────────────────
            if (!response.isSuccessful || response.body == null) {
                // Prefetch and non-UI calls fail silently. The cursor stays as it was, so the next
                // call asks for the same page again.
                if (!prefetch && publishToUi) {
                    dispatchCommand(SwiperCommand.Error())
                }
                return
            }

            // Guard: don't write card commands or UI state when caller opted out of UI side effects
            if (!publishToUi) {
                // The response is cached but the cursor is not advanced, so the next UI call for
                // this key shows this page from the cache.
                mostRecentSearchModeResults[searchDto.searchModeKey] = response
                return
            }

            mostRecentSearchModeResults[searchDto.searchModeKey] = response

            // ── Step 6: willCauseMutualMatch set ─────────────────────────────────────
            response.body?.users
                ?.filter {
                    // Entries are matched by id, so the same user is never added twice across
                    // pages.
                    it.interactionHistory?.willCauseMutual == true &&
                            willCauseMutualMatchList.none { u -> u.id == it.id }
                }
                ?.let { willCauseMutualMatchList.addAll(it) }

            // ── Step 7: Remove already swiped ────────────────────────────────────────
            val filteredUsers = response.body?.users
                ?.filter { it.photos.isNotEmpty() && swipedUsers.contains(it.id).not() }
                ?.toMutableList()
                ?.also { list ->
                    superLikedUser?.let { su ->
                        list.removeIf { u -> u.id == su.id }
                        // The super-liked user always goes first, even if this page did not
                        // contain them. Any copy later in the list is removed, so they appear only
                        // once.
                        list.add(0, su)
                    }
                    // This only runs when the body has a users list. If that list is null, the
                    // pending super-like is kept for the next load.
                    superLikedUser = null
                }
                ?.toList()
                ?: emptyList()

            // ── Step 8: Empty check ──────────────────────────────────────────────────
            if (filteredUsers.isEmpty() && likeUser == null) {
                // Only an exact 0 takes this path. A null count falls through to the empty state.
                if (isRiveSwlyEnabled() && remainingCountSlowdown == 0) {
                    val slowlyList = mutableListOf<UserSwiperItem>()
                    // Without a push-notification user, nothing is dispatched and the cursor is
                    // not updated.
                    val swly = fetchPushNotificationUser() ?: return
                    slowlyList.add(
                        UserSwiperItem(
                            user = swly,
                            layoutId = currentLayoutId.value,
                            eventTrackingManager = eventTrackingManager,
                            notesVisibility = notesHelper
                        )
                    )
                    countJob?.let { job -> E0_2.a_2.a(job, null, 1, null) }
                    datingDetails = null
                    dispatchCommand(SwiperCommand.LoadUsersIntoSwiper(slowlyList, isNewToggle))
                    dispatchState(
                        SwiperState.SwiperItemsLoaded(
                            inputVisibility = getInputVisibility(),
                            isRateCardVisible = shouldShowRateCardPrompt(),
                            isTutorialActive = tutorialVisibility(),
                            savedPrefsVisibility = hasSavedPrefs(),
                            rewindCoachVisibility = getTutorialVisibility(),
                            isPremiumMember = isPremiumMember(),
                            swipeQuotaState = getSwipeLimitState(),
                            isGamepadAvailable = isGamePadAvailable(),
                            boostRemainingMs = getBoostRemainingMs(),
                            boostTimeRemaining3 = getBoostTimeRemaining3(),
                            hasNoUserPrompts = hasNoUserPrompts(),
                            notesVisibility = getNotesVisibility(),
                            isNotesSpotlightEnabled = notesSpotlightConfigRepository.isNotesEnabled(),
                            isNotesFeatureEnabled = isNotesFeatureEnabled(),
                            isNotesButtonYuzuEnabled = isNotesButtonYuzuEnabled(),
                            isFiltersAccessible = isContextualMenuEnabled(),
                            showAdvancedFilters = state.value.showAdvancedFilters,
                            isNotesEnabled = isNotesEnabled(),
                            isGamePadEnabled = isGamePadEnabled(),
                            currentSearchMode = getSearchMode()
                        )
                    )
                    return
                }

                // Prefetches dispatch no empty state. In both branches the cursor is left
                // unchanged.
                if (!prefetch) {
                    val showAdvancedFiltersInEmptyState =
                        shouldShowAdvancedFiltersEmptyStateTextUseCase.shouldShow()

                    dispatchState(
                        SwiperState.EmptyUsers(
                            swipeQuotaState = getSwipeLimitState(),
                            isPremiumMember = isPremiumMember(),
                            boostRemainingMs = getBoostRemainingMs(),
                            boostTimeRemaining3 = getBoostTimeRemaining3(),
                            showAdvancedFilters = if (showAdvancedFiltersInEmptyState) {
                                // When the empty-state text is shown, advanced filters are forced
                                // visible. Otherwise the current flag is kept.
                                true
                            } else {
                                state.value.showAdvancedFilters
                            },
                            showAdvancedFiltersInEmptyState = showAdvancedFiltersInEmptyState
                        )
                    )
                }
                return
            }

            // ── Step 9: Build UserSwiperItem list ───────────────────────────────────
            val userList = mutableListOf<UserSwiperItem>()

            // Lead card: with an app-use intent it needs attribute 414's answers, and a social
            // answer only shows in Social mode
            if (!prefetch && likeUser != null) {
                // This is null when the user has no attribute 414 or it has no answers, and false
                // when none of the answers is social.
                val hasSocialAnswer = likeUser.userProfileAttributes
                    .find { attr -> attr.id == 414 }
                    ?.answers
                    ?.containsMatching { view -> view.isSocialAnswer() }
                // With an app-use intent: false is kept in every mode, null is always skipped, and
                // true is kept only when the current mode is Social. Without that intent, the user
                // is always kept.
                val skipLikeUser = likeUser.hasAppUseIntentAttribute() && hasSocialAnswer != false &&
                        (hasSocialAnswer != true ||
                                currentSearchModeFacade.getCurrentSearchMode().value?.mode != SearchMode.Social)
                if (!skipLikeUser) {
                    userList.add(
                        UserSwiperItem(
                            user = likeUser,
                            layoutId = currentLayoutId.value,
                            eventTrackingManager = eventTrackingManager,
                            notesVisibility = notesHelper
                        )
                    )
                }
            }

            // This also runs on prefetch. The resulting order is lead card, then push-notification
            // user, then page users. This user is not checked for photos or earlier swipes.
            fetchPushNotificationUser()?.let {
                userList.add(
                    UserSwiperItem(
                        user = it,
                        layoutId = currentLayoutId.value,
                        eventTrackingManager = eventTrackingManager,
                        notesVisibility = notesHelper
                    )
                )
            }
            filteredUsers.forEach {
                userList.add(
                    UserSwiperItem(
                        user = it,
                        layoutId = currentLayoutId.value,
                        eventTrackingManager = eventTrackingManager,
                        notesVisibility = notesHelper
                    )
                )
            }

            // ── Step 10: Dispatch ────────────────────────────────────────────────────
            searchCursor[selectedSearchType] = response.body?.cursor
            // The cursor stored above may be null. In that case the next prefetch for this mode
            // reads the cache instead of calling the API.
            dispatchState(
                SwiperState.SwiperItemsLoaded(
                    inputVisibility = getInputVisibility(),
                    isRateCardVisible = shouldShowRateCardPrompt(),
                    isTutorialActive = tutorialVisibility(),
                    savedPrefsVisibility = hasSavedPrefs(),
                    rewindCoachVisibility = getTutorialVisibility(),
                    isPremiumMember = isPremiumMember(),
                    swipeQuotaState = getSwipeLimitState(),
                    isGamepadAvailable = isGamePadAvailable(),
                    boostRemainingMs = getBoostRemainingMs(),
                    boostTimeRemaining3 = getBoostTimeRemaining3(),
                    hasNoUserPrompts = hasNoUserPrompts(),
                    notesVisibility = getNotesVisibility(),
                    isNotesSpotlightEnabled = notesSpotlightConfigRepository.isNotesEnabled(),
                    isNotesFeatureEnabled = isNotesFeatureEnabled(),
                    isNotesButtonYuzuEnabled = isNotesButtonYuzuEnabled(),
                    isFiltersAccessible = isContextualMenuEnabled(),
                    showAdvancedFilters = state.value.showAdvancedFilters,
                    isNotesEnabled = isNotesEnabled(),
                    isGamePadEnabled = isGamePadEnabled(),
                    currentSearchMode = getSearchMode()
                )
            )

            dispatchCommand(SwiperCommand.LoadUsersIntoSwiper(userList, isNewToggle))
            // The mode is switched only after its cards are dispatched, and only if it differs
            // from the current one.
            if (currentSearchModeFacade.getCurrentSearchMode().value?.mode != selectedSearchType) {
                updateSearchMode(selectedSearchType)
            }
            showPowerBoostCardIfNeeded()
        } catch (e: Throwable) {
            // Any failure, including one from the location lookup or a cache write, is only
            // logged. No error command or state reaches the UI.
            AppLogger.logError(
                "SwipeApplication",
                e,
                "DEBUG:: getUsersForSwiper(): Failed with error: " + e.localizedMessage
            )
        }
    }

    companion object
}
