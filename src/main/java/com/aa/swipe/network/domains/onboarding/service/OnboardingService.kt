/*
 * Exposes the onboarding network calls as suspend functions, each handing a single OnboardingApi
 * call to the inherited execute helper and returning the ApiResponse it yields. The API arrives as
 * a Provider and, with Moshi, is passed to BaseRetrofitService, which supplies getApi and execute;
 * the methods share no state of their own.
 */
package com.aa.swipe.network.domains.onboarding.service

import javax.inject.Provider
import com.squareup.moshi.Moshi
import app.onboarding.api.OnboardingApi
import com.aa.swipe.network.domains.onboarding.dto.AccountRegistrationDto
import com.aa.swipe.network.domains.onboarding.dto.EmailOptInDto
import com.aa.swipe.network.domains.onboarding.dto.PostSurveyDto
import com.aa.swipe.network.domains.onboarding.dto.ValidateAgeDto
import com.aa.swipe.network.domains.onboarding.dto.ValidateCredentialsDto
import com.aa.swipe.network.domains.onboarding.dto.ValidateFirstNameDto
import com.aa.swipe.network.domains.onboarding.model.AccountRegistrationResult
import com.aa.swipe.network.domains.onboarding.model.SurveyAnswerResult
import com.aa.swipe.network.domains.onboarding.model.ValidateCredentialsResult
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService

class OnboardingService(
    api: Provider<OnboardingApi>,
    moshi: Moshi,
) : BaseRetrofitService<OnboardingApi>(api, moshi) {

    suspend fun fetchSurveyAnswers(): ApiResponse<SurveyAnswerResult> {
        // The argument 100 is passed unchanged to getSurveyConfig on every call.
        return execute { getApi().getSurveyConfig(100) }
    }

    suspend fun validateAge(ageDto: ValidateAgeDto): ApiResponse<Void> {
        // Every method typed ApiResponse<Void> calls execute with true, while those expecting a
        // body use the default; keep this pairing when adding calls.
        return execute(true) { getApi().validateAge(ageDto) }
    }

    suspend fun validateCredentials(validateCredentialsDto: ValidateCredentialsDto): ApiResponse<ValidateCredentialsResult> {
        return execute { getApi().validateCredentials(validateCredentialsDto) }
    }

    suspend fun registerAccount(accountRegistrationDto: AccountRegistrationDto): ApiResponse<AccountRegistrationResult> {
        // The DTO is sent through the createAccount endpoint and the result is typed as
        // AccountRegistrationResult.
        return execute { getApi().createAccount(accountRegistrationDto) }
    }

    suspend fun submitSurvey(request: PostSurveyDto): ApiResponse<Void> {
        // The survey goes to postRegistrationSurvey and, being typed Void, yields no body.
        return execute(true) { getApi().postRegistrationSurvey(request) }
    }

    suspend fun submitEmailOptIn(optInDto: EmailOptInDto): ApiResponse<Void> {
        return execute(true) { getApi().updateEmailOptIn(optInDto) }
    }

    suspend fun validateFirstName(firstNameDto: ValidateFirstNameDto): ApiResponse<Void> {
        return execute(true) { getApi().validateFirstName(firstNameDto) }
    }
}
