/*
 * Keeps the user's profile filter settings, grouped by category, and publishes each change as a
 * state object through an event LiveData for the screen to observe. initFilters must run first: it
 * stores the categories once and fills each setting's selections from the user's existing choices.
 * Until then the category list is empty, so selection checks return false and saving does nothing.
 * Edits change the selections of the shared setting objects in place, and saveProfileFilters later
 * flattens those same objects into DTOs and sends them on the IO scope.
 */
package com.aa.swipe.profile.filters.viewmodel

import analytics.AnalyticsEventBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import attributes.AttributeType
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingCategory
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingDTO
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingSelectionDTO
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.id.UserIdProvider
import com.elvodex.util.setLiveDataValue
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import livedata.MutableEventLiveData
import app.logging2.AppLogger
import profile.attributes.mapping.ProfileSettingMapper
import settings.SettingKey
import profile.setting.AttributeImportance
import profile.setting.assignOptionPositions
import app.profile.state.ProfileSettingsState
import scope.ScopeManager
import com.aa.swipe.swiper.model.swiperstate.SearchMode

class ProfileFilterViewModel(
    private val profileRepo: ProfileRepository,
    private val userIdProvider: UserIdProvider,
    private val eventTrackingManager: EventTrackingManager,
    private val scopeManager: ScopeManager,
    private val userSettingsManager: UserSettingsManager,
) : ViewModel() {

    /**
     * Starts in InitialSettingsState; every later state carries the current categories and filter
     * limit.
     */
    private val mProfilePreferencesState: MutableEventLiveData<ProfileSettingsState> = MutableEventLiveData(
        ProfileSettingsState.InitialSettingsState()
    )
    val profilePreferencesState: LiveData<ProfileSettingsState> = mProfilePreferencesState

    /**
     * Shared by every method; an empty list means initFilters has not yet stored any categories.
     */
    private var profileSettingCategories: List<ProfileSettingCategory> = listOf()

    /**
     * Stays at the default of 3 until initFilters supplies a limit.
     */
    private var maxFiltersAllowed: Int = MAX_FILTERS_ALLOWED

    /**
     * Has no value until setDatingProfilePreferencesVisibility is called.
     */
    private val _isDatingProfilePreferencesVisibility = MutableLiveData<Boolean>()

    /**
     * Emits one DTO per setting, in category order, including settings with no selections, so the
     * save request sends every setting.
     */
    private fun buildSettingDtos():List<ProfileSettingDTO> {
        val settings: MutableList<ProfileSettingDTO> = ArrayList()
        for (category in profileSettingCategories) {
            for (setting in category.settings) {
                settings.add(
                    ProfileSettingDTO(
                        setting.id,
                        setting.showOnMyProfile,
                        setting.selections
                    )
                )
            }
        }
        return settings
    }

    /**
     * When canSelectSetting is true, SelectedSettingsState is emitted; otherwise the selection is
     * tracked as an analytics event and ReadySettingsState is emitted. Both states carry the
     * setting that was tapped.
     */
    fun onSettingSelected(selectedSetting: ProfileSetting) {
        if (canSelectSetting(selectedSetting)) {
            mProfilePreferencesState.setLiveDataValue(
                ProfileSettingsState.SelectedSettingsState(
                    profileSettingCategories, maxFiltersAllowed, selectedSetting
                )
            )
        } else {
            // A setting with null text is reported with an empty name.
            val eventData = mapOf(
                "PublicUserId" to userIdProvider.userId,
                "name" to selectedSetting.text.orEmpty()
            )

            eventTrackingManager.trackEvent(
                analyticsEvent = AnalyticsEventBuilder()
                    .eventName("PROFILE_FILTER_SELECTED")
                    .params(eventData).build()
            )
            mProfilePreferencesState.setLiveDataValue(
                ProfileSettingsState.ReadySettingsState(
                    profileSettingCategories, maxFiltersAllowed, selectedSetting
                )
            )
        }
    }

    /**
     * The first category holding a setting with the same id wins, and that setting's options
     * become the selections; if no category has it, the result is an empty list.
     */
    fun findSelectedOptions(
        userSeekSelections: List<ProfileSettingCategory>,
        setting: ProfileSetting
    ): List<ProfileSettingSelectionDTO> {
        for (category in userSeekSelections) {
            val userSetting = category.settings.firstOrNull { it.id == setting.id }
            if (userSetting != null) {
                return ProfileSettingMapper.toSelectionDtos(userSetting.options)
            }
        }
        return ArrayList()
    }

    fun initFilters(
        profileSettingCategories: List<ProfileSettingCategory>,
        userSeekSelections: List<ProfileSettingCategory>,
        maxFiltersAllowed: Int?
    ) {
        // Only the first call with a non-empty list stores anything. A call with an empty list
        // leaves the field empty, so a later call can still initialize.
        if (this.profileSettingCategories.isEmpty()) {
            // A null limit falls back to the default, e.g. null gives 3.
            this.maxFiltersAllowed = maxFiltersAllowed ?: MAX_FILTERS_ALLOWED
            this.profileSettingCategories = profileSettingCategories

            for (profileSettingCategory in this.profileSettingCategories) {
                for (setting in profileSettingCategory.settings) {
                    // Positions are assigned before the saved selections are copied onto the
                    // setting.
                    setting.assignOptionPositions()
                    val selections = findSelectedOptions(userSeekSelections, setting)
                    setting.selections = selections
                }
                // This is inside the category loop, so one CategoriesOnlySettingsState is emitted
                // per category, and none when the list is empty.
                mProfilePreferencesState.setLiveDataValue(
                    ProfileSettingsState.CategoriesOnlySettingsState(
                        profileSettingCategories,
                        maxFiltersAllowed ?: MAX_FILTERS_ALLOWED
                    )

                )
            }
        } else {
            // Repeat calls only report loading and keep the stored categories and selections.
            mProfilePreferencesState.setLiveDataValue(ProfileSettingsState.LoadingSettingsState())
        }
    }

    /**
     * Returns true only when the setting is not among the counted active settings and the count
     * has reached the limit. Example: with a limit of 3 and settings A, B and C active, D gives
     * true and A gives false.
     */
    fun canSelectSetting(settingToEdit: ProfileSetting): Boolean {
        if (profileSettingCategories.isEmpty()) {
            // Cannot edit yet.
            return false
        }

        val normalProfileSettings: MutableList<ProfileSetting> = ArrayList()

        for (profileSettingCategory in profileSettingCategories) {
            normalProfileSettings.addAll(profileSettingCategory.settings)
        }

        val validUserSettings = ArrayList<ProfileSetting>()
        for (setting in normalProfileSettings) {
            // A setting counts only when it has selections and is in ProfileEdit or Important
            // mode, or is Roots or Denominations whatever its mode.
            if (setting.selections.isNotEmpty() && (setting.editMode == AttributeImportance.ProfileEdit || setting.editMode == AttributeImportance.Important
                        || setting.id == AttributeType.Roots.id || setting.id == AttributeType.Denominations.id)
            ) {
                validUserSettings.add(setting)
            }
        }

        val matchingSelection = validUserSettings.firstOrNull { it.id == settingToEdit.id }
        // Check if there is a matching setting setup for this group, and we cant make changes if max filters are reached.
        val isMaxLimitReached = validUserSettings.size >= maxFiltersAllowed

        return (matchingSelection == null && isMaxLimitReached)
    }


    fun getIsDatingProfilePreferencesVisibility(): LiveData<Boolean> {
        return _isDatingProfilePreferencesVisibility
    }

    /**
     * Empties the selections of every setting with this id in all categories, then always emits a
     * change with the flag set to true.
     */
    fun clearSettingOptions(selectedSetting: ProfileSetting) {
        for (profileSettingCategory in profileSettingCategories) {
            val matchingSetting =
                profileSettingCategory.settings.firstOrNull { it.id == selectedSetting.id }
            matchingSetting?.selections = ArrayList()
        }

        mProfilePreferencesState.setLiveDataValue(
            ProfileSettingsState.ChangedSettingsState(
                profileSettingCategories, maxFiltersAllowed, true
            )
        )
    }

    /**
     * The returned Deferred lets callers wait for the save to finish. Before initFilters it
     * completes at once, with no request and no cache clear.
     */
    fun saveProfileFilters(): Deferred<Unit> {
        return scopeManager.io.async {
            if (profileSettingCategories.isEmpty()) {
                // Cannot save yet.
                return@async
            }
            val dtoList = buildSettingDtos()
            val response = profileRepo.updateDatingPreferences(dtoList)

            // A failed response is only logged; the exception is never thrown, so the Deferred
            // still completes normally.
            if (response.isSuccessful) {
                AppLogger.logDebug("SwipeApplication", "Successfully updated profile filters.")
            } else {
                val exception = Exception("Profile filters failed to update.")

                AppLogger.logError(
                    "SwipeApplication", exception,
                    exception.message.orEmpty()
                )
            }
            // Runs after both success and failure, so the cached self user is cleared whenever a
            // request was sent.
            profileRepo.clearCachedSelfUser()
        }
    }

    fun setDatingProfilePreferencesVisibility(enabled: Boolean) {
        // Uses setValue, so this must be called on the main thread.
        _isDatingProfilePreferencesVisibility.value = enabled
    }


    fun saveSwiperToggle(type: SearchMode?, enabled: Boolean) {
        val key = SettingKey.LastKnowUserSelectedSwiperToggle
        // The mode is stored only when enabled and non-null; any other case, including enabled
        // with a null type, removes the saved toggle.
        if (enabled && type != null) {
            userSettingsManager.setSetting(key.key, type.value)
        } else {
            userSettingsManager.removeSetting(key.key)
        }
    }

    /**
     * Maps the chosen options to selection DTOs on every setting with this id. A
     * ChangedSettingsState is emitted even when no setting matched.
     */
    fun updateFilterOptions(
        filterId: Int,
        chosenOptions: List<ProfileSettingOption>,
        changesWereMade: Boolean
    ) {
        profileSettingCategories.forEach { category ->
            category.settings.find { it.id == filterId }
                ?.selections = ProfileSettingMapper.toSelectionDtos(chosenOptions)
        }

        mProfilePreferencesState.setLiveDataValue(
            ProfileSettingsState.ChangedSettingsState(
                profileSettingCategories, maxFiltersAllowed, changesWereMade
            )
        )
    }

    /**
     * Works like updateFilterOptions, but copies the DTO's selections as they are, without
     * mapping.
     */
    fun updateSetting(
        profileSettingDTO: ProfileSettingDTO,
        changesWereMade: Boolean
    ) {
        profileSettingCategories.forEach { category ->
            category.settings.find { it.id == profileSettingDTO.id }
                ?.selections = profileSettingDTO.selections
        }

        mProfilePreferencesState.setLiveDataValue(
            ProfileSettingsState.ChangedSettingsState(
                profileSettingCategories, maxFiltersAllowed, changesWereMade
            )
        )
    }

    companion object {
        // Default limit on the number of active filters.
        private const val MAX_FILTERS_ALLOWED = 3
    }
}
