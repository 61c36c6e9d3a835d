/*
 * Declares the authentication HTTP endpoints as a Retrofit interface, so Retrofit builds the
 * implementation and each method becomes one request. Every suspend method returns Response, so
 * callers read the HTTP status and body themselves; refreshAuth instead returns a Call that the
 * caller must execute or enqueue. Most calls take the Authorization value as a per-call header
 * argument. Paths with a leading slash resolve from the host root, while the phonenumber and
 * phonecountries paths resolve relative to the base URL's path.
 */
package app.auth.network

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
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
import retrofit2.Call
import retrofit2.Response
interface AuthService {
    /**
     * Sends credentials twice: the caller-built Authorization header and the AuthenticatedLoginDto
     * body go in the same POST.
     */
    @POST("/api/auth")
    @Headers("Accept-Version: 1")
    suspend fun authenticatedLogin(
        @Header("Authorization") authorization: String,
        @Body loginAuth: AuthenticatedLoginDto
    ): Response<AuthenticatedLoginResult>

    /**
     * This is the only non-suspend call here, and it returns Call rather than Response. A null
     * authDurationInSeconds is passed as the X-InternalSettings header value.
     */
    @Headers("Accept-Version: 1")
    @POST("/api/auth/refresh")
    fun refreshAuth(
        @Header("X-InternalSettings") authDurationInSeconds: String?
    ): Call<AuthenticatedRefreshResult>


    @Headers("Accept-Version: 1")
    @POST("/api/auth/anonymous")
    suspend fun anonymousLogin(
        @Header("Authorization") authorization: String?,
        @Body body: AnonymousLoginDto?
    ): Response<AnonymousLoginResult>


    /**
     * maxResults goes out as a query parameter, e.g. maxResults = 3 gives
     * /api/auth/2fa?maxResults=3.
     */
    @GET("/api/auth/2fa")
    @Headers("Accept-Version: 1")
    suspend fun getTwoFactorMethods(
        @Header("Authorization") authorization: String,
        @Query("maxResults") maxResults: Int
    ): Response<AuthTwoFactorMethodsResult>

    /**
     * Shares the /api/auth/2fa path with the GET above and the PUT below; only the HTTP verb
     * decides whether methods are listed, a code is requested or a code is validated.
     */
    @Headers("Accept-Version: 1")
    @POST("/api/auth/2fa")
    suspend fun requestTwoFactorCode(
        @Header("Authorization") authorization: String,
        @Body twoFactorCodeRequest: RequestTwoFactorCodeDto,
    ): Response<AuthRequestTwoFactorCodeResult>

    /**
     * Response<Void> means no body is parsed, so success can be judged only from the status code.
     */
    @Headers("Accept-Version: 1")
    @PUT("/api/auth/2fa")
    suspend fun validateTwoFactorCode(
        @Header("Authorization") authorization: String,
        @Body validateTwoFactorRequest: ValidateTwoFactorCodeDto,
    ): Response<Void>

    /**
     * Takes no arguments, so no Authorization header is sent; refreshAuth is the other call
     * without one.
     */
    @GET("api/phonecountries")
    @Headers("Accept-Version: 1")
    suspend fun getPhoneCountries(): Response<PhoneCountries>

    @Headers("Accept-Version: 1")
    @POST("api/auth/phonenumber")
    suspend fun requestSmsCode(
        @Header("Authorization") authorization: String,
        @Body dto: RequestSmsCodeDto,
    ): Response<SmsCodeResult>

    /**
     * Validates the code requested by the POST on the same path, but unlike that call it sends no
     * Accept-Version header.
     */
    @PUT("api/auth/phonenumber")
    suspend fun validateSmsCode(
        @Header("Authorization") authorization: String,
        @Body dto: ValidateSmsCodeDto,
    ): Response<SmsCodeResult>

    @Headers("Accept-Version: 1")
    @POST("/api/auth/google")
    suspend fun googleLogin(
        @Header("Authorization") authorization: String,
        @Body googleAuthDto: GoogleAuthDto,
    ): Response<GoogleAuthResult>
}
