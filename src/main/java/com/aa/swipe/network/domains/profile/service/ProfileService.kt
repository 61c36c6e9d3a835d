/*
 * Wraps the profile endpoints of ProfileApi in suspend functions, each running one api() call
 * inside callApi or callVoidApi from BaseRetrofitService, so callers get an ApiResponse instead of
 * a raw result. Reads return typed bodies through callApi. Every write, upload and account action
 * goes through callVoidApi with needAuth = true and yields ApiResponse<Void>. The injected
 * UserIdProvider supplies the member id for self-profile updates and for getCurrentUser, which
 * first goes through UserIdFetcher when the held id is not valid. Stickers become a StickerDTO and
 * voice prompts become multipart parts before their calls; the companion holds shared ids and path
 * segments.
 */
package com.aa.swipe.network.domains.profile.service

import javax.inject.Provider
import com.squareup.moshi.Moshi
import app.network.api.ProfileApi
import app.reactions.model.ReactionItem
import com.aa.swipe.api.dto.SearchUsersDTO
import com.aa.swipe.model.User
import com.aa.swipe.network.domains.legalconsent.model.LegalConsentsGetResponse
import com.aa.swipe.network.domains.legalconsent.model.LegalConsentsPostRequest
import com.aa.swipe.network.domains.onboarding.ProfileEditSelfEssayDTO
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
import com.aa.swipe.network.domains.profile.model.sticker.Sticker
import com.aa.swipe.network.domains.profile.model.sticker.StickerDTO
import com.aa.swipe.network.domains.profile.model.sticker.StickerRequest
import com.aa.swipe.network.domains.profile.model.sticker.StickerResponse
import com.aa.swipe.network.domains.profile.model.topspot.TopSpotStatusResult
import com.aa.swipe.network.domains.profile.model.topspot.TopSpotSummary
import com.aa.swipe.network.id.UserIdFetcher
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.aa.swipe.sticker.bottomsheet.model.StickerProfileSearchDTO
import profile.setting.ProfileUsage
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import consent.AppConsentDocumentType
import com.aa.swipe.prompts.voice.editprofile.model.VoicePromptMetadata
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * The ProfileApi arrives as a Provider and is reached through api() in every method. The Moshi is
 * handed to BaseRetrofitService, whose moshi is reused below to serialize voice-prompt metadata.
 */
