package com.aa.swipe.main.config.repo.featureconfig

import ratecard2.RateCardType

import Ko.A

import com.squareup.moshi.Moshi

import app.logging2.AppLogger
import app.registry.ServiceRegistry
import app.time.parsing.ClockTime

import com.app.swipe.main.PreferenceFlows
import com.app.swipe.main.config.repo.BaseAppConfigRepository
import com.app.swipe.main.config.repo.RemoteConfigRepository
import com.aa.swipe.database.settings.manager.SettingsManager
import com.aa.swipe.network.domains.config.model.FeatureConfig
import com.aa.swipe.network.domains.config.model.FeatureConfigJsonAdapter
import com.aa.swipe.network.domains.config.service.AffinityConfigService

import org.joda.time.Duration

class FeatureConfigRepository(
    moshi: Moshi,
    settings: SettingsManager,
    private val networkClient: ServiceRegistry,
) : BaseAppConfigRepository(moshi, settings) {

    companion object {
        /**
         * loadAnonConfig stores this value and loadSslConfig stores minTTL, both under
         * sslTimestampKey.
         */
        private val timeToLive = Duration.c(1L)
        private val minTTL = Duration.d(5L)
    }

    override val cachedConfigKey: String
        get() = "featureConfigRepositoryCachedFile"
    override val anonTimestampKey: String
        get() = "featureConfigRepositoryLastSaved"
    override val sslTimestampKey: String
        get() = "featureConfigRepositoryTTL"
    override val sourceKey: String
        get() = "featureConfigRepositorySource"
    override suspend fun clearCache() {
        // Both timestamp keys get -1 in place of any stored value. The cached config under
        // cachedConfigKey is left as it is.
        settings.put(anonTimestampKey, -1)
        settings.put(sslTimestampKey, -1)
    }

    override suspend fun loadSslConfig(): PreferenceFlows? {
        return super.loadSslConfig()?.also {
            // Written only when the base load returns a config; a null result leaves the stored
            // value as it was. This path stores minTTL, while loadAnonConfig stores timeToLive
            // under the same key.
            settings.put(sslTimestampKey, minTTL.k())
        }
    }

    override suspend fun loadAnonConfig(): PreferenceFlows? {
        return super.loadAnonConfig()?.also {
            // Uses the same key as loadSslConfig, so whichever of the two loads succeeded last
            // decides the stored value.
            settings.put(sslTimestampKey, timeToLive.k())
        }
    }

    override fun parseConfig(json: String): PreferenceFlows? {
        // Returns null when the adapter yields null, such as for the JSON literal null. Moshi
        // throws on malformed JSON, and this method does not catch it. Unlike fetchConfig, parsing
        // writes nothing back to settings.
        return FeatureConfigJsonAdapter(moshi).fromJson(json)?.let { toCacheModel(it) }
    }

    override suspend fun fetchConfig(): PreferenceFlows? {
        AppLogger.logInfo("AppConfigLoader", "Requesting FeatureConfig data...")

        return try {
            // Wait until the network client is ready before looking up services.
            networkClient.ready.A { it }

            // The service map is read once, after the wait above, so a service registered later is
            // not seen by this call.
            val serviceMap = networkClient.services.value

            // A missing entry throws IllegalStateException, which the catch below turns into the
            // fallback model instead of letting it escape.
            check(serviceMap.containsKey(AffinityConfigService::class.java)) {
                "${AffinityConfigService::class.java.simpleName} is missing."
            }

            val service = serviceMap[AffinityConfigService::class.java] as AffinityConfigService
            val response = service.getFeatureConfig()
            if (response.isSuccessful()) {
                // A successful response with no body makes the whole call return null, unlike the
                // failure paths, and nothing is written to settings.
                response.body()?.let {
                    // The server model is saved before conversion, so the cache holds
                    // FeatureConfig JSON that parseConfig can turn back into the same cache model.
                    saveToSettings(it)
                    // Convert the data model to the cache model.
                    toCacheModel(it)
                }
            } else {
                val errorResponse = response.error()
                val e = Exception("Failed to download FeatureConfig data: ${errorResponse?.message ?: "Unknown Reason"}.")
                AppLogger.logError("AppConfigLoader", e, e.message ?: "")
                // A failed response still returns a non-null model: a fresh RemoteConfigRepository
                // whose only change is _swlyIntroCount set to 1. Callers cannot tell it apart from
                // a sparse successful config by checking for null.
                RemoteConfigRepository().apply { _swlyIntroCount.value = 1 }
            }
        } catch (e: Throwable) {
            val ex = Exception("Failed to download FeatureConfig data: ${e.message}.")
            AppLogger.logError("AppConfigLoader", ex, ex.message ?: "")
            // Any throwable from the steps above lands here, including the failed check for the
            // service and a failed cast. It yields the same fallback model as a failed response.
            RemoteConfigRepository().apply { _swlyIntroCount.value = 1 }
        }
    }

    /**
     * Builds a new RemoteConfigRepository from the server model. Each field is copied only when
     * the server sent a non-null value. An absent field keeps whatever a fresh
     * RemoteConfigRepository starts with, so a missing key never clears a setting.
     */
    fun toCacheModel(config: FeatureConfig): RemoteConfigRepository {
        return RemoteConfigRepository().apply {
            config.swlyRevealThreshold?.let {
                _swlyIntroCount.value = config.swlyRevealThreshold
            }

            config.swlyEnabled?.let {
                _isSwlyEnabled.value = config.swlyEnabled
            }

            config.swlyRedesignBannerEnabled?.let {
                _isSwlyRedesignBannerEnabled.value = config.swlyRedesignBannerEnabled
            }

            config.monetizationConnectionsCtaEnabled?.let {
                _socialCTAEnabled.value = config.monetizationConnectionsCtaEnabled
            }

            // _monetizationSwipeLeftConversationPrompt
            config.monetizationSwiperInterstitialsEnabled?.let {
                _monetizationSwipeLeftConversationPrompt.value = config.monetizationSwiperInterstitialsEnabled
            }

            // _maximumSearchPageSize
            config.searchSize?.let {
                _maximumSearchPageSize.value = config.searchSize
            }

            // _searchPagePrefetchCount
            config.searchPrefetch?.let {
                _searchPagePrefetchCount.value = config.searchPrefetch
            }

            // _aboutMeSizeRequired
            config.aboutMeSizeRequired?.let {
                _aboutMeSizeRequired.value = config.aboutMeSizeRequired
            }

            // _aboutMeSizeMinCharacters
            config.aboutMeSizeMinCharacters?.let {
                _aboutMeSizeMinCharacters.value = config.aboutMeSizeMinCharacters
            }

            // _aboutMeSizeMaxCharacters
            config.aboutMeSizeMaxCharacters?.let {
                _aboutMeSizeMaxCharacters.value = config.aboutMeSizeMaxCharacters
            }

            config.educationSizeMaxCharacters?.let {
                _educationSizeMaxCharacters.value = config.educationSizeMaxCharacters
            }

            config.aboutMeLowQualityThresholdCharacters?.let {
                _aboutMeLowQualityThresholdCharacters.value = config.aboutMeLowQualityThresholdCharacters
            }

            config.faithStatementSizeRequired?.let {
                _faithStatementSizeRequired.value = config.faithStatementSizeRequired
            }

            config.faithStatementSizeMinCharacters?.let {
                _faithStatementSizeMinCharacters.value = config.faithStatementSizeMinCharacters
            }

            config.faithStatementSizeMaxCharacters?.let {
                _faithStatementSizeMaxCharacters.value = config.faithStatementSizeMaxCharacters
            }

            config.distanceEnabled?.let {
                _distanceEnabled.value = config.distanceEnabled
            }

            // _radiiBreakPoints
            config.distanceIncrements?.let {
                _radiiBreakPoints.value = config.distanceIncrements
            }

            // _enableStreaming
            config.usePushForRTC?.let {
                _enableStreaming.value = config.usePushForRTC
            }

            // _consentManagementEnabled
            config.consentManagementEnabled?.let {
                _consentManagementEnabled.value = config.consentManagementEnabled
            }

            // _profileAttributesEnabled
            config.profileAttributesEnabled?.let {
                _profileAttributesEnabled.value = config.profileAttributesEnabled
            }

            // _profileFiltersEnabled
            config.profileFiltersEnabled?.let {
                _profileFiltersEnabled.value = config.profileFiltersEnabled
            }

            // _termsOfServiceEnabled
            config.termsOfServiceEnabled?.let {
                _termsOfServiceEnabled.value = config.termsOfServiceEnabled
            }

            // _stickerAlbumEnabled
            config.stickersEnabled?.let {
                _stickerAlbumEnabled.value = config.stickersEnabled
            }

            // _unifiedMainUXEnabled
            config.scrollAndSwipeEnabled?.let {
                _unifiedMainUXEnabled.value = config.scrollAndSwipeEnabled
            }

            // _promptsEnabled
            config.promptsEnabled?.let {
                _promptsEnabled.value = config.promptsEnabled
            }

            // _enableNightlyChallenge
            config.slowDatingEnabled?.let {
                _enableNightlyChallenge.value = config.slowDatingEnabled
            }

            // _enableSocialV2
            config.communitiesV2Enabled?.let {
                _enableSocialV2.value = config.communitiesV2Enabled
            }

            // _enableSocial
            config.communitiesEnabled?.let {
                _enableSocial.value = config.communitiesEnabled
            }

            // _socialSDKAppId
            config.communitiesAppId?.let {
                _socialSDKAppId.value = config.communitiesAppId
            }

            // _maxMessageLengthSocial
            config.communitiesMessageMaxCharacters?.let {
                _maxMessageLengthSocial.value = config.communitiesMessageMaxCharacters
            }

            // _reportMessageSocialEnabled
            config.communitiesMessageReportEnabled?.let {
                _reportMessageSocialEnabled.value = config.communitiesMessageReportEnabled
            }

            // _reportMessageDisclaimerCount
            config.communitiesMessageReportIntroScreenCount?.let {
                _reportMessageDisclaimerCount.value = config.communitiesMessageReportIntroScreenCount
            }

            // _tikTokEnabled
            config.tikTokEnabled?.let {
                _tikTokEnabled.value = config.tikTokEnabled
            }

            // _matchingSpotlightEnabled
            config.spotlightEnabled?.let {
                _matchingSpotlightEnabled.value = config.spotlightEnabled
            }

            // _selfieVerificationEnabled
            config.selfieVerificationEnabled?.let {
                _selfieVerificationEnabled.value = config.selfieVerificationEnabled
            }

            // _maxAnalyticEventBatchSize
            config.analyticsMaxBatchSize?.let {
                _maxAnalyticEventBatchSize.value = config.analyticsMaxBatchSize
            }

            // _isAlcoholAwarenessEnabled
            config.swlyAlcEnabled?.let {
                _isAlcoholAwarenessEnabled.value = config.swlyAlcEnabled
            }

            // _alcoholAwarenessNotificationSwipeCount
            config.swlyAlcSwipeCount?.let {
                _alcoholAwarenessNotificationSwipeCount.value = config.swlyAlcSwipeCount
            }

            // _isPrivateModeEnabled
            config.privateModeEnabled?.let {
                _isPrivateModeEnabled.value = config.privateModeEnabled
            }

            // _updateUserDistanceMeters
            config.geographyUpdateDistanceThresholdMeters?.let {
                _updateUserDistanceMeters.value = config.geographyUpdateDistanceThresholdMeters
            }

            // _una2EnlargedUserBenefitsEnabled
            config.eliteUpsellComparisonEnabled?.let {
                _una2EnlargedUserBenefitsEnabled.value = config.eliteUpsellComparisonEnabled
            }

            // _una2ShrinkedUserBenefitsEnabled
            config.eliteUpsellDescriptionEnabled?.let {
                _una2ShrinkedUserBenefitsEnabled.value = config.eliteUpsellDescriptionEnabled
            }

            config.dockerProfileTransferUrl?.let {
                _dockerProfileTransferUrl.value = config.dockerProfileTransferUrl
            }

            config.dockerCrossSellEnabled?.let {
                _dockerCrossSellEnabled.value = config.dockerCrossSellEnabled
            }

            config.dockerSwipeInterval?.let {
                _dockerSwipeInterval.value = config.dockerSwipeInterval
            }

            // dockerProfilePageTransferCta
            config.dockerProfilePageTransferCta?.let {
                _dockerProfilePageTransferCta.value = config.dockerProfilePageTransferCta
            }

            config.minimumPhotosRequired?.let {
                _minimumPhotosRequired.value = config.minimumPhotosRequired
            }

            config.onboardingMinimumPhotosRequired?.let {
                _onboardingMinimumPhotosRequired.value = config.onboardingMinimumPhotosRequired
            }

            config.onboardingMinimumProfilePromptsRequired?.let {
                _onboardingMinimumProfilePromptsRequired.value = config.onboardingMinimumProfilePromptsRequired
            }

            config.onboardingGenderSeekAutoSelectForGender?.let {
                _onboardingGenderSeekAutoSelectForGender.value = config.onboardingGenderSeekAutoSelectForGender
            }

            // _onboardingAutoSelectedSeekPrefValues
            config.onboardingAutoSelectedOptions?.let {
                _onboardingAutoSelectedSeekPrefValues.value = config.onboardingAutoSelectedOptions
            }

            config.areYouSureEnabled?.let {
                _areYouSureEnabled.value = config.areYouSureEnabled
            }

            // _includeEducationIntent
            config.includeEducationIntent?.let {
                _includeEducationIntent.value = config.includeEducationIntent
            }

            // _isNotesEnabled
            config.isNotesEnabled?.let {
                _isNotesEnabled.value = config.isNotesEnabled
            }

            // _peakTimeStartValue
            (config.peakTimeStart)?.let {
                // Only the first ClockTime argument comes from the server. The second is fixed at
                // 17 here and at 20 for the end value below.
                _peakTimeStartValue.value = ClockTime(it, 17)
            }

            (config.peakTimeEnd)?.let {
                _peakTimeEndValue.value = ClockTime(it, 20)
            }

            // _peakTimeBoostModalEnabled
            config.peakTimeBoostModalEnabled?.let {
                _peakTimeBoostModalEnabled.value = config.peakTimeBoostModalEnabled
            }

            // _isLiveStreamMaintenanceEnabled
            config.isLiveStreamMaintenanceEnabled?.let {
                _isLiveStreamMaintenanceEnabled.value = config.isLiveStreamMaintenanceEnabled
            }

            // _isLiveStreamFollowingEnabled
            config.isFollowLiveStreamersEnabled?.let {
                _isLiveStreamFollowingEnabled.value = config.isFollowLiveStreamersEnabled
            }

            // _isLiveStreamPermanentOptOutEnabled
            config.isLiveStreamPermanentOptOutEnabled?.let {
                _isLiveStreamPermanentOptOutEnabled.value = config.isLiveStreamPermanentOptOutEnabled
            }

            // _liveStreamProvider
            config.liveStreamProvider?.let {
                _liveStreamProvider.value = config.liveStreamProvider
            }


            // _isLiveStreamEnabled
            config.isLiveStreamEnabled?.let {
                _isLiveStreamEnabled.value = config.isLiveStreamEnabled
            }

            // _seekPrefValues
            config.supportedSearchModes?.let {
                // Sorted ascending by order. sortedBy is stable, so modes with equal order keep
                // the server's sequence, and the result is a new list.
                _seekPrefValues.value = config.supportedSearchModes.sortedBy { mode -> mode.order }
            }

            // _pushOptInPrimerEnabled
            config.pushOptInPrimerEnabled?.let {
                _pushOptInPrimerEnabled.value = config.pushOptInPrimerEnabled
            }

            // _pauseProfilePresentationTimeThreshold
            config.pauseProfilePresentation?.let {
                _pauseProfilePresentationTimeThreshold.value = config.pauseProfilePresentation
            }

            // _rewindToastEnabled
            config.rewindToastEnabled?.let {
                _rewindToastEnabled.value = config.rewindToastEnabled
            }

            // _rewindToastSwipeCountThreshold
            config.rewindToastSwipeThreshold?.let {
                _rewindToastSwipeCountThreshold.value = config.rewindToastSwipeThreshold
            }

            // _rewindToastDisplayDuration
            config.rewindToastDisplayDuration?.let {
                _rewindToastDisplayDuration.value = config.rewindToastDisplayDuration
            }

            // _nimbusAdProviderEnabled
            config.nimbusAdProviderEnabled?.let {
                _nimbusAdProviderEnabled.value = config.nimbusAdProviderEnabled
            }

            // _profileLayoutEnabled
            config.profileLayoutEnabled?.let {
                _profileLayoutEnabled.value = config.profileLayoutEnabled
            }

            // _profileLayoutSocialLevel
            config.profileLayoutSocial?.let {
                _profileLayoutSocialLevel.value = config.profileLayoutSocial
            }

            // _profileLayoutDatingLevel
            config.profileLayoutDating?.let {
                _profileLayoutDatingLevel.value = config.profileLayoutDating
            }

            // _streaksEnabled
            config.streaksEnabled?.let {
                _streaksEnabled.value = config.streaksEnabled
            }

            // _accountSimplifiedCarouselEnabled
            config.accountSimplifiedCarouselEnabled?.let {
                _accountSimplifiedCarouselEnabled.value = config.accountSimplifiedCarouselEnabled
            }

            // _adsEnabled
            config.isAdToggleEnabled?.let {
                _adsEnabled.value = config.isAdToggleEnabled
            }

            // _boostEnabled
            config.isBoostEnabled?.let {
                _boostEnabled.value = config.isBoostEnabled
            }

            // _eligibleRateCards
            config.eligibleRateCards?.let {
                _eligibleRateCards.value = config.eligibleRateCards
            }

            // _likesPlusEnabled
            config.isLikesPlusEnabled?.let {
                _likesPlusEnabled.value = config.isLikesPlusEnabled
            }

            // _swipeUndoEnabled
            config.isRewindEnabled?.let {
                _swipeUndoEnabled.value = config.isRewindEnabled
            }

            // _eligibleRateCardsList
            config.likeUpgradeModals?.let {
                // A card without a type becomes RateCardType.Unknown instead of being dropped, so
                // the list keeps the server's length and order. For example, [typed, null] gives
                // [typed, Unknown].
                _eligibleRateCardsList.value = config.likeUpgradeModals.map { rateCard -> rateCard.rateCardType ?: RateCardType.Unknown }
            }

            // _interstitialSwipeCountThreshold
            config.likeUpgradeSwipesInterval?.let {
                _interstitialSwipeCountThreshold.value = config.likeUpgradeSwipesInterval
            }

            // _eliteEnabled
            config.isTierOneEnabled?.let {
                _eliteEnabled.value = config.isTierOneEnabled
            }

            config.isTierTwoEnabled?.let {
                // The server flag isTierTwoEnabled feeds _lightningEnabled, not a field named
                // after the tier.
                _lightningEnabled.value = config.isTierTwoEnabled
            }

            // _enthusiastEnabled
            config.isTierThreeEnabled?.let {
                _enthusiastEnabled.value = config.isTierThreeEnabled
            }

            // _readReceiptsEnabled
            config.isReadReceiptEnabled?.let {
                _readReceiptsEnabled.value = config.isReadReceiptEnabled
            }

            // _wavesForMatchesEnabled
            config.isPriorityLikesEnabled?.let {
                _wavesForMatchesEnabled.value = config.isPriorityLikesEnabled
            }

            // _profileQualityCheckEnabled
            config.profileQualityCheckEnabled?.let {
                _profileQualityCheckEnabled.value = config.profileQualityCheckEnabled
            }

            // _googleAuthEnabled
            config.isGoogleAuthEnabled?.let {
                _googleAuthEnabled.value = config.isGoogleAuthEnabled
            }

            // _advancedFiltersEnabled
            config.isAdvancedFiltersEnabled?.let {
                _advancedFiltersEnabled.value = config.isAdvancedFiltersEnabled
            }

            // _isPushNoficationScreenEnabled
            config.isModerationConsentRequired?.let {
                // The server flag isModerationConsentRequired feeds
                // _isPushNoficationScreenEnabled. The names differ, so trace it by the server
                // name.
                _isPushNoficationScreenEnabled.value = config.isModerationConsentRequired
            }

            // _useEuropeanUnionBehavior
            config.useEuropeanUnionBehavior?.let {
                _useEuropeanUnionBehavior.value = config.useEuropeanUnionBehavior
            }

            config.dordaRiaEnabled?.let {
                _dordaRiaEnabled.value = config.dordaRiaEnabled
            }

            config.blurredDordaRiaEnabled?.let {
                // Only the isEnabled flag of the nested object is kept; the rest of it is not
                // copied.
                _blurredDordaRiaEnabled.value = config.blurredDordaRiaEnabled.isEnabled
            }

            // _dordaRiaMinimumRequired
            config.dordaRiaMinimumRequired?.let {
                _dordaRiaMinimumRequired.value = config.dordaRiaMinimumRequired
            }

            config.showSensitiveDisclosure?.let {
                // The server flag showSensitiveDisclosure feeds _showSensitiveDispute.
                _showSensitiveDispute.value = config.showSensitiveDisclosure
            }

            config.writtenPromptsMaxChars?.let {
                _writtenPromptsMaxChars.value = config.writtenPromptsMaxChars
            }

            config.writtenPromptsMinRequired?.let {
                _writtenPromptsMinRequired.value = config.writtenPromptsMinRequired
            }

            // _intentToggleForPreferences
            config.intentToggleForPreferences?.let {
                _intentToggleForPreferences.value = config.intentToggleForPreferences
            }

            // _allowSocialSeekGenderSelection
            config.allowSocialSeekGenderSelection?.let {
                _allowSocialSeekGenderSelection.value = config.allowSocialSeekGenderSelection
            }

            // _smsAuthSignUpSupported
            config.smsAuthRegSupported?.let {
                _smsAuthSignUpSupported.value = config.smsAuthRegSupported
            }

            // _smsAuthLoginSupported
            config.smsAuthLoginSupported?.let {
                _smsAuthLoginSupported.value = config.smsAuthLoginSupported
            }

            // _killerCardSmsVerifyEnabled
            config.smsVerificationRequired?.let {
                _killerCardSmsVerifyEnabled.value = config.smsVerificationRequired
            }

            // _onboardingProfilePromptsEnabled
            config.onboardingProfilePromptsEnabled?.let {
                _onboardingProfilePromptsEnabled.value = config.onboardingProfilePromptsEnabled
            }

            // _reactionsEnabled
            config.reactionsEnabled?.let {
                _reactionsEnabled.value = config.reactionsEnabled
            }

            // _onboardingAgeAssuranceEnabled
            config.onboardingAgeAssuranceEnabled?.let {
                _onboardingAgeAssuranceEnabled.value = config.onboardingAgeAssuranceEnabled
            }

            config.onboardingAgeAssuranceShowCustomText?.let {
                _onboardingAgeAssuranceShowCustomText.value = config.onboardingAgeAssuranceShowCustomText
            }

            // _onboardingTextUpdatesEnabled
            config.onboardingTextUpdatesEnabled?.let {
                _onboardingTextUpdatesEnabled.value = config.onboardingTextUpdatesEnabled
            }

            config.challengesEnabled?.let {
                _challengesEnabled.value = config.challengesEnabled
            }

            // _challengesDordaRiaEnabled
            config.challengesDordaRiaEnabled?.let {
                _challengesDordaRiaEnabled.value = config.challengesDordaRiaEnabled
            }

            // _challengesDordaRiaMinimumRequired
            config.challengesDordaRiaMinimumRequired?.let {
                _challengesDordaRiaMinimumRequired.value = config.challengesDordaRiaMinimumRequired
            }

            // _deletionSurveyEnabled
            config.profileDeletionSurveyVersion?.let {
                // Only a version number arrives, and any version of 1 or more enables the survey.
                // For example, 0 gives false and 2 gives true.
                _deletionSurveyEnabled.value = config.profileDeletionSurveyVersion >= 1
            }

            config.squareCropperEnabled?.let {
                _squareCropperEnabled.value = config.squareCropperEnabled
            }

            // _featurePhaseZeroEnabled
            config.phoenixPhase0Enabled?.let {
                _featurePhaseZeroEnabled.value = config.phoenixPhase0Enabled
            }

            // _featurePhaseOneEnabled
            config.phoenixPhase1Enabled?.let {
                _featurePhaseOneEnabled.value = config.phoenixPhase1Enabled
            }

            // _featurePhaseTwoEnabled
            config.phoenixPhase2Enabled?.let {
                _featurePhaseTwoEnabled.value = config.phoenixPhase2Enabled
            }
        }
    }

    fun saveToSettings(featureConfig: FeatureConfig) {
        val json = FeatureConfigJsonAdapter(moshi).toJson(featureConfig)
        // Stored with the same adapter that parseConfig reads with, so the text round-trips
        // through it. The !! throws if the adapter returns null.
        settings.put(cachedConfigKey, json!!)
    }
}
