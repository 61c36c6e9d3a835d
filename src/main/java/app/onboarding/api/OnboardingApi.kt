/*
 * Declares Retrofit suspend endpoints for the onboarding flow. They validate a first name,
 * credentials and age, save the email opt-in, post the registration survey, create the account and
 * load the survey configuration. Every call returns the raw Response, so callers must check the
 * HTTP status and error body themselves. Every request sends Accept-Version 1.
 */
package app.onboarding.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import com.aa.swipe.network.domains.onboarding.dto.AccountRegistrationDto
import com.aa.swipe.network.domains.onboarding.dto.EmailOptInDto
import com.aa.swipe.network.domains.onboarding.dto.PostSurveyDto
import com.aa.swipe.network.domains.onboarding.dto.ValidateAgeDto
import com.aa.swipe.network.domains.onboarding.dto.ValidateCredentialsDto
import com.aa.swipe.network.domains.onboarding.dto.ValidateFirstNameDto
import com.aa.swipe.network.domains.onboarding.model.AccountRegistrationResult
import com.aa.swipe.network.domains.onboarding.model.SurveyAnswerResult
import com.aa.swipe.network.domains.onboarding.model.ValidateCredentialsResult

import retrofit2.Response
interface OnboardingApi {
    /**
     * Response<Void> carries no body, so the caller reads success or failure from the status code
     * alone.
     */
    @Headers("Accept-Version: 1")
    @POST("/api/users/validatefirstname")
    suspend fun validateFirstName(
        @Body body: ValidateFirstNameDto,
    ): Response<Void>

    @Headers("Accept-Version: 1")
    @POST("/api/users/validatecredentials")
    suspend fun validateCredentials(
        @Body body: ValidateCredentialsDto,
    ): Response<ValidateCredentialsResult>

    /**
     * The query string fixes the setting type and the channel, so only the body changes between
     * calls.
     */
    @Headers("Accept-Version: 1")
    @PUT("/api/usernotificationsettings?notificationSettingType=TipsAndAnnouncements&communicationType=Email")
    suspend fun updateEmailOptIn(
        @Body body: EmailOptInDto,
    ): Response<Void>

    @Headers("Accept-Version: 1")
    @POST("/api/registrationsurvey")
    suspend fun postRegistrationSurvey(
        @Body request: PostSurveyDto,
    ): Response<Void>

    @Headers("Accept-Version: 1")
    @POST("/api/users/validateage")
    suspend fun validateAge(
        @Body dto: ValidateAgeDto,
    ): Response<Void>

    @Headers("Accept-Version: 1")
    @POST("/api/accounts")
    suspend fun createAccount(
        @Body body: AccountRegistrationDto,
    ): Response<AccountRegistrationResult>

    /**
     * maxResults is sent as a query parameter, and Retrofit does not care which order the
     * annotations appear in.
     */
    @GET("/api/registrationsurveyconfig")
    @Headers("Accept-Version: 1")
    suspend fun getSurveyConfig(
        @Query("maxResults") maxResults: Int,
    ): Response<SurveyAnswerResult>
}
