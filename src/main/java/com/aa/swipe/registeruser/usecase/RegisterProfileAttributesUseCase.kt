/*
 * Sends a list of chosen profile settings to the profile repository in a single request and
 * returns whether it succeeded. formatSetting renders each setting as the text of its settingId.
 */
package com.aa.swipe.registeruser.usecase

import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingDTO
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.session.manager.SessionManager
import app.logging2.AppLogger

class RegisterProfileAttributesUseCase(
    private val profileRepo: ProfileRepository,
    sessionManager: SessionManager,
) : BaseListUseCase<ProfileSettingDTO>(sessionManager) {

    override fun formatSetting(value: ProfileSettingDTO) = "${value.settingId()}"


    override suspend fun updateProfileAttributes(value: List<ProfileSettingDTO>): Boolean {
        // An empty list returns false without calling the repository.
        if (value.isEmpty()) return false

        val response = profileRepo.updateProfileSettings(value)

        // Only failures are logged; a successful update writes nothing.
        if (!response.isSuccessful()) {
            AppLogger.logDebug(
                "RegisterProfileAttributesUseCase",
                "Failed to update user profile attributes"
            )
        }

        return response.isSuccessful()
    }
}
