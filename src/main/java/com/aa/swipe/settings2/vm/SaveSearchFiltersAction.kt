/*
 * Sends the search criteria captured at construction to the profile repository as dating
 * preferences when the action is invoked. It then logs whether the update succeeded and clears the
 * cached self user.
 */
package com.aa.swipe.settings2.vm

import com.aa.swipe.model.SearchCriteria
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingDTO
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingSelectionDTO
import app.logging2.AppLogger

class SaveSearchFiltersAction(
    private val searchCriteria: SearchCriteria,
    private val settingsViewModel: SettingsViewModel
) {

    suspend operator fun invoke() {
        // Three settings, each with a fixed id and a false flag: the age range as two selections
        // (min, then max), the distance, and the gender's numeric value, all as text.
        val profileSettings =
            listOf(
                ProfileSettingDTO(
                    -1001,
                    false,
                    listOf(
                        ProfileSettingSelectionDTO(text = searchCriteria.minAge.toString()),
                        ProfileSettingSelectionDTO(text = searchCriteria.maxAge.toString()),
                    ),
                ),
                ProfileSettingDTO(
                    -1002,
                    false,
                    listOf(
                        ProfileSettingSelectionDTO(text = searchCriteria.distance.toString()),
                    ),
                ),
                ProfileSettingDTO(
                    -1003,
                    false,
                    listOf(
                        ProfileSettingSelectionDTO(text = searchCriteria.gender.value.toString()),
                    ),
                ),
            )

        val result =
            settingsViewModel.getProfileRepo().updateDatingPreferences(profileSettings)
        // A failed update is only logged, and no exception reaches the caller.
        if (result.isSuccessful()) {
            AppLogger.logDebug("SwipeApplication", "Successfully updated profile filters.")
        } else {
            val error = Exception("Profile filters failed to update.")
            AppLogger.logError("SwipeApplication", error, error.message ?: "")
        }

        // Runs whether or not the update succeeded.
        settingsViewModel.getProfileRepo().clearCachedSelfUser()
    }
}
