package app.onboarding.api

import Bp.a_2
import Bp.f_2
import Bp.k_2
import Bp.o_2
import Bp.p_2
import Bp.t_2

import com.aa.swipe.network.domains.onboarding.dto.AccountRegistrationDto
import com.aa.swipe.network.domains.onboarding.dto.EmailOptInDto
import com.aa.swipe.network.domains.onboarding.dto.PostSurveyDto
import com.aa.swipe.network.domains.onboarding.dto.ValidateAgeDto
import com.aa.swipe.network.domains.onboarding.dto.ValidateCredentialsDto
import com.aa.swipe.network.domains.onboarding.dto.ValidateFirstNameDto
import com.aa.swipe.network.domains.onboarding.model.AccountRegistrationResult
import com.aa.swipe.network.domains.onboarding.model.SurveyAnswerResult
import com.aa.swipe.network.domains.onboarding.model.ValidateCredentialsResult

import yp.w_2

/**
 * Every call here sends the "Accept-Version: 1" literal, so all of these endpoints are pinned to
 * the same version.
 */
interface OnboardingApi {
    @k_2("Accept-Version: 1")
    @o_2("/api/users/validatefirstname")
    suspend fun validateFirstName(
        @a_2 body: ValidateFirstNameDto,
    ): w_2<Void>

    @k_2("Accept-Version: 1")
    @o_2("/api/users/validatecredentials")
    suspend fun validateCredentials(
        @a_2 body: ValidateCredentialsDto,
    ): w_2<ValidateCredentialsResult>

    /**
     * The query string fixes the setting to TipsAndAnnouncements over Email, so this call cannot
     * change any other notification type.
     */
    @k_2("Accept-Version: 1")
    @p_2("/api/usernotificationsettings?notificationSettingType=TipsAndAnnouncements&communicationType=Email")
    suspend fun updateEmailOptIn(
        @a_2 body: EmailOptInDto,
    ): w_2<Void>

    @k_2("Accept-Version: 1")
    @o_2("/api/registrationsurvey")
    suspend fun postRegistrationSurvey(
        @a_2 request: PostSurveyDto,
    ): w_2<Void>

    @k_2("Accept-Version: 1")
    @o_2("/api/users/validateage")
    suspend fun validateAge(
        @a_2 dto: ValidateAgeDto,
    ): w_2<Void>

    @k_2("Accept-Version: 1")
    @o_2("/api/accounts")
    suspend fun createAccount(
        @a_2 body: AccountRegistrationDto,
    ): w_2<AccountRegistrationResult>

    /**
     * This is the only call here that takes a query value instead of a body.
     */
    @f_2("/api/registrationsurveyconfig")
    @k_2("Accept-Version: 1")
    suspend fun getSurveyConfig(
        @t_2("maxResults") maxResults: Int,
    ): w_2<SurveyAnswerResult>
}
