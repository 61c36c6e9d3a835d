/*
 * Declares Retrofit endpoints for profile attributes, essays, stickers, search, legal consents and
 * account deletion; each suspend function becomes one HTTP call whose method, path, query and
 * headers come from its annotations. Every call returns a Retrofit Response, so HTTP error codes
 * arrive as unsuccessful responses the caller must check, while transport failures throw.
 * Endpoints typed Response<Void> expose no body. Paths starting with "/" resolve from the host
 * root, while those without it resolve against the base URL's path, so the two styles match only
 * when the base URL has no path.
 */
package app.network.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.Part
import app.reactions.model.ReactionItem
import com.aa.swipe.api.dto.SearchUsersDTO
import com.aa.swipe.model.User
import com.aa.swipe.network.domains.legalconsent.model.LegalConsentsGetResponse
import com.aa.swipe.network.domains.legalconsent.model.LegalConsentsPostRequest
import com.aa.swipe.network.domains.onboarding.ProfileEditSelfEssayDTO
import com.aa.swipe.network.domains.profile.dto.ProfileQualityDto
import com.aa.swipe.network.domains.profile.dto.TopSpotStatusRequestDto
import com.aa.swipe.network.domains.profile.model.AccountsDeleteEligibilityStatusResponse
import com.aa.swipe.network.domains.profile.model.BirthdateResponse
import com.aa.swipe.network.domains.profile.model.SearchResult
import com.aa.swipe.network.domains.profile.model.accountdeletionsurvey.AccountDeletionSurveyConfigResponse
import com.aa.swipe.network.domains.profile.model.accountdeletionsurvey.AccountDeletionSurveyRequest
import com.aa.swipe.network.domains.profile.model.accountdeletionsurvey.AccountDeletionSurveyResponse
import com.aa.swipe.network.domains.profile.model.filters.SearchFiltersResult
import com.aa.swipe.network.domains.profile.model.setting.EditSelfProfilesDTO
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingDTO
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingResponse
import com.aa.swipe.network.domains.profile.model.setting.SelectPromptsResponse
import com.aa.swipe.network.domains.profile.model.sticker.StickerDTO
import com.aa.swipe.network.domains.profile.model.sticker.StickerResponse
import com.aa.swipe.network.domains.profile.model.topspot.TopSpotStatusResult
import com.aa.swipe.network.domains.profile.model.topspot.TopSpotSummary
import com.aa.swipe.sticker.bottomsheet.model.StickerProfileSearchDTO
import profile.setting.ProfileUsage
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileApi {
    @GET("/api/affinity/topspotsummaryconfig")
    suspend fun getTopSpotSummaryConfig(): Response<TopSpotSummary>

    /**
     * Shares its path with postTopSpotStatus; this variant sends the POST with no body at all.
     */
    @POST("/api/topspot/status")
    suspend fun requestTopSpotStatus(): Response<TopSpotStatusResult>

    @POST("/api/topspot/status")
    suspend fun postTopSpotStatus(
        @Body request: TopSpotStatusRequestDto,
    ): Response<TopSpotStatusResult>

    @GET("/api/affinity/profile/promptsconfig")
    suspend fun getPromptsConfig(): Response<SelectPromptsResponse>

    /**
     * The whole list is sent as one request body, so even an empty list still makes a request.
     */
    @PUT("/api/affinity/profile/selfattributes")
    suspend fun updateSelfAttributes(
        @Body attributes: List<ProfileSettingDTO>,
    ): Response<Void>

    /**
     * @param ids A list of the IDs of the attributes for getting configuration details for. Required.
     */
    @GET("/api/affinity/profile/attributesconfig")
    suspend fun getAttributesConfigByIds(@Query("attributeIds") ids: List<Int>): Response<ProfileSettingResponse>

    /** Gets a list of attributes configuration details to be used in the profile.
     */
    @GET("/api/affinity/profile/attributesconfig")
    suspend fun getAttributesConfig(): Response<ProfileSettingResponse>

    /**
     * Creates essays with no query, whereas updateSelfEssays puts the attribute type in the query
     * alongside the same body type.
     */
    @POST("/api/selfessays")
    suspend fun postSelfEssays(@Body profileEssays: ProfileEditSelfEssayDTO): Response<Void>

    @PUT("/api/selfessays")
    suspend fun updateSelfEssays(@Query("attributeType") attributeType: Int, @Body profileEssays: ProfileEditSelfEssayDTO): Response<Void>

    /**
     * This is the third call on the attributesconfig path. getAttributesConfigByIds repeats
     * attributeIds once per element, so ids 3 and 7 give attributeIds=3&attributeIds=7. Here a
     * null usage drops the query entirely, making the request identical to getAttributesConfig.
     * Otherwise the value is turned into a string by Retrofit's string conversion.
     */
    @GET("/api/affinity/profile/attributesconfig")
    suspend fun getAttributesConfigForUsage(@Query("usage") usage: ProfileUsage?): Response<ProfileSettingResponse>

    /**
     * This path has no leading slash, so it resolves relative to the base URL's path; the same
     * holds for both seek-attribute reads and writes below.
     */
    @GET("api/affinity/profile/qualitycheck")
    suspend fun getProfileQuality(): Response<ProfileQualityDto>

    @GET("api/affinity/socialprofile/seekattributes")
    suspend fun getSocialSeekAttributes(): Response<ProfileSettingResponse>

    @GET("api/affinity/profile/seekattributes")
    suspend fun getSeekAttributes(): Response<ProfileSettingResponse>

    @GET("/api/affinity/profile/selfattributes")
    suspend fun getSelfAttributes(): Response<ProfileSettingResponse>

    @GET("/api/affinity/stickersconfig")
    suspend fun getStickersConfig(): Response<StickerResponse>

    @PUT("/api/affinity/profile/stickers")
    suspend fun updateProfileStickers(@Body stickers: StickerDTO): Response<Void>

    @DELETE("/api/affinity/profile/stickers")
    suspend fun deleteStickers(): Response<Void>

    /** Clears the member's own profile answers. */
    @DELETE("/api/affinity/profile/selfattributes")
    suspend fun resetProfile(): Response<Void>

    /**
     * Social and regular seek attributes use parallel paths with the same payload type, so the
     * path alone decides which set is written.
     */
    @PUT("api/affinity/socialprofile/seekattributes")
    suspend fun updateSocialSeekAttributes(
        @Body attributes: List<ProfileSettingDTO>,
    ): Response<Void>

    @PUT("api/affinity/profile/seekattributes")
    suspend fun updateSeekAttributes(
        @Body attributes: List<ProfileSettingDTO>,
    ): Response<Void>

    @GET("/api/reactionsConfig")
    suspend fun getReactionsConfig(): Response<List<ReactionItem>>

    /**
     * Both static headers are added to every call. isPrivateView is always sent and defaults to
     * false, while the three nullable flags are left out of the URL when null. For example,
     * getUser("42") yields userId=42&isPrivateView=false. The Kotlin parameter
     * includeInteractionHistory maps to the query key includeInteractionSummary.
     */
    @Headers("X-Requires-Geo: true")
    @GET("/api/affinity/profile")
    suspend fun getUser(
        @Query("userId") userId: String,
        @Query("isPrivateView") isPrivateView: Boolean = false,
        @Query("includeInteractionSummary") includeInteractionHistory: Boolean? = null,
        @Query("intent") intent: Int? = null,
        @Query("useLatestSearchFilters") useLatestSearchFilters: Boolean? = null,
    ): Response<User>

    /**
     * Retrofit fills the {id} segment from id with URL encoding, and the PATCH body carries the
     * whole list.
     */
    @PATCH("/api/selfprofiles/{id}")
    suspend fun updateSelfProfiles(
        @Path("id") id: String,
        @Body profiles: List<EditSelfProfilesDTO>,
    ): Response<Void>

    @GET("/api/accounts/birthdate")
    suspend fun getBirthdate(): Response<BirthdateResponse>

    /**
     * maxResults is always sent; documentType is left off the URL when null.
     */
    @GET("/api/legalconsents")
    suspend fun getLegalConsents(
        @Query("maxResults") maxResults: Int,
        @Query("documentType") documentType: Int?,
    ): Response<LegalConsentsGetResponse>

    @POST("/api/legalconsents")
    suspend fun postLegalConsents(@Body request: LegalConsentsPostRequest): Response<Void>

    @DELETE("/api/accounts")
    suspend fun deleteAccount(): Response<Void>

    @GET("/api/accounts/deleteEligibilityStatus")
    suspend fun getDeleteEligibilityStatus(): Response<AccountsDeleteEligibilityStatusResponse>

    @GET("/api/accountdeletionsurveyconfig")
    suspend fun getAccountDeletionSurveyConfig(): Response<AccountDeletionSurveyConfigResponse>

    @POST("/api/accountdeletionsurveys")
    suspend fun postAccountDeletionSurvey(@Body request: AccountDeletionSurveyRequest): Response<AccountDeletionSurveyResponse>

    /**
     * Both search calls send the two geo headers and carry their criteria in the POST body rather
     * than the query.
     */
    @Headers("X-Requires-Geo: true", "X-Allows-Geo-Update: true")
    @POST("/api/affinity/search/swiperstack")
    suspend fun searchSwiperStack(@Body searchUsersDTO: SearchUsersDTO): Response<SearchResult>

    @Headers("X-Requires-Geo: true", "X-Allows-Geo-Update: true")
    @POST("/api/affinity/search/sticker")
    suspend fun searchSticker(@Body stickerProfileSearchDTO: StickerProfileSearchDTO): Response<SearchResult>

    /** Saves the member's recorded answer to voice prompt [promptId]: the audio file and its metadata (duration, waveform) as JSON. */
    @Multipart
    @POST("/api/affinity/profile/voiceprompts/{promptId}")
    suspend fun uploadVoicePrompt(
        @Path("promptId") promptId: Int,
        @Part audio: MultipartBody.Part,
        @Part("metadata") metadata: RequestBody,
    ): Response<Void>

    /** Submits the member's profile for review (no body). */
    @POST("/api/affinity/profile/submit")
    suspend fun submitProfile(): Response<Void>

    @GET("/api/affinity/search/filters")
    suspend fun getSearchFilters(): Response<SearchFiltersResult>

    /**
     * A null userId leaves the UserId parameter off the URL, and the response type is written
     * fully qualified instead of imported.
     */
    @GET("/api/affinity/search/spotlight")
    suspend fun getSpotlight(@Query("UserId") userId: String?): Response<com.aa.swipe.spotlight.main.model.SpotlightUsersResponse>
}
