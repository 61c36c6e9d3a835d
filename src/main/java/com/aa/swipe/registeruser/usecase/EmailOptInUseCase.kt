package com.aa.swipe.registeruser.usecase

import com.aa.swipe.network.domains.onboarding.dto.EmailOptInDto
import com.aa.swipe.network.domains.onboarding.service.OnboardingService
import com.aa.swipe.session.manager.SessionManager

/**
 * The member's answer to the e-mail tips and announcements question: sent to their e-mail
 * notification settings (kept until registration for a new member).
 */
class EmailOptInUseCase(
    private val onboardingService: OnboardingService,
    sessionManager: SessionManager,
) : BaseUseCase<Boolean>(sessionManager) {

    override suspend fun update(value: Boolean?): Boolean {
        // No answer given: nothing to send.
        if (value == null) return false
        return onboardingService.submitEmailOptIn(EmailOptInDto(value)).isSuccessful
    }
}
