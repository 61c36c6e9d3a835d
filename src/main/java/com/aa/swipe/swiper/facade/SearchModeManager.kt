package com.aa.swipe.swiper.facade

import features.PhoenixFeatureProvider
import scope.ScopeManager

import settings.SettingKey

import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeSelectionView

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import com.aa.swipe.swiper.model.swiperstate.SearchMode
import com.aa.swipe.swiper.model.swiperstate.SearchModeState

import intention.IntentionType

class SearchModeManager(
    private val userSettingsManager: UserSettingsManager,
    private val configManager: ConfigManager,
    private val profileRepo: ProfileRepository,
    private val appConfiguration: PreferenceFlows,
    scope: ScopeManager,
    private val phoenixFeatureProvider: PhoenixFeatureProvider,
) {
    private val _currentSearchMode = MutableStateFlow<SearchModeState?>(null)
    val currentSearchMode: StateFlow<SearchModeState?> = _currentSearchMode.asStateFlow()

    private val _allSearchModeStates = MutableStateFlow<List<SearchModeState>>(emptyList())
    val allToggleStates: StateFlow<List<SearchModeState>> = _allSearchModeStates.asStateFlow()

    fun isCurrentSearchModeEnabled(): Boolean {
        // False only when the current mode's entry in the state list is locked. True when no mode
        // is selected or the mode has no entry in the list.
        val currentSearchMode = currentSearchMode.value?.searchMode ?: return true

        val currentSearchModeState =
            _allSearchModeStates.value.find {
                it.searchMode.id == currentSearchMode.id
            }

        return currentSearchModeState?.isLocked != true
    }

    /**
     * This is a snapshot of optionList, taken when it is first read. Later changes to the
     * preference flow are not picked up.
     */
    val supportedSearchModes: MutableList<SearchMode> by lazy {
        mutableListOf(*appConfiguration.supportedSearchModes.value.toTypedArray())
    }

    init {
        // Runs the first selection with all defaults. Until it finishes, currentSearchMode stays
        // null and allToggleStates stays empty.
        scope.io.launch {
            // Initially select search mode
            selectSearchMode()
        }
    }

    /**
     * Selects the active search mode based on various conditions such as user settings, preferences, and profile attributes.
     * If a search mode is force set it will be used.
     * @param newSearchMode Optional parameter to force a specific search mode to be selected
     * @param pushNotificationUserSearchMode from a push notification we have a search mode provided
     * @param allowLocked whether the only unlocked search mode may be skipped for a user whose last known toggle was 0
     * @param callback Function to be executed after the search mode has been selected
     * @return The SearchModeState object representing the next search mode to be used, or null if no change is required
     */
    suspend fun selectSearchMode(newSearchMode: SearchMode? = null, pushNotificationUserSearchMode: SearchMode? = null, allowLocked: Boolean = false, callback: (SearchMode) -> Unit = { }): SearchModeState? =
        if (phoenixFeatureProvider.isEnabled()) {
            // With the feature on, the result is always Dating and unlocked. The state flows and
            // the last-toggle setting are never touched on this path.
            SearchMode.Dating.let { mode ->
                callback(mode)
                SearchModeState(mode, isLocked = false)
            }
        } else if (supportedSearchModes.isEmpty()) {
            // Returns null without invoking the callback. The same happens below when the self
            // user has no data.
            null
        } else {
            profileRepo.getSelfUser().data
                ?.run {
                    // A forced mode is honoured only if it already appears in the current state
                    // list; otherwise it is ignored.
                    val forcedSearchModeState =
                        newSearchMode?.run {
                            _allSearchModeStates.value.find { it.searchMode.id == newSearchMode.id }
                        }
                    // Selections of profile attribute 414. This is empty when the attribute is
                    // absent.
                    val selectedProfileSearchMode =
                        userProfileAttributes
                            .firstOrNull { it.id == 414 }
                            ?.responses ?: emptyList()

                    /**
                     * If the profile attributes do not have any search mode set, the default search mode is used.
                     * If no search mode results from the selections, the default is dating.
                     */
                    val selectedIntent: List<SearchMode> =
                        when {
                            selectedProfileSearchMode.isEmpty() -> {
                                listOf(SearchMode.getDefault())
                            }

                            // SocialAndDating is checked before Social. For example, selections
                            // [Social, SocialAndDating] give [Social, Dating].
                            selectedProfileSearchMode.any { it.value == IntentionType.SocialAndDating.id } -> {
                                listOf(SearchMode.Social, SearchMode.Dating)
                            }

                            selectedProfileSearchMode.any { it.value == IntentionType.Social.id } -> {
                                listOf(SearchMode.Social)
                            }

                            else -> {
                                listOf()
                            }
                        }.let {
                            it.ifEmpty {
                                listOf(SearchMode.Dating)
                            }
                        }
                    val lockedSearchModes = arrayListOf<SearchMode>()

                    // Only counts are compared. On the first call the list is empty, so the count
                    // is 0 and a recompute always happens.
                    val isUserUpdatingSelectedModes =
                        _allSearchModeStates
                            .value
                            .count { !it.isLocked } != selectedIntent.size

                    /**
                     * Calculate which search modes are locked based on the selectedIntent-based search modes.
                     */
                    val updateLockedSearchModes: List<SearchModeState>? =
                        if (isUserUpdatingSelectedModes) {
                            // Each supported mode is locked unless selectedIntent contains it.
                            // lockedSearchModes collects modes that are new or whose lock flag
                            // changed, not only locked ones.
                            supportedSearchModes.map { eligibleMode ->
                                val pastLockedState = _allSearchModeStates.value.find { it.searchMode == eligibleMode }
                                val updatedState = selectedIntent.contains(eligibleMode).not()

                                if ((pastLockedState == null) || (updatedState != pastLockedState.isLocked)) {
                                    lockedSearchModes.add(eligibleMode)
                                }

                                SearchModeState(eligibleMode, updatedState)
                            }
                        } else {
                            null
                        }

                    // Only a stored type 0 value can yield true. A missing setting or any other
                    // type gives false.
                    val isNewUserFromCompleteOnboarding =
                        userSettingsManager.getSetting(SettingKey.IsNewUserFromCompleteOnboarding)
                            ?.let { setting ->
                                when (setting.type) {
                                    0 -> setting.value.toBoolean()
                                    1 -> setting.value.toLongOrNull()
                                    2 -> setting.value.toIntOrNull()
                                    4 -> setting.value.toDoubleOrNull()
                                    5 -> setting.value.toFloatOrNull()
                                    else -> setting.value
                                } as? Boolean
                            } ?: false

                    // Clear up the new user setting.
                    userSettingsManager.setSetting(SettingKey.IsNewUserFromCompleteOnboarding, false)

                    // True only when the setting is stored as type 2 with value 0. A type 1 value
                    // parses to a Long, fails the Int cast, and gives false.
                    val userPrevSearchSet =
                        userSettingsManager
                            .getSetting(SettingKey.LastKnowUserSelectedSwiperToggle)
                            ?.let { setting ->
                                when (setting.type) {
                                    0 -> setting.value.toBoolean()
                                    1 -> setting.value.toLongOrNull()
                                    2 -> setting.value.toIntOrNull()
                                    4 -> setting.value.toDoubleOrNull()
                                    5 -> setting.value.toFloatOrNull()
                                    else -> setting.value
                                } as? Int
                            } == 0

                    val appDefaultSearchMode = AppBehaviorAccessor.appBehavior.defaultSearchModeOverride

                    val zeroAndFeature18 = userPrevSearchSet && AppBehaviorAccessor.appBehavior.isFeature18()

                    val nextLockedSearchMode: SearchMode? =
                        when {
                            // The new-user Social default wins over every other rule for the next
                            // locked mode.
                            isNewUserFromCompleteOnboarding &&
                                supportedSearchModes.contains(SearchMode.Social) &&
                                configManager.config.appBehavior.defaultToSocialFromReg -> {
                                SearchMode.Social
                            }
                            // When lock states changed, this restores the mode whose id was last
                            // stored as the user's toggle.
                            lockedSearchModes.isNotEmpty() && !zeroAndFeature18 ->
                                SearchMode.getSearchModeById(
                                    userSettingsManager
                                        .getSetting(SettingKey.LastKnowUserSelectedSwiperToggle)
                                        ?.let { setting ->
                                            when (setting.type) {
                                                0 -> setting.value.toBoolean()
                                                1 -> setting.value.toLongOrNull()
                                                2 -> setting.value.toIntOrNull()
                                                4 -> setting.value.toDoubleOrNull()
                                                5 -> setting.value.toFloatOrNull()
                                                else -> setting.value
                                            } as? Int
                                        },
                                )
                            zeroAndFeature18 -> {
                                appDefaultSearchMode
                            }
                            else -> {
                                null
                            }
                        }

                    // Uses the freshly computed states when a recompute happened. Otherwise it
                    // uses the current ones.
                    val searchModeStates = updateLockedSearchModes ?: _allSearchModeStates.value

                    // Push notification mode first, then the only unlocked mode, the next locked mode,
                    // the current mode, the profile default and finally the first available mode.
                    val resolvedSearchMode =
                        searchModeStates.find { it.searchMode == pushNotificationUserSearchMode }
                            ?: searchModeStates.filter { it.isLocked.not() }
                                .singleOrNull()
                                .takeUnless {
                                    // With allowLocked, a stored toggle of 0 and feature 18, the
                                    // single unlocked mode is skipped.
                                    allowLocked && userPrevSearchSet && AppBehaviorAccessor.appBehavior.isFeature18()
                                }
                            ?: searchModeStates.find { it.searchMode == nextLockedSearchMode }
                            ?: searchModeStates.find { it.searchMode == _currentSearchMode.value?.searchMode }
                            ?: findDefaultMode(
                                isNewUserFromCompleteOnboarding,
                                updateLockedSearchModes,
                                selectedProfileSearchMode,
                            )
                            ?: searchModeStates.firstOrNull()
                            ?: DEFAULT_SEARCH_TYPE

                    // A forced mode overrides the whole resolution chain.
                    val selectedSearchMode: SearchModeState = forcedSearchModeState ?: resolvedSearchMode

                    if (!lockedSearchModes.contains(selectedSearchMode.searchMode) &&
                        resolvedSearchMode.searchMode == selectedSearchMode.searchMode)
                    {
                        selectedSearchMode.isLocked
                    }

                    // The callback fires before the flows are updated, even when the selection is
                    // unchanged.
                    callback(selectedSearchMode.searchMode)

                    // If a new set of search modes available update them.
                    updateLockedSearchModes?.let { newSearchModes ->
                        _allSearchModeStates.value = newSearchModes
                    }
                    // Returns null when the selection equals the current value. Only a real change
                    // is published and stored as the last toggle id. The state list above is
                    // updated either way.
                    // Null when the selection is unchanged.
                    selectedSearchMode.takeIf {
                            it != _currentSearchMode.value
                        }?.apply {
                            _currentSearchMode.value = this
                            userSettingsManager.setSetting(SettingKey.LastKnowUserSelectedSwiperToggle, this.searchMode.id)
                        }
                }
        }

    fun findDefaultMode(
        isNewUserFromCompleteOnboarding: Boolean,
        allModes: List<SearchModeState>?,
        selectedIntent: List<ProfileAttributeSelectionView>,
    ): SearchModeState? {
        // Only the first selection is considered here, unlike selectedIntent. For example,
        // [Social, SocialAndDating] defaults to Social.
        val firstSelection = selectedIntent.firstOrNull()
        val defaultSearchModeAttr =
            when (firstSelection?.value) {
                IntentionType.SocialAndDating.id -> {
                    // SocialAndDating defaults to Dating. A null allModes, when no recompute
                    // happened, yields null.
                    allModes?.find { searchModeState -> searchModeState.searchMode == SearchMode.Dating }
                }

                IntentionType.Social.id -> {
                    allModes?.find { searchModeState -> searchModeState.searchMode == SearchMode.Social }
                }
                else -> {
                    null
                }
            }
        return if (isNewUserFromCompleteOnboarding && configManager.config.appBehavior.useOnboardingIntentForInitialTab) {
            defaultSearchModeAttr
        } else {
            // Only new users from onboarding get a default from the profile intent, and only when the feature is enabled.
            null
        }
    }

    /**
     * Returns the element only when the list has exactly one; an empty or longer list gives null.
     */
    fun <T> List<T>.singleOrNull(): T? {
        return if (size == 1) this.firstOrNull() else null
    }

    companion object {
        /**
         * Evaluated once, when the companion is initialised. It falls back to Social when no app
         * default is set.
         */
        private val DEFAULT_SEARCH_TYPE =
            SearchModeState(
                AppBehaviorAccessor.appBehavior.defaultSearchModeOverride ?: SearchMode.Social,
                isLocked = false,
            )
    }
}
