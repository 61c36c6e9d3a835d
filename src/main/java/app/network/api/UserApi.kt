/*
 * Declares Retrofit endpoints for user settings, email, registration location, the presentation
 * profile, certifications, account info and selfie verification. Many calls pin an Accept-Version
 * header. The usersettings read asks for version 2 while its writes send version 1, so a
 * UserSettings read here and passed to updateCultureCode crosses versions. As in the other API
 * interfaces, each call returns a Response that the caller checks for success.
 */
package app.network.api

import com.aa.swipe.network.domains.onboarding.model.UserAccountInfo
import com.aa.swipe.network.domains.profile.dto.RegistrationLocationDto
import com.aa.swipe.network.domains.profile.dto.SelfieVerificationRequest
import com.aa.swipe.network.domains.profile.dto.SelfieVerificationResponse
import com.aa.swipe.network.domains.profile.dto.SelfieVerificationSessionResponse
import com.aa.swipe.network.domains.profile.dto.UpdateEmailDto
import com.aa.swipe.network.domains.profile.dto.UpdateUserSettingsAdsDto
import com.aa.swipe.network.domains.profile.dto.UserCertificationsResponse
import com.aa.swipe.network.domains.profile.dto.UserSettingsUpdateDto
import com.aa.swipe.network.domains.profile.model.UserSettings
import com.aa.swipe.network.domains.profile.model.profile.Profile
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface UserApi {
    @GET("/api/usersettings")
    @Headers("Accept-Version: 2")
    suspend fun getUserSettings(): Response<UserSettings>

    @Headers("Accept-Version: 1")
    @PUT("/api/usersettings/displayads")
    suspend fun updateDisplayAdsSettings(@Body dto: UpdateUserSettingsAdsDto): Response<Void>

    @Headers("Accept-Version: 1")
    @PUT("/api/accounts/email")
    suspend fun updateEmail(@Body body: UpdateEmailDto): Response<Void>

    /**
     * PATCH takes a list of update entries, so several settings can change in one request.
     */
    @Headers("Accept-Version: 1")
    @PATCH("/api/usersettings")
    suspend fun updateUserSettings(@Body body: List<UserSettingsUpdateDto>): Response<Void>

    @Headers("Accept-Version: 1")
    @POST("/api/selfprofiles/location")
    suspend fun postRegistrationLocation(@Body body: RegistrationLocationDto): Response<Void>

    @Headers("Accept-Version: 1")
    @PUT("/api/usersettings/culturecode")
    suspend fun updateCultureCode(@Body userSettings: UserSettings?): Response<Void>

    /**
     * This is a different path from ProfileApi.submitProfile, although both post with no body.
     */
    @POST("/api/users/submitprofile")
    suspend fun submitProfile(): Response<Void>

    /**
     * Each map entry becomes one query parameter, so mapOf("userId" to "42") gives ?userId=42, and
     * an empty map adds none.
     */
    @GET("/api/presentation/profile")
    @Headers("Accept-Version: 1")
    suspend fun getPresentationProfile(@QueryMap queryMap: Map<String, String>): Response<Profile>

    @POST("/api/selfieverification/facetec/initiate")
    suspend fun initiateSelfieVerification(@Body request: SelfieVerificationRequest): Response<SelfieVerificationResponse>

    /**
     * maxResults and privateView are dropped from the URL when null, while userId is always sent.
     */
    @GET("/api/usercertifications")
    suspend fun getUserCertifications(
        @Query("maxResults") maxResults: Int?,
        @Query("userId") userId: String,
        @Query("privateView") privateView: Boolean?,
    ): Response<UserCertificationsResponse>

    @GET("/api/accounts")
    @Headers("Accept-Version: 1")
    suspend fun getAccount(@Query("maxResults") maxResults: Int?): Response<UserAccountInfo>

    /**
     * The default argument supplies a fresh Any() as the body, so callers can call this with no
     * arguments; what that body serializes to depends on the configured converter.
     */
    @POST("/api/selfieverification/facetec/createsession")
    suspend fun createSelfieVerificationSession(
        @Body request: Any = Any(),
    ): Response<SelfieVerificationSessionResponse>
}
