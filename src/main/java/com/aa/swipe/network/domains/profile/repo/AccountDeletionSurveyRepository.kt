/*
 * Hands each survey call straight to ProfileService and returns its ApiResponse as is, keeping no
 * state of its own.
 */
package com.aa.swipe.network.domains.profile.repo

import com.aa.swipe.network.domains.profile.model.accountdeletionsurvey.AccountDeletionSurveyConfigResponse
import com.aa.swipe.network.domains.profile.model.accountdeletionsurvey.AccountDeletionSurveyRequest
import com.aa.swipe.network.domains.profile.model.accountdeletionsurvey.AccountDeletionSurveyResponse
import com.aa.swipe.network.domains.profile.service.ProfileService
import com.aa.swipe.network.retrofit.ApiResponse

/**
 * The survey a member answers on deleting the account: its questions, and sending the answers.
 */
class AccountDeletionSurveyRepository(private val profileService: ProfileService) {
    /**
     * Nothing is cached, so each call goes to the service again for the questions.
     */
    suspend fun getSurveyConfig(): ApiResponse<AccountDeletionSurveyConfigResponse> =
        profileService.getAccountDeletionSurveyConfig()

    /**
     * The caller's request goes to the service unchanged; this repository does no checking of the
     * answers.
     */
    suspend fun submitSurvey(request: AccountDeletionSurveyRequest): ApiResponse<AccountDeletionSurveyResponse> =
        profileService.submitAccountDeletionSurvey(request)
}
