package app.auth.network

import Bp.a_2
import Bp.f_2
import Bp.i_2
import Bp.k_2
import Bp.o_2
import Bp.p_2
import Bp.t_2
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
import yp.d_2
import yp.w_2

/**
 * Every call except validateSmsCode sends the Accept-Version: 1 header. Authorization is passed
 * per call rather than added globally.
 */
interface AuthService {
    @o_2("/api/auth")
    @k_2("Accept-Version: 1")
    suspend fun authenticatedLogin(
        @i_2("Authorization") authorization: String,
        @a_2 loginAuth: AuthenticatedLoginDto
    ): w_2<AuthenticatedLoginResult>

    /**
     * This is the only non-suspend call here, and it returns d_2 rather than w_2. A null
     * authDurationInSeconds is passed as the X-InternalSettings header value.
     */
    @k_2("Accept-Version: 1")
    @o_2("/api/auth/refresh")
    fun refreshAuth(
        @i_2("X-InternalSettings") authDurationInSeconds: String?
    ): d_2<AuthenticatedRefreshResult>


    /**
     * Both authorization and body are nullable, unlike the other logins.
     */
    @k_2("Accept-Version: 1")
    @o_2("/api/auth/anonymous")
    suspend fun anonymousLogin(
        @i_2("Authorization") authorization: String?,
        @a_2 body: AnonymousLoginDto?
    ): w_2<AnonymousLoginResult>


    @f_2("/api/auth/2fa")
    @k_2("Accept-Version: 1")
    suspend fun getTwoFactorMethods(
        @i_2("Authorization") authorization: String,
        @t_2("maxResults") maxResults: Int
    ): w_2<AuthTwoFactorMethodsResult>

    @k_2("Accept-Version: 1")
    @o_2("/api/auth/2fa")
    suspend fun requestTwoFactorCode(
        @i_2("Authorization") authorization: String,
        @a_2 twoFactorCodeRequest: RequestTwoFactorCodeDto,
    ): w_2<AuthRequestTwoFactorCodeResult>

    /**
     * The result type is Void, so no response body is read.
     */
    @k_2("Accept-Version: 1")
    @p_2("/api/auth/2fa")
    suspend fun validateTwoFactorCode(
        @i_2("Authorization") authorization: String,
        @a_2 validateTwoFactorRequest: ValidateTwoFactorCodeDto,
    ): w_2<Void>

    /**
     * This path and both phonenumber paths have no leading slash, unlike the /api paths.
     */
    @f_2("api/phonecountries")
    @k_2("Accept-Version: 1")
    suspend fun getPhoneCountries(): w_2<PhoneCountries>

    @k_2("Accept-Version: 1")
    @o_2("api/auth/phonenumber")
    suspend fun requestSmsCode(
        @i_2("Authorization") authorization: String,
        @a_2 dto: RequestSmsCodeDto,
    ): w_2<SmsCodeResult>

    /**
     * This call has no Accept-Version header, unlike requestSmsCode on the same path.
     */
    @p_2("api/auth/phonenumber")
    suspend fun validateSmsCode(
        @i_2("Authorization") authorization: String,
        @a_2 dto: ValidateSmsCodeDto,
    ): w_2<SmsCodeResult>

    @k_2("Accept-Version: 1")
    @o_2("/api/auth/google")
    suspend fun googleLogin(
        @i_2("Authorization") authorization: String,
        @a_2 googleAuthDto: GoogleAuthDto,
    ): w_2<GoogleAuthResult>
}
