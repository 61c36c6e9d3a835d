/*
 * Sends each authentication request (anonymous, Google and authenticated login, phone-country
 * lookup, two-factor and SMS code steps, token refresh) to the API interface that getService()
 * returns. Every suspend method runs its call inside safeApiCall and returns its outcome as an
 * ApiResponse, so callers get a uniform result type. refreshToken alone returns the raw Retrofit
 * Call. The class keeps no state of its own beyond what the base class holds.
 */
package com.aa.swipe.network.domains.auth.service

import javax.inject.Provider
import com.squareup.moshi.Moshi
import app.auth.network.AuthService as AuthServiceType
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
import retrofit2.Call
/**
 * Both constructor arguments go unchanged to BaseRetrofitService, which supplies getService() and
 * safeApiCall for every method below.
 */
class AuthService(api: Provider<AuthServiceType>, moshi: Moshi) :
    BaseRetrofitService<AuthServiceType>(api, moshi) {

    /**
     * The dto may be null and is forwarded as given, so a login can be sent without a body object.
     */
    suspend fun anonymousLogin(
        authHeader: String,
        dto: AnonymousLoginDto?
    ): ApiResponse<AnonymousLoginResult> = safeApiCall {
        getService().anonymousLogin(authHeader, dto)
    }

    /**
     * Forwards to the interface's googleLogin, so the method names differ across the two layers.
     */
    suspend fun googleAuth(header: String, dto: GoogleAuthDto): ApiResponse<GoogleAuthResult> =
        safeApiCall {
            getService().googleLogin(header, dto)
        }

    suspend fun authenticatedLogin(
        authHeader: String,
        dto: AuthenticatedLoginDto,
    ): ApiResponse<AuthenticatedLoginResult> = safeApiCall {
        getService().authenticatedLogin(authHeader, dto)
    }

    suspend fun getPhoneCountries(): ApiResponse<PhoneCountries> = safeApiCall {
        getService().getPhoneCountries()
    }

    /**
     * maxResults defaults to 1, so a call such as getTwoFactorMethods(header) asks for a single
     * method.
     */
    suspend fun getTwoFactorMethods(
        authHeader: String,
        maxResults: Int = 1,
    ): ApiResponse<AuthTwoFactorMethodsResult> = safeApiCall {
        getService().getTwoFactorMethods(authHeader, maxResults)
    }

    /**
     * Unlike the other calls, this is not suspend and not wrapped in safeApiCall, so the caller
     * handles whatever the returned Call reports. The duration goes out as its decimal string, e.g.
     * 3600 becomes "3600".
     */
    fun refreshToken(duration: Long): Call<AuthenticatedRefreshResult> {
        return getService().refreshAuth(duration.toString())
    }

    /**
     * Requesting and validating an SMS code both yield SmsCodeResult, so the same result type
     * describes both steps.
     */
    suspend fun requestSmsCode(
        authHeader: String,
        dto: RequestSmsCodeDto
    ): ApiResponse<SmsCodeResult> =
        safeApiCall {
            getService().requestSmsCode(authHeader, dto)
        }

    suspend fun requestTwoFactorCode(
        authHeader: String,
        dto: RequestTwoFactorCodeDto
    ): ApiResponse<AuthRequestTwoFactorCodeResult> =
        safeApiCall {
            getService().requestTwoFactorCode(authHeader, dto)
        }

    suspend fun validateSmsCode(
        authHeader: String,
        dto: ValidateSmsCodeDto
    ): ApiResponse<SmsCodeResult> =
        safeApiCall {
            getService().validateSmsCode(authHeader, dto)
        }

    /**
     * The response type is Void, so a caller can only learn from this ApiResponse whether the call
     * succeeded, not any returned data.
     */
    suspend fun validateTwoFactorCode(
        authHeader: String,
        dto: ValidateTwoFactorCodeDto
    ): ApiResponse<Void> =
        safeApiCall {
            getService().validateTwoFactorCode(authHeader, dto)
        }
}
