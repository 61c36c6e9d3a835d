/*
 * Saves a chosen gender as two self-profile edits: the gender value, and the gender identity reset
 * to the text "null". On success it clears the cached self user, and on failure it logs the
 * network error message. The result is the save's success flag.
 */
package com.aa.swipe.registeruser.usecase

import app.logging2.AppLogger
import com.aa.swipe.model.Gender
import com.aa.swipe.network.domains.profile.model.setting.EditSelfProfilesDTO
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.session.manager.SessionManager

class UpdateUserGenderUseCase(
    private val profileRepo: ProfileRepository,
    sessionManager: SessionManager
) : BaseUseCase<Gender>(sessionManager) {
    override suspend fun update(value: Gender?): Boolean {
        // Null and UNDEFINED both return false without any network call.
        if (value == null || value == Gender.UNDEFINED) {
            return false
        }

        // The gender identity is reset whenever the gender is saved
        val profile = listOf(
            "/gender" to value.value,
            "/genderIdentity" to "null"
        ).map {
            EditSelfProfilesDTO(it.first, it.second.toString())
        }

        val network = profileRepo.saveSelfProfiles(profile).await()
        val success = network.isSuccessful()
        if (success) {
            // The cache is only cleared on success, so a failed save leaves the cached self user
            // untouched.
            profileRepo.clearCachedSelfUser()
        } else {
            AppLogger.logError("UpdateUserGenderUseCase",
                Exception("UpdateUserGenderUseCase failed to update"),
                network.errorMessage().toString()
            )
        }
        return success
    }
}