class ProfileService(
    api: Provider<ProfileApi>,
    moshi: Moshi,
    private val userIdProvider: UserIdProvider,
) :
    BaseRetrofitService<ProfileApi>(api, moshi) {
    /**
     * Reads the attribute configuration. getProfileSettingsSnapshot and getProfileMetadata return
     * the same ProfileSettingResponse type, but from the seek and social seek attribute endpoints.
     */
    suspend fun getProfileSettings(): ApiResponse<ProfileSettingResponse> {
        return callApi {
            api().getAttributesConfig()
        }
    }

    suspend fun getStickers(): ApiResponse<StickerResponse> =
        callApi { api().getStickersConfig() }

    /**
     * Searches for users using the provided criteria.
     */
    suspend fun searchUsers(searchUsersDTO: SearchUsersDTO): ApiResponse<SearchResult> {
        // The DTO goes to the swiper stack search unchanged; searchStickerProfiles returns the
        // same SearchResult type from a sticker search.
        return callApi { api().searchSwiperStack(searchUsersDTO) }
    }

    /**
     * Requests the status with the given consumption count; falls back to the default
     * request when no count is given or the counted request returns no response.
     */
    suspend fun getTopSpotStatus(consumptionCount: Int?): ApiResponse<TopSpotStatusResult> {
        return callApi {
            // A non-null count is wrapped in the POST body. The elvis handles both a null count
            // and a null POST result, so either case issues requestTopSpotStatus. Example: a count
            // of 3 posts consumptionCount = 3, while null sends only the plain request.
            val response = consumptionCount?.let {
                api().postTopSpotStatus(TopSpotStatusRequestDto(consumptionCount = it))
            } ?: api().requestTopSpotStatus()
            response
        }
    }

    suspend fun getTopSpotSummary(): ApiResponse<TopSpotSummary> {
        return callApi {
            api().getTopSpotSummaryConfig()
        }
    }

    suspend fun getUser(
        userId: String,
        searchMode: SearchMode,
        includeInteractionHistory: Boolean,
    ): ApiResponse<User> {
        return callApi {
            // The second argument is fixed at false for every call made here, and searchMode is
            // sent as its value rather than the enum itself.
            api().getUser(userId, false, includeInteractionHistory, searchMode.value)
        }
    }

    suspend fun getProfileSettingsSnapshot(): ApiResponse<ProfileSettingResponse> {
        return callApi {
            api().getSeekAttributes()
        }
    }

    suspend fun getProfileMetadata(): ApiResponse<ProfileSettingResponse> {
        return callApi {
            api().getSocialSeekAttributes()
        }
    }

    suspend fun getSelectPrompts(): ApiResponse<SelectPromptsResponse> {
        return callApi {
            api().getPromptsConfig()
        }
    }

    suspend fun updateEssay(
        attributeType: Int,
        editProfileEssayDTO: ProfileEditSelfEssayDTO,
    ): ApiResponse<Void> {
        // attributeType goes with the edited essay body. callVoidApi reports only success or
        // failure, with no body to read.
        return callVoidApi(needAuth = true) {
            api().updateSelfEssays(attributeType, editProfileEssayDTO)
        }
    }

    suspend fun submitAccountDeletionSurvey(
        request: AccountDeletionSurveyRequest
    ): ApiResponse<AccountDeletionSurveyResponse> =
        callApi { api().postAccountDeletionSurvey(request) }

    /**
     * Keeps only stickers that have a selectedPosition, turning that position into the order
     * field. Example: stickers at positions 0, null and 2 yield two requests with order 0 and 2.
     * An empty or fully unplaced list yields a StickerDTO with an empty list, which updateStickers
     * still sends.
     */
    private fun toStickerDto(stickers: List<Sticker>): StickerDTO {
        val stickerRequests = stickers.mapNotNull { sticker ->
            sticker.selectedPosition?.let { position ->
                StickerRequest(
                    userStickerId = sticker.id,
                    order = position.toInt(),
                    id = sticker.profileAttributeId,
                )
            }
        }
        return StickerDTO(stickers = stickerRequests)
    }

    suspend fun postLegalConsents(request: LegalConsentsPostRequest): ApiResponse<Void> {
        return callVoidApi(needAuth = true) {
            api().postLegalConsents(request)
        }
    }

    /**
     * Updates profile settings for the authenticated user.
     */
    suspend fun updateProfileSettings(attributes: List<ProfileSettingDTO>): ApiResponse<Void> {
        // Calls the same updateSelfAttributes endpoint as updateProfileAttributes, so the two
        // methods send identical requests for the same list.
        return callVoidApi(needAuth =  true) { api().updateSelfAttributes(attributes) }
    }

    suspend fun updateEssayText(editProfileEssayDTO: ProfileEditSelfEssayDTO): ApiResponse<Void> {
        return callVoidApi(needAuth =  true) { api().postSelfEssays(editProfileEssayDTO) }
    }

    suspend fun updateSelfProfiles(selfProfilesDTO: List<EditSelfProfilesDTO>): ApiResponse<Void> {
        return callVoidApi(needAuth = true) {
            // The id is read from the flow's current value when the block runs, without the
            // isValid check and UserIdFetcher step that getCurrentUser applies.
            val userId: String = userIdProvider.userIdFlow.value.id
            api().updateSelfProfiles(userId, selfProfilesDTO)
        }
    }

    suspend fun updateStickers(stickers: List<Sticker>): ApiResponse<Void> {
        // Conversion runs inside the request block, so the server receives only the stickers that
        // toStickerDto keeps.
        return callVoidApi(needAuth = true) { api().updateProfileStickers(toStickerDto(stickers)) }
    }

    /**
     * Update profile attributes for the authenticated user.
     */
    suspend fun updateProfileAttributes(attributes: List<ProfileSettingDTO>): ApiResponse<Void> {
        return callVoidApi(needAuth =  true) { api().updateSelfAttributes(attributes) }
    }

    suspend fun replaceProfileSettings(attributes: List<ProfileSettingDTO>): ApiResponse<Void> {
        // Unlike the two self-attribute updates, this sends the list to updateSeekAttributes.
        return callVoidApi(needAuth =  true) { api().updateSeekAttributes(attributes) }
    }

    /** Uploads the member's recorded answer (an AAC file) to voice prompt [promptId], with its metadata as JSON. */
    suspend fun uploadVoicePrompt(promptId: Int, audio: File, metadata: VoicePromptMetadata): ApiResponse<Void> {
        // The form field is named audio, carries the file's own name and is typed audio/aac.
        // OkHttp reads the file content only when the request body is written.
        val audioPart = MultipartBody.Part.createFormData("audio", audio.name, audio.asRequestBody("audio/aac".toMediaType()))
        // Metadata is serialized with the base service's Moshi before callVoidApi runs, then sent
        // as a separate application/json part next to the audio.
        val metadataJson = moshi.adapter(VoicePromptMetadata::class.java).toJson(metadata)
        return callVoidApi(needAuth = true) {
            api().uploadVoicePrompt(promptId, audioPart, metadataJson.toRequestBody("application/json".toMediaType()))
        }
    }

    suspend fun submitProfile(): ApiResponse<Void> {
        return callVoidApi(needAuth = true) { api().submitProfile() }
    }

    suspend fun resetProfile(): ApiResponse<Void> {
        return callVoidApi(needAuth = true) { api().resetProfile() }
    }

    suspend fun deleteAccount(): ApiResponse<Void> {
        return callVoidApi(needAuth = true) { api().deleteAccount() }
    }

    suspend fun getAccountDeletionSurveyConfig():
        ApiResponse<AccountDeletionSurveyConfigResponse> {
        return callApi { api().getAccountDeletionSurveyConfig() }
    }

    suspend fun getBirthdate(): ApiResponse<BirthdateResponse> {
        return callApi { api().getBirthdate() }
    }

    suspend fun getAccountDeleteEligibility(): ApiResponse<AccountsDeleteEligibilityStatusResponse> =
        callApi { api().getDeleteEligibilityStatus() }

    /**
     * Fetches legal consents.
     *
     * @param maxResults Max number of records to return
     * @param type Consent document type, optional
     */
    suspend fun getLegalConsents(
        maxResults: Int,
        type: AppConsentDocumentType?,
    ): ApiResponse<LegalConsentsGetResponse> {
        return callApi {
            // A null type becomes a null documentType; otherwise the enum's value is sent.
            api().getLegalConsents(maxResults = maxResults, documentType = type?.value)
        }
    }

    /**
     * Fetches profile settings filtered by usage.
     */
    suspend fun getProfileSettingsForUsage(usage: ProfileUsage): ApiResponse<ProfileSettingResponse> {
        return callApi {
            api().getAttributesConfigForUsage(usage = usage)
        }
    }

    /**
     * Fetches profile settings filtered by IDs.
     */
    suspend fun getProfileSettingsByIds(ids: List<Int>): ApiResponse<ProfileSettingResponse> {
        return callApi {
            api().getAttributesConfigByIds(ids = ids)
        }
    }

    /**
     * Fetches the latest profile settings.
     */
    suspend fun getLatestProfileSettings(): ApiResponse<ProfileSettingResponse> {
        return callApi {
            api().getSelfAttributes()
        }
    }

    /**
     * The return type is written with its full package because ProfileQualityDto is not imported.
     */
    suspend fun getProfileQuality(): ApiResponse<com.aa.swipe.network.domains.profile.dto.ProfileQualityDto> =
        callApi { api().getProfileQuality() }

    /**
     * Search for users by stickers.
     *
     * @param stickerProfileSearchDTO The search criteria
     */
    suspend fun searchStickerProfiles(stickerProfileSearchDTO: StickerProfileSearchDTO): ApiResponse<SearchResult> {
        return callApi {
            api().searchSticker(stickerProfileSearchDTO = stickerProfileSearchDTO)
        }
    }

    /**
     * Retrieves the list of profile filter options.
     */
    suspend fun getProfileFilterOptions(): ApiResponse<out List<ReactionItem>?> {
        // The declared type allows the body to be a null list, so callers must handle a success
        // without items.
        return callApi {
            api().getReactionsConfig()
        }
    }

    /** The members in Spotlight now (the [userId] one first when given). */
    suspend fun getSpotlight(userId: String?) = callApi { api().getSpotlight(userId) }

    suspend fun getSearchFilters(): ApiResponse<SearchFiltersResult> {
        return callApi {
            api().getSearchFilters()
        }
    }

    /**
     * Fetches the current user, waiting for a valid user id first if needed.
     */
    @Suppress("unused")
    suspend fun getCurrentUser(): ApiResponse<User> {
        return callApi {
            // If the flow already holds a valid id, that value is used at once. Otherwise the
            // whole flow, not just its value, is handed to UserIdFetcher.fetch, and the id it
            // returns is used.
            val response = userIdProvider.userIdFlow
            val userIdValue =
                if (response.value.isValid)
                    response.value
                else UserIdFetcher.fetch(response)

            api().run {
                // Uses named arguments with useLatestSearchFilters = true and leaves getUser's
                // other parameters at their defaults, unlike getUser above, which passes four
                // values positionally.
                getUser(userId = userIdValue.id, useLatestSearchFilters = true)
            }
        }
    }

    /**
     * Shared numeric ids and API path segments. The three SEEK_ values are negative, unlike every
     * other numeric id declared here.
     */
    companion object {
        const val PRONOUNS_PROFILE_ATTRIBUTE = 518

        const val RELATIONSHIP_STATUS_PROFILE_ATTRIBUTE = 413

        const val DATING_PROFILE_ATTRIBUTE = 156

        const val INTENTION_PROFILE_ATTRIBUTE = 414

        const val FRIENDSHIP_ATTRIBUTE_ID = 37

        const val GENDER_IDENTITY_PROFILE_ATTRIBUTE = 256

        const val SEEK_AGE = -1001

        const val SEEK_DISTANCE = -1002

        const val SEEK_GENDER = -1003

        const val APPEARANCE_CATEGORY = 2
        const val ABOUT_ME_ESSAY_ID = 38
        const val GENDER_IDENTITY_API_PATH = "/genderIdentity"
        const val GENDER_API_PATH = "/gender"
        const val OCCUPATION_ESSAY_ID = 204
        const val EDUCATION_ESSAY_ID = 58
        const val FAITH_STATEMENT_ESSAY_ID = 53
        const val ROOTS_PROFILE_ATTRIBUTE = 412
    }
}
