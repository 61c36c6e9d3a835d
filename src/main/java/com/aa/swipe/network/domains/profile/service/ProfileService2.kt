/*
 * Exposes the profile, account, settings and selfie-verification endpoints of UserApi as suspend
 * functions that each return an ApiResponse. Every method makes one API call inside the inherited
 * executeCall block, reaching the API through getApi() when the call runs. The six methods that
 * return ApiResponse<Void> pass true to executeCall, and the others use its default. The methods
 * share no state of their own, so they can be called in any order.
 */
package com.aa.swipe.network.domains.profile.service

import javax.inject.Provider
import app.network.api.UserApi
import com.aa.swipe.network.domains.onboarding.model.UserAccountInfo
import com.aa.swipe.network.domains.profile.dto.ProfileRequestDto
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
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi

/**
 * The Provider and Moshi go straight to BaseRetrofitService, so this class keeps no fields.
 */
class ProfileService2(
    api: Provider<UserApi>,
    moshi: Moshi,
) : BaseRetrofitService<UserApi>(api, moshi) {
    /**
     * The DTO is flattened with toFieldMap() and sent to getPresentationProfile, and the Profile
     * that comes back is wrapped in the ApiResponse.
     */
    suspend fun updateProfile(dto: ProfileRequestDto): ApiResponse<Profile> = executeCall {
        getApi().getPresentationProfile(dto.toFieldMap())
    }

    suspend fun getSelfieSession(): ApiResponse<SelfieVerificationSessionResponse> = executeCall {
        getApi().createSelfieVerificationSession()
    }

    /**
     * maxResults is forwarded unchanged, null included.
     */
    suspend fun getAccountInfo(maxResults: Int?): ApiResponse<UserAccountInfo> = executeCall {
        getApi().getAccount(maxResults)
    }

    /**
     * All three arguments go to getUserCertifications in the same order, and the nullable ones are
     * passed on as given.
     */
    suspend fun getCertifications(
        maxResults: Int?,
        userId: String,
        privateView: Boolean?,
    ): ApiResponse<UserCertificationsResponse> = executeCall {
        getApi().getUserCertifications(maxResults, userId, privateView)
    }

    suspend fun getUserSettings(): ApiResponse<UserSettings> = executeCall {
        getApi().getUserSettings()
    }

    suspend fun submitProfile(): ApiResponse<Void> = executeCall(true) {
        getApi().submitProfile()
    }

    /**
     * The raw email string is wrapped in UpdateEmailDto without any checking here.
     */
    suspend fun updateEmail(email: String): ApiResponse<Void> = executeCall(true) {
        getApi().updateEmail(UpdateEmailDto(email))
    }

    suspend fun updateRegistrationLocation(
        dto: RegistrationLocationDto,
    ): ApiResponse<Void> = executeCall(true) {
        getApi().postRegistrationLocation(dto)
    }

    /**
     * The whole list goes in one call, so an empty list still makes a request.
     */
    suspend fun updateSettingsBatch(
        dtos: List<UserSettingsUpdateDto>,
    ): ApiResponse<Void> = executeCall(true) {
        getApi().updateUserSettings(dtos)
    }

    suspend fun updateUserSettings(
        userSettings: UserSettings,
    ): ApiResponse<Void> = executeCall(true) {
        // Sends the complete UserSettings object through updateCultureCode, not a single field.
        getApi().updateCultureCode(userSettings)
    }

    suspend fun updateAdsEnabled(enabled: Boolean): ApiResponse<Void> = executeCall(true) {
        getApi().updateDisplayAdsSettings(UpdateUserSettingsAdsDto(enabled))
    }

    /**
     * Unlike getSelfieSession, this takes a request built by the caller.
     */
    suspend fun verifySelfie(request: SelfieVerificationRequest): ApiResponse<SelfieVerificationResponse> = executeCall {
        getApi().initiateSelfieVerification(request)
    }
}
