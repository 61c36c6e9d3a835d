/*
 * Wraps two profile services behind suspend calls, most of which pass straight through and return
 * the service's ApiResponse. Users that come back from the services, whether the signed-in member,
 * a viewed profile or search results, go through applyLiveUserData. That step strips attributes
 * switched off in app behavior and merges live-streaming data from the streamer lookup. The
 * signed-in user is cached after a fetch, and non-forced readers take a mutex so they wait for one
 * another and reuse a stored user. Two StateFlow flags report successful dating-preference and
 * self-profile saves until resetUpdateFlags lowers them, and getMemberInfo turns the
 * feature-status response into a MemberInfo with tier, payment type, top-spot timing and boost
 * options.
 */
package com.aa.swipe.network.domains.profile.repo

import com.aa.swipe.prompts.voice.editprofile.model.VoicePromptMetadata
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import scope.ScopeManager
import consent.AppConsentDocumentType
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PaymentType
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.api.dto.SearchUsersDTO
import com.aa.swipe.cards.LiveStreamUser
import com.aa.swipe.cards.StreamerLookup
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.model.BoostOption
import com.aa.swipe.model.LoadingState
import com.aa.swipe.model.MemberInfo
import com.aa.swipe.model.User
import com.aa.swipe.network.domains.config.service.AffinityConfigService
import com.aa.swipe.network.domains.legalconsent.model.LegalConsentsGetResponse
import com.aa.swipe.network.domains.legalconsent.model.LegalConsentsPostRequest
import com.aa.swipe.network.domains.onboarding.ProfileEditSelfEssayDTO
import com.aa.swipe.network.domains.onboarding.model.UserAccountInfo
import com.aa.swipe.network.domains.profile.dto.RegistrationLocationDto
import com.aa.swipe.network.domains.profile.dto.SelfieVerificationRequest
import com.aa.swipe.network.domains.profile.dto.SelfieVerificationResponse
import com.aa.swipe.network.domains.profile.dto.SelfieVerificationSessionResponse
import com.aa.swipe.network.domains.profile.dto.UserCertificationsResponse
import com.aa.swipe.network.domains.profile.model.AccountsDeleteEligibilityStatusResponse
import com.aa.swipe.network.domains.profile.model.BirthdateResponse
import com.aa.swipe.network.domains.profile.model.SearchResult
import com.aa.swipe.network.domains.profile.model.filters.SearchFiltersResult
import com.aa.swipe.network.domains.profile.model.setting.EditSelfProfilesDTO
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingDTO
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingResponse
import com.aa.swipe.network.domains.profile.model.setting.SelectPromptsResponse
import com.aa.swipe.network.domains.profile.model.topspot.TopSpotStatusResult
import com.aa.swipe.network.domains.profile.service.ProfileService
import com.aa.swipe.network.domains.profile.service.ProfileService2
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.editprofile.attributes.model.view.ProfileAttributeView
import subscription.SubscriptionType
import profile.setting.ProfileUsage
import ratecard2.RateCardType
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asStateFlow

