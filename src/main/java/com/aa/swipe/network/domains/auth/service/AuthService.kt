package com.aa.swipe.network.domains.auth.service

import Bo.a_2
import Mn.t_2
import authapi.AuthServiceType
import com.aa.swipe.network.domains.auth.dto.AnonymousLoginDto
import com.aa.swipe.network.domains.auth.dto.AuthenticatedLoginDto
import com.aa.swipe.network.domains.auth.dto.RequestSmsCodeDto
import com.aa.swipe.network.domains.auth.dto.RequestTwoFactorCodeDto
import com.aa.swipe.network.domains.auth.dto.ValidateSmsCodeDto
import com.aa.swipe.network.domains.auth.dto.ValidateTwoFactorCodeDto
import com.aa.swipe.network.domains.auth.model.AnonymousLoginResult
import com.aa.swipe.network.domains.auth.model.AuthRequestTwoFactorCodeResult
import com.aa.swipe.network.domains.auth.model.AuthTwoFactorMethodsResult
import com.aa.swipe.network.domains.auth.model.AuthenticatedLoginResult
import com.aa.swipe.network.domains.auth.model.AuthenticatedRefreshResult
import com.aa.swipe.network.domains.auth.model.GoogleAuthDto
import com.aa.swipe.network.domains.auth.model.GoogleAuthResult
import com.aa.swipe.network.domains.auth.model.PhoneCountries
import com.aa.swipe.network.domains.auth.model.SmsCodeResult
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService
import yp.d_2

/**
 * Every method resolves the Retrofit interface through getService() per call rather than holding
 * it.
 */
internal class AuthService(api: a_2<AuthServiceType>, moshi: t_2) :
    BaseRetrofitService<AuthServiceType>(api, moshi) {

    /**
     * dto may be null; it is passed on as the body unchanged, so this call must be valid without
     * one.
     */
    suspend fun anonymousLogin(
        authHeader: String,
        dto: AnonymousLoginDto?
    ): ApiResponse<AnonymousLoginResult> = safeApiCall {
        getService().anonymousLogin(authHeader = authHeader, body = dto)
    }

    suspend fun googleAuth(header: String, dto: GoogleAuthDto): ApiResponse<GoogleAuthResult> =
        safeApiCall {
            getService().googleLogin(authHeader = header, body = dto)
        }

    suspend fun authenticatedLogin(
        authHeader: String,
        dto: AuthenticatedLoginDto,
    ): ApiResponse<AuthenticatedLoginResult> = safeApiCall {
        getService().authenticatedLogin(authHeader = authHeader, body = dto)
    }

    suspend fun getPhoneCountries(): ApiResponse<PhoneCountries> = safeApiCall {
        getService().getPhoneCountries()
    }

    /**
     * maxResults defaults to 1, so callers that omit it get at most one method back.
     */
    suspend fun getTwoFactorMethods(
        authHeader: String,
        maxResults: Int = 1,
    ): ApiResponse<AuthTwoFactorMethodsResult> = safeApiCall {
        getService().getTwoFactorMethods(authHeader = authHeader, maxResults = maxResults)
    }

    /**
     * Unlike the other calls, this is not suspend and not wrapped in safeApiCall, so the caller
     * handles whatever the returned d_2 reports. The duration goes out as its decimal string, e.g.
     * 3600 becomes "3600".
     */
    fun refreshToken(duration: Long): d_2<AuthenticatedRefreshResult> {
        return getService().refreshAuth(duration.toString())
    }

    suspend fun requestSmsCode(
        authHeader: String,
        dto: RequestSmsCodeDto
    ): ApiResponse<SmsCodeResult> =
        safeApiCall {
            getService().requestSmsCode(authHeader = authHeader, body = dto)
        }

    suspend fun requestTwoFactorCode(
        authHeader: String,
        dto: RequestTwoFactorCodeDto
    ): ApiResponse<AuthRequestTwoFactorCodeResult> =
        safeApiCall {
            getService().requestTwoFactorCode(authHeader = authHeader, body = dto)
        }

    suspend fun validateSmsCode(
        authHeader: String,
        dto: ValidateSmsCodeDto
    ): ApiResponse<SmsCodeResult> =
        safeApiCall {
            getService().validateSmsCode(authHeader = authHeader, body = dto)
        }

    /**
     * The result type is Void, so success carries no body to read.
     */
    suspend fun validateTwoFactorCode(
        authHeader: String,
        dto: ValidateTwoFactorCodeDto
    ): ApiResponse<Void> =
        safeApiCall {
            getService().validateTwoFactorCode(authHeader = authHeader, body = dto)
        }
}
