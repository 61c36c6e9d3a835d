/*
 * Stores occupation text as a self-essay answer under a fixed essay ID through the profile
 * repository. It returns whether the request succeeded, so the caller can decide whether to go on.
 * Success and failure each send a distinct analytics event and write a log line.
 */
package com.aa.swipe.registeruser.usecase

import analytics.AnalyticsEvent
import com.aa.swipe.network.domains.onboarding.ProfileEditSelfEssayDTO
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.session.manager.SessionManager
import com.elvodex.util.AnalyticsTracker
import app.logging2.AppLogger

class RegisterOccupationUseCase(
    private val profileRepo: ProfileRepository,
    sessionManager: SessionManager,
) : BaseUseCase<String>(sessionManager) {


    override suspend fun update(value: String?): Boolean {
        // Null input skips the request entirely and returns false.
        if (value == null) return false

        val companyDTO = ProfileEditSelfEssayDTO(
            essayID = 204,
            answer = value
        )

        val response = profileRepo.updateSelfEssay(companyDTO)

        if (response.isSuccessful()) {
            AppLogger.logDebug(
                "RegisterUserFragment",
                "EditProfile Essays successfully updated."
            )
            AnalyticsTracker.trackUserEvent(
                "RegisterOccupationUseCase",
                AnalyticsEvent.REGISTRATION_ESSAY_SUCCESSFULLY_UPDATED
            )
        } else {
            // This is wrapped in an Exception only so the logger receives it next to the response
            // error. Nothing is thrown here, so the false return below is the only failure signal.
            val errorMessage = Exception("EditProfile Essays failed to update.")
            AnalyticsTracker.trackUserEvent(
                "RegisterOccupationUseCase",
                AnalyticsEvent.REGISTRATION_ESSAY_FAILED_UPDATED
            )
            AppLogger.logError(
                "RegisterUserFragment",
                errorMessage,
                "${response.error}"
            )
        }
        return response.isSuccessful()
    }

}