/** Aggregates profile-related APIs backed by the affinity and match services. */
class ProfileRepository
    constructor(
        private val memberManager: javax.inject.Provider<MemberManager>,
        private val scope: ScopeManager,
        private val affinityService: ProfileService,
        private val affinityConfigService: AffinityConfigService,
        private val appConfiguration: PreferenceFlows,
        private val liveStreamerRepo: StreamerLookup,
        private val matchService: ProfileService2,
    ) {
        // Serializes non-forced getSelfUser calls so that two callers arriving together do not
        // both hit the network; forced refetches and clearCachedSelfUser do not take it.
        private val selfUserMutex = Mutex()
        // Holds the last user stored by fetchSelfUser, already passed through applyLiveUserData; a
        // response with no body sets it back to null, so the next getSelfUser fetches again.
        private var cachedSelfUser: User? = null

        // Set to true by a successful updateDatingPreferences and left true until
        // resetUpdateFlags; because StateFlow skips equal values, a second success while it is
        // already true emits nothing new.
        private val _datingPreferencesUpdate = MutableStateFlow(false)
        val datingPreferencesUpdate: StateFlow<Boolean> = _datingPreferencesUpdate.asStateFlow()

        // Follows the same pattern as the dating-preferences flag, but is raised by a successful
        // saveSelfProfiles.
        private val _selfProfileUpdate = MutableStateFlow(false)
        val selfProfileUpdate: StateFlow<Boolean> = _selfProfileUpdate.asStateFlow()

        // Lazy, so the supported search modes are read once on first use; an empty list falls back
        // to SearchMode.default(), and later changes to the list are not seen.
        val defaultUserLookupSearchMode: SearchMode by lazy {
            appConfiguration.supportedSearchModes.value.firstOrNull() ?: SearchMode.default()
        }

        // region Profile Settings / Updates
        private suspend fun fetchSelfUser(): ApiResponse<User> {
            // The self user is fetched without live-stream data, so applyLiveUserData sets the
            // streaming fields to false and null and only strips disabled attributes.
            val response = affinityService.getCurrentUser()
            val live = response.data?.let { applyLiveUserData(it) }
            // The cache is written before the success check, so it mirrors whatever body came
            // back, including null.
            cachedSelfUser = live
            // On success the filtered user is re-wrapped with a 200 status; otherwise the original
            // response, with its error details, is returned unchanged.
            return if (response.isSuccessful && live != null) {
                ApiResponse.success(live, 200)
            } else {
                response
            }
        }

        suspend fun fetchSettings(): ApiResponse<ProfileSettingResponse> = affinityService.getLatestProfileSettings()

        suspend fun fetchSearchFilters(): SearchFiltersResult? = affinityService.getSearchFilters().data

        suspend fun fetchSettingsByIds(ids: List<Int>): ApiResponse<ProfileSettingResponse> = affinityService.getProfileSettingsByIds(ids)

        suspend fun fetchDefaultSettings(): ProfileSettingResponse? = affinityService.getProfileSettings().data

        suspend fun fetchSettingsByUsage(usage: ProfileUsage): ApiResponse<ProfileSettingResponse> = affinityService.getProfileSettingsForUsage(usage)

        suspend fun fetchPrimarySettings(): ApiResponse<ProfileSettingResponse> = affinityService.getProfileSettingsSnapshot()

        suspend fun fetchSecondarySettings(): ApiResponse<ProfileSettingResponse> = affinityService.getProfileMetadata()

        suspend fun fetchSelectPrompts(): ApiResponse<SelectPromptsResponse> = affinityService.getSelectPrompts()

        // maxResults defaults to 1 and is handed to the match service as given, null included.
        suspend fun fetchAccountInfo(maxResults: Int? = 1): ApiResponse<UserAccountInfo> = matchService.getAccountInfo(maxResults)

        suspend fun fetchUserCertifications(
            maxResults: Int? = null,
            userId: String,
            privateView: Boolean? = true,
        ): ApiResponse<UserCertificationsResponse> =
            matchService.getCertifications(maxResults, userId, privateView)

        suspend fun saveProfileSettings(attributes: List<ProfileSettingDTO>): ApiResponse<Void> =
            affinityService.replaceProfileSettings(attributes)

        // Calls the same replace endpoint as saveProfileSettings, but also raises
        // datingPreferencesUpdate when the call succeeds.
        suspend fun updateDatingPreferences(attributes: List<ProfileSettingDTO>): ApiResponse<Void> =
            affinityService.replaceProfileSettings(attributes).also { resp ->
                if (resp.isSuccessful) _datingPreferencesUpdate.value = true
            }

        suspend fun updateProfileSettings(attributes: List<ProfileSettingDTO>): ApiResponse<Void> = affinityService.updateProfileSettings(attributes)

        suspend fun updateSelfEssay(profileEditSelfEssayDTO: ProfileEditSelfEssayDTO): ApiResponse<Void> =
            affinityService.updateEssayText(profileEditSelfEssayDTO)

        suspend fun updateProfileAttribute(attributeType: Int, profileEditSelfEssayDTO: ProfileEditSelfEssayDTO): ApiResponse<Void> =
            affinityService.updateEssay(attributeType, profileEditSelfEssayDTO)

        suspend fun updateRegistrationLocation(
            latitude: Double,
            longitude: Double,
        ): ApiResponse<Void> = matchService.updateRegistrationLocation(RegistrationLocationDto(latitude, longitude))

        suspend fun submitSelfieVerification(request: SelfieVerificationRequest): ApiResponse<SelfieVerificationResponse> =
            matchService.verifySelfie(request)

        suspend fun startSelfieVerification(): ApiResponse<SelfieVerificationSessionResponse> = matchService.getSelfieSession()

        suspend fun sendEmailVerification(email: String): ApiResponse<Void> = matchService.updateEmail(email)

        suspend fun resendVerification(): ApiResponse<Void> = matchService.submitProfile()

        suspend fun getBirthdate(): ApiResponse<BirthdateResponse> = affinityService.getBirthdate()

        suspend fun postLegalConsents(request: LegalConsentsPostRequest): ApiResponse<Void> = affinityService.postLegalConsents(request)

        suspend fun getLegalConsents(
            maxResults: Int = 50,
            type: AppConsentDocumentType? = null,
        ): ApiResponse<LegalConsentsGetResponse> =
            affinityService.getLegalConsents(maxResults, type)

        // endregion

        // View Profile
        suspend fun fetchUser(
            userId: String,
            searchMode: SearchMode? = null,
            includeInteractionHistory: Boolean = false,
            includeLiveData: Boolean = false,
        ): ApiResponse<User> {
            // A null searchMode falls back to defaultUserLookupSearchMode; a failed response
            // returns at once, before any live-stream lookup.
            val resp = affinityService.getUser(userId, searchMode ?: defaultUserLookupSearchMode, includeInteractionHistory)
            if (!resp.isSuccessful) return resp
            val liveData =
                if (includeLiveData) {
                    // The lookup is batched by id, so a one-element list is passed and the result
                    // is indexed by the same id; a user absent from the map yields null here.
                    liveStreamerRepo.fetchStreamers(listOf(userId))[userId]
                } else {
                    null
                }
            // The user goes through applyLiveUserData even when includeLiveData is false, so
            // disabled attributes are removed in every case.
            return ApiResponse.wrap(resp.data?.let { applyLiveUserData(it, liveData) })
        }

        suspend fun getSelfUser(forceRefetch: Boolean = false): ApiResponse<User> {
            // A forced refetch skips the mutex and the cache check, so it can run alongside a
            // locked fetch; whichever finishes last decides what cachedSelfUser holds.
            if (forceRefetch) return fetchSelfUser()

            selfUserMutex.lock()
            try {
                // The return inside let leaves the function, and the finally block still releases
                // the lock.
                cachedSelfUser?.let { return ApiResponse.success(it, 200) }
                return fetchSelfUser()
            } finally {
                selfUserMutex.unlock()
            }
        }

        // Writes the cache without the mutex; the next non-forced getSelfUser call then fetches
        // again.
        fun clearCachedSelfUser() {
            cachedSelfUser = null
        }

        /** The account just finished registration: the self user cached before it is stale. */
        fun markRegistrationComplete() {
            clearCachedSelfUser()
        }

        suspend fun resetProfile(): ApiResponse<Void> = affinityService.resetProfile()

        /** Saves the member's recorded answer to voice prompt [promptId] (the audio, its duration and waveform). */
        suspend fun uploadVoicePrompt(promptId: Int, audio: java.io.File, metadata: VoicePromptMetadata): ApiResponse<Void> =
            affinityService.uploadVoicePrompt(promptId, audio, metadata)

        /** Submits the new member's profile for review (once the minimum photos are uploaded). */
        suspend fun submitProfile(): ApiResponse<Void> = affinityService.submitProfile()

        // Failed searches are returned unchanged; for successful ones every returned user id goes
        // into one streamer lookup rather than one call per user.
        suspend fun searchUsers(searchUsersDTO: SearchUsersDTO): ApiResponse<SearchResult> =
            affinityService.searchUsers(searchUsersDTO).let { response ->
                if (!response.isSuccessful) {
                    return@let response
                }

                val searchResult = response.data
                val userList = searchResult?.users.orEmpty()
                val liveStreamerLookup = liveStreamerRepo.fetchStreamers(userList.map { it.id })

                // If the result has no user list, users stays null in the copy rather than
                // becoming an empty list; each user found is filtered and given its own live data,
                // or the not-streaming defaults when the lookup has no entry.
                val updatedUsers = searchResult?.users?.map { applyLiveUserData(it, liveStreamerLookup[it.id]) }
                ApiResponse.wrap(searchResult?.copy(users = updatedUsers))
            }

        // Returns 0 when there is no status body, the most recent activation is not active, or
        // either its start or end time is missing.
        suspend fun getTopSpotRemainingMillis(count: Int?): Long {
            val response = affinityService.getTopSpotStatus(count)
            val status: TopSpotStatusResult = response.data ?: return 0L
            val activation = status.mostRecentActivation()
            if (!activation.isActive) return 0L
            val startTime = activation.startTime ?: return 0L
            val endTime = activation.endTime ?: return 0L
            // This measures the time from now until the end of the window. For example, at
            // 10:02:00 with end 10:05:00 it gives 180000 ms. An end already passed clamps to 0.
            val durationMillis = endTime.toInstant().toEpochMilli() - System.currentTimeMillis()
            return durationMillis.coerceAtLeast(0L)
        }

        // Runs on the background context from ScopeManager and returns null when the
        // feature-status response has no body.
        suspend fun getMemberInfo(): MemberInfo? =
            withContext(scope.backgroundContext()) {
                val statusResp = affinityConfigService.getFeaturesStatus()
                val status = statusResp.data ?: return@withContext null

                val membershipType =
                    when (status.subscriptionType ?: SubscriptionType.None) {
                        SubscriptionType.None -> ""
                        SubscriptionType.AffinityPremium ->
                            RateCardType.TierOneType.name
                        SubscriptionType.AffinityElite ->
                            RateCardType.TierTwoType.name
                        SubscriptionType.SalamsGold ->
                            RateCardType.TierTwoType.name
                        SubscriptionType.SalamsDiamond ->
                            RateCardType.TierThreeType.name
                        SubscriptionType.AffinityTierThree ->
                            RateCardType.TierThreeType.name
                    }

                val paymentType =
                    when {
                        // Google in-app billing is checked first, so if both flags are true the
                        // payment type is GOOGLE_IAB; null flags count as false.
                        status.isGoogleIab == true -> PaymentType.GOOGLE_IAB
                        status.isIap == true -> PaymentType.APPLE_APP_STORE
                        else -> PaymentType.NONE
                    }

                val topSpotActivation = status.topSpot?.activation
                // Stays null when there is no activation, and an isActive of null counts as
                // active.
                val topSpotRemainingMillis =
                    topSpotActivation?.let { activation ->
                        val active = activation.isActive ?: true
                        if (!active) return@let 0L
                        // Both timestamps are needed for the millisecond difference. Otherwise the
                        // value is durationSeconds, or 0, converted to milliseconds.
                        if (activation.startTime != null && activation.endTime != null) {
                            // The difference is end minus start, the full length of the window
                            // rather than the time left from now as in getTopSpotRemainingMillis;
                            // a start of 10:00:00 and an end of 10:15:00 give 900000, and an end
                            // before the start clamps to 0.
                            val diff =
                                activation.endTime!!.toInstant().toEpochMilli() -
                                    activation.startTime!!.toInstant().toEpochMilli()
                            diff.coerceAtLeast(0L)
                        } else {
                            (activation.durationSeconds ?: 0).toLong() * 1000L
                        }
                    }

                // The list is empty when aggregate options are absent or disabled; items missing
                // either count or multiplier are skipped rather than defaulted.
                val boostOptions =
                    buildList {
                        val aggregateOptions = status.topSpotAggregateOptions
                        if (aggregateOptions?.isEnabled == true) {
                            aggregateOptions.items?.forEach { item ->
                                item.count?.let { count ->
                                    item.multiplier?.let { multiplier ->
                                        add(BoostOption(count, multiplier))
                                    }
                                }
                            }
                        }
                    }

                // Keeps only features whose flag is true and lowercases their names, so {"Boost":
                // true, "Notes": false} gives {"boost"}; a null map gives an empty set.
                val availableFeatures =
                    status.userFeatures
                        ?.filter { it.value }
                        ?.keys
                        ?.map { it.lowercase() }
                        ?.toSet()
                        ?: emptySet()

                val activationDurationSeconds = topSpotActivation?.durationSeconds ?: 0
                // A positive duration gets one extra second before conversion to milliseconds, so
                // 300 seconds becomes 301 and then 301000 ms; zero or a missing duration stays 0.
                val timerDuration =
                    if (activationDurationSeconds > 0) {
                        activationDurationSeconds + 1
                    } else {
                        0
                    }

                // The provider is resolved here at call time, and the cooldown comes from the
                // member's current balances rather than from the status response.
                val balances = memberManager.get().balancesFlow.value
                // The arguments are positional, so their order must match MemberInfo's
                // constructor; swapping two values of the same type would still compile but
                // misplace them.
                MemberInfo(
                    membershipType,
                    balances.cooldownRemaining,
                    false,
                    paymentType.value,
                    0,
                    null,
                    status.topSpot?.remainingSeconds ?: 0,
                    timerDuration * 1000L,
                    topSpotRemainingMillis,
                    status.likesPlus?.count ?: 0,
                    status.notes?.count ?: 0,
                    status.swlyConsumable?.count ?: 0,
                    boostOptions,
                    availableFeatures,
                ).apply {
                    // Marks the result as loaded from the server, set after construction through
                    // apply.
                    loadingStatus = LoadingState.FROM_SERVER
                }
            }

        // Builds the exclusion list from app behavior on every call, so a change in those flags
        // takes effect for the next user processed; with no live user the three streaming fields
        // become false, null and false.
        fun applyLiveUserData(
            user: User,
            liveUser: LiveStreamUser? = null,
        ): User {
            val excludedIds = mutableListOf<Int>()
            val appBehavior = AppBehaviorAccessor.appBehavior2
            // Attributes 256 and 412 and the id in denominationAttributeID are each removed only
            // when their own flag is off.
            if (!appBehavior.isAttr256Enabled) {
                excludedIds.add(256)
            }
            if (!appBehavior.isAttr412Enabled) {
                excludedIds.add(412)
            }
            if (!appBehavior.isAttrEnabled) {
                excludedIds.add(appBehavior.denominationAttributeID)
            }
            // The spread passes the collected ids as the vararg; with none excluded every
            // attribute is kept, and copy leaves the input user unchanged.
            val userProfileAttributes = excludeAttributes(user.userProfileAttributes, *excludedIds.toIntArray())
            return user.copy(
                isLiveStreamer = liveUser?.isLiveStreamer ?: false,
                streamingPlatformId = liveUser?.streamerId,
                isLiveStreamerFollowed = liveUser?.isFollowed ?: false,
                userProfileAttributes = userProfileAttributes,
            )
        }

        // Removes every attribute whose id is among removeIds while keeping the order of the rest;
        // with no ids it returns all of them.
        fun excludeAttributes(
            attributes: List<ProfileAttributeView>,
            vararg removeIds: Int,
        ): List<ProfileAttributeView> = attributes.filter { it.id !in removeIds }

        // Lowers both flags, after which the next successful save changes the value again and
        // collectors see a new emission.
        fun resetUpdateFlags() {
            _datingPreferencesUpdate.value = false
            _selfProfileUpdate.value = false
        }

        // Not suspending: the call starts on scope.io and returns a Deferred at once, so the
        // caller must await it for the result; the flag is raised inside that coroutine only on
        // success.
        fun saveSelfProfiles(selfProfilesDTO: List<EditSelfProfilesDTO>): Deferred<ApiResponse<Void>> =
            scope.io.async {
                affinityService.updateSelfProfiles(selfProfilesDTO).also { resp ->
                    if (resp.isSuccessful) _selfProfileUpdate.value = true
                }
            }

        suspend fun getAccountDeleteEligibility(): ApiResponse<AccountsDeleteEligibilityStatusResponse> =
            affinityService.getAccountDeleteEligibility()
    }
