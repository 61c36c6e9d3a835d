/*
 * Saves the chosen seeking gender as one profile setting through the view model's profile
 * repository and logs whether the request succeeded. Afterwards it records in the settings store
 * that the onboarding seeking question was answered and clears the cached self user. run suspends,
 * so it must be called from a coroutine.
 */
package com.aa.swipe.captureseeking.vm

import com.aa.swipe.model.Gender
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingDTO
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingSelectionDTO
import app.logging2.AppLogger
import settings.SettingKey

class SaveSeekingGenderCoroutine(private val gender: Gender?, private val viewModel: CaptureSeekingViewModel) {

    suspend fun run() {
        // Saves the selected seeking gender as a profile setting
        val settingBroadcastPreference = ProfileSettingDTO(
            -1003,
            false,
            listOf(ProfileSettingSelectionDTO(value = gender?.value))
        )

        val response = viewModel.profileRepository.updateDatingPreferences(listOf(settingBroadcastPreference))
        // A failed response is only logged; nothing is thrown to the caller.
        when (response.isSuccessful) {
            true -> AppLogger.logDebug("SwipeApplication", "Successfully updated profile filters.")
            false -> {
                val exception = Exception("Profile filters failed to update.")
                val reason = exception.message ?: ""
                AppLogger.logError("SwipeApplication", exception, reason)
            }
        }

        // These two steps run whatever the response was, so a failed save still marks the question
        // as answered.
        viewModel.settingsStore.put(SettingKey.AlreadyAnswerOnboardingSeekGender, true)
        viewModel.profileRepository.clearCachedSelfUser()
    }

}
