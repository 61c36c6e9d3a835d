package com.aa.swipe.consent.usecase

import com.aa.swipe.network.domains.privacy.dto.SaveConsentListDto
import com.aa.swipe.consent.repo.ConsentSettingsRepository
import com.aa.swipe.registeruser.usecase.BaseUseCase
import com.aa.swipe.session.manager.SessionManager

/**
 * The member's privacy consents: sent to the backend at once with a session; chosen during
 * account creation, they are kept and sent once registration has logged the member in.
 */
class SaveConsentUseCase(
    private val consentSettingsRepository: ConsentSettingsRepository,
    sessionManager: SessionManager,
) : BaseUseCase<SaveConsentListDto>(sessionManager) {

    /** True from the moment a save is asked for until its answer is back (or, before registration, until it is sent). */
    private var inProgress = false

    fun isInProgress(): Boolean = inProgress

    fun setInProgress(inProgress: Boolean) {
        this.inProgress = inProgress
    }

    override suspend fun update(value: SaveConsentListDto?): Boolean {
        if (value == null) {
            inProgress = false
            return false
        }
        return try {
            consentSettingsRepository.saveConsent(value).isSuccessful
        } finally {
            inProgress = false
        }
    }
}
