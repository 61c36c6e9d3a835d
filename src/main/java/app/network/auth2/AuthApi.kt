/*
 * Exposes the authentication endpoints as suspend functions. Each one forwards its arguments
 * unchanged to the matching AuthService call and returns that call's ApiResponse as is, with no
 * mapping or error handling. Every call except getPhoneCountries takes the auth header string from
 * the caller and passes it straight through.
 */
package app.network.auth2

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
import com.aa.swipe.network.domains.auth.model.GoogleAuthDto
import com.aa.swipe.network.domains.auth.model.GoogleAuthResult
import com.aa.swipe.network.domains.auth.model.PhoneCountries
import com.aa.swipe.network.domains.auth.model.SmsCodeResult
import com.aa.swipe.network.domains.auth.service.AuthService
import com.aa.swipe.network.retrofit.ApiResponse

/**
 * Keeps no state of its own beyond the injected service.
 */
class AuthApi(private val service: AuthService) {

    /**
     * The DTO is nullable here, and a null is forwarded to anonymousLogin unchanged rather than
     * replaced with a default body.
     */
    suspend fun loginAnonymous(authHeader: String, dto: AnonymousLoginDto?): ApiResponse<AnonymousLoginResult> =
        service.anonymousLogin(authHeader, dto)

    suspend fun loginWithGoogle(authHeader: String, dto: GoogleAuthDto): ApiResponse<GoogleAuthResult> =
        service.googleAuth(authHeader, dto)

    suspend fun loginAuthenticated(
        authHeader: String,
        dto: AuthenticatedLoginDto
    ): ApiResponse<AuthenticatedLoginResult> = service.authenticatedLogin(authHeader, dto)

    /**
     * This is the only call that takes neither an auth header nor a DTO.
     */
    suspend fun getPhoneCountries(): ApiResponse<PhoneCountries> =
        service.getPhoneCountries()

    suspend fun getTwoFactorMethods(authHeader: String): ApiResponse<AuthTwoFactorMethodsResult> =
        service.getTwoFactorMethods(authHeader)


    suspend fun requestSmsCode(authHeader: String, dto: RequestSmsCodeDto): ApiResponse<SmsCodeResult> =
        service.requestSmsCode(authHeader, dto)


    suspend fun requestTwoFactorCode(authHeader: String, dto: RequestTwoFactorCodeDto): ApiResponse<AuthRequestTwoFactorCodeResult> =
        service.requestTwoFactorCode(authHeader, dto)


    /**
     * It returns the same SmsCodeResult type as requestSmsCode, so both SMS steps share one result
     * model.
     */
    suspend fun validateSmsCode(authHeader: String, dto: ValidateSmsCodeDto): ApiResponse<SmsCodeResult> =
        service.validateSmsCode(authHeader, dto)


    /**
     * The Void type means the response has no usable body, so success can only be read from the
     * ApiResponse wrapper.
     */
    suspend fun validateTwoFactorCode(authHeader: String, dto: ValidateTwoFactorCodeDto): ApiResponse<Void> =
        service.validateTwoFactorCode(authHeader, dto)

}
