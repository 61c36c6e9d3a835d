/*
 * Supplies the feature-flag part of the app configuration. It fetches a FeatureConfig from the
 * AffinityConfigService held in the service registry, saves the raw response as JSON in settings,
 * and copies each non-null field onto a new RemoteConfigRepository whose flow values other code
 * reads. BaseAppConfigRepository supplies the surrounding load cycle, and this class supplies the
 * settings keys, the parse and fetch steps, and the lifetime written after a successful load.
 * fetchConfig and parseConfig both end in toCacheModel, so a network response and cached JSON map
 * to the model the same way.
 */
package com.aa.swipe.main.config.repo.featureconfig

import ratecard2.RateCardType

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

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

/**
 * moshi and settings are plain constructor parameters passed up to BaseAppConfigRepository, so the
 * methods below reach them through inherited members. The only state of this class's own is the
 * registry reference, and persisted data lives in settings under the four keys below.
 */
class FeatureConfigRepository(
    moshi: Moshi,
    settings: SettingsManager,
    private val networkClient: ServiceRegistry,
) : BaseAppConfigRepository(moshi, settings) {

    /**
     * Lifetimes written to settings after a successful load: one hour (3,600,000 ms) after an
     * anonymous load and five minutes (300,000 ms) after an SSL load.
     */
    companion object {
        private val timeToLive = Duration.standardHours(1L)
        private val minTTL = Duration.standardMinutes(5L)
    }

    /**
     * Fixed settings keys for this repository; renaming one means values stored under the old
     * string are no longer read through it.
     */
    override val cachedConfigKey: String
        get() = "featureConfigRepositoryCachedFile"
    override val anonTimestampKey: String
        get() = "featureConfigRepositoryLastSaved"
    override val sslTimestampKey: String
        get() = "featureConfigRepositoryTTL"
    override val sourceKey: String
        get() = "featureConfigRepositorySource"
    /**
     * Writes -1 to both timestamp keys and leaves the cached JSON under cachedConfigKey in place.
     */
    override suspend fun clearCache() {
        settings.put(anonTimestampKey, -1)
        settings.put(sslTimestampKey, -1)
    }

    /**
     * Delegates to the base load and records the five-minute lifetime (300,000 ms) only when a
     * model comes back; a null result leaves settings unchanged.
     */
    override suspend fun loadSslConfig(): PreferenceFlows? {
        return super.loadSslConfig()?.also {
            settings.put(sslTimestampKey, minTTL.millis)
        }
    }

    /**
     * Same pattern as loadSslConfig but records one hour (3,600,000 ms), also under
     * sslTimestampKey, so the stored value comes from whichever of the two loads succeeded last.
     */
    override suspend fun loadAnonConfig(): PreferenceFlows? {
        return super.loadAnonConfig()?.also {
            settings.put(sslTimestampKey, timeToLive.millis)
        }
    }

    /**
     * Builds a new adapter on each call and decodes the JSON into a FeatureConfig. A null decode
     * gives null, and any other result goes through toCacheModel. Exceptions that fromJson raises
     * on malformed input are not caught here.
     */
    override fun parseConfig(json: String): PreferenceFlows? {
        return FeatureConfigJsonAdapter(moshi).fromJson(json)?.let { toCacheModel(it) }
    }

    /**
     * Outcomes: a successful response with a body is saved and then mapped. A successful response
     * with a null body returns null without saving. An error response, or any throwable other than
     * cancellation, returns a fallback model in which only swlyRevealThreshold is set, to 1. The
     * caller can therefore tell a missing body from a failure.
     */
    override suspend fun fetchConfig(): PreferenceFlows? {
        AppLogger.logInfo("AppConfigLoader", "Requesting FeatureConfig data...")

        return try {
            // Wait until the network client is ready before looking up services.
            networkClient.ready.first { it }

            // Reads the registry's map once, after readiness, so services registered later are not
            // seen by this call.
            val serviceMap = networkClient.services.value

            // A missing service fails the check with an IllegalStateException naming the service
            // class. The Throwable handler below logs it and returns the fallback model.
            check(serviceMap.containsKey(AffinityConfigService::class.java)) {
                "${AffinityConfigService::class.java.simpleName} is missing."
            }

            // The cast throws ClassCastException if the registered value has another type, and
            // that case also ends in the fallback.
            val service = serviceMap[AffinityConfigService::class.java] as AffinityConfigService
            val response = service.getFeatureConfig()
            if (response.isSuccessful) {
                // The JSON is saved before mapping. If saveToSettings throws, the catch below
                // returns the fallback and the mapped model is never built.
                response.body()?.let {
                    saveToSettings(it)
                    // Convert the data model to the cache model.
                    toCacheModel(it)
                }
            } else {
                val errorResponse = response.error
                // The exception exists only to give the logger a message. With no error object, or
                // one with no message, the text ends in Unknown Reason.
                val e = Exception("Failed to download FeatureConfig data: ${errorResponse?.message ?: "Unknown Reason"}.")
                AppLogger.logError("AppConfigLoader", e, e.message ?: "")
                // Fallback model: defaults everywhere except swlyRevealThreshold, which is forced
                // to 1. It is returned to the caller but not saved to settings.
                RemoteConfigRepository().apply { swlyRevealThreshold.value = 1 }
            }
        } catch (e: CancellationException) {
            // Rethrown before the general handler so that coroutine cancellation is not turned
            // into a fallback result. The order of the catch clauses matters, because
            // CancellationException is also a Throwable.
            throw e
        } catch (e: Throwable) {
            // Only the caught message is carried over. The original throwable is not attached as a
            // cause, so the logged stack is that of this handler.
            val ex = Exception("Failed to download FeatureConfig data: ${e.message}.")
            AppLogger.logError("AppConfigLoader", ex, ex.message ?: "")
            // Any throwable from the steps above other than cancellation lands here, including the
            // failed check for the service and a failed cast. It yields the same fallback model as
            // a failed response.
            RemoteConfigRepository().apply { swlyRevealThreshold.value = 1 }
        }
    }

    /**
     * Maps a FeatureConfig onto a new RemoteConfigRepository field by field. Each value is copied
     * only when non-null, so a field missing from the server JSON keeps the model's default rather
     * than being cleared. Most copies are direct, but several destination names differ from the
     * source (consentManagementEnabled to cmpSettingsEnabled, for example), and a few values are
     * converted, as noted at those lines.
     */
    fun toCacheModel(config: FeatureConfig): RemoteConfigRepository {
        return RemoteConfigRepository().apply {
            config.swlyRevealThreshold?.let {
                swlyRevealThreshold.value = config.swlyRevealThreshold
            }

            config.swlyEnabled?.let {
                swlyEnabled.value = config.swlyEnabled
            }

            config.swlyRedesignBannerEnabled?.let {
                swlyRedesignBannerEnabled.value = config.swlyRedesignBannerEnabled
            }

            config.monetizationConnectionsCtaEnabled?.let {
                monetizationConnectionsCtaEnabled.value = config.monetizationConnectionsCtaEnabled
            }

            // _monetizationSwipeLeftConversationPrompt
            config.monetizationSwiperInterstitialsEnabled?.let {
                monetizationSwiperInterstitialsEnabled.value = config.monetizationSwiperInterstitialsEnabled
            }

            // _maximumSearchPageSize
            config.searchSize?.let {
                searchSize.value = config.searchSize
            }

            // _searchPagePrefetchCount
            config.searchPrefetch?.let {
                searchPrefetch.value = config.searchPrefetch
            }

            // _aboutMeSizeRequired
            config.aboutMeSizeRequired?.let {
                // Source and destination names differ here (aboutMeSizeRequired to
                // aboutMeRequired), as they do for the other about-me and faith-statement limits.
                // Searching by the config name alone will miss these targets.
                aboutMeRequired.value = config.aboutMeSizeRequired
            }

            // _aboutMeSizeMinCharacters
            config.aboutMeSizeMinCharacters?.let {
                aboutMeMinChars.value = config.aboutMeSizeMinCharacters
            }

            // _aboutMeSizeMaxCharacters
            config.aboutMeSizeMaxCharacters?.let {
                aboutMeMaxChars.value = config.aboutMeSizeMaxCharacters
            }

            config.educationSizeMaxCharacters?.let {
                educationMaxChars.value = config.educationSizeMaxCharacters
            }


            config.faithStatementSizeRequired?.let {
                faithStatementRequired.value = config.faithStatementSizeRequired
            }

            config.faithStatementSizeMinCharacters?.let {
                faithStatementMinChars.value = config.faithStatementSizeMinCharacters
            }

            config.faithStatementSizeMaxCharacters?.let {
                faithStatementMaxChars.value = config.faithStatementSizeMaxCharacters
            }

            config.distanceEnabled?.let {
                distanceEnabled.value = config.distanceEnabled
            }

            // _radiiBreakPoints
            config.distanceIncrements?.let {
                distanceIncrements.value = config.distanceIncrements
            }

            // _enableStreaming
            config.usePushForRTC?.let {
                usePushForRTC.value = config.usePushForRTC
            }

            // _consentManagementEnabled
            config.consentManagementEnabled?.let {
                cmpSettingsEnabled.value = config.consentManagementEnabled
            }

            // _profileAttributesEnabled
            config.profileAttributesEnabled?.let {
                profileAttributesEnabled.value = config.profileAttributesEnabled
            }

            // _profileFiltersEnabled
            config.profileFiltersEnabled?.let {
                profileFiltersEnabled.value = config.profileFiltersEnabled
            }

            // _termsOfServiceEnabled
            config.termsOfServiceEnabled?.let {
                termsOfServiceEnabled.value = config.termsOfServiceEnabled
            }

            // _stickerAlbumEnabled
            config.stickersEnabled?.let {
                stickersEnabled.value = config.stickersEnabled
            }

            // _unifiedMainUXEnabled
            config.scrollAndSwipeEnabled?.let {
                scrollAndSwipeEnabled.value = config.scrollAndSwipeEnabled
            }

            // _promptsEnabled
            config.promptsEnabled?.let {
                promptsEnabled.value = config.promptsEnabled
            }

            // _enableNightlyChallenge
            config.slowDatingEnabled?.let {
                slowDatingEnabled.value = config.slowDatingEnabled
            }


            // _enableSocialV2
            config.communitiesV2Enabled?.let {
                // Goes into evveTraEnabled, not a flow named after communities. communitiesEnabled
                // below is a separate flag set from its own field.
                evveTraEnabled.value = config.communitiesV2Enabled
            }

            // _enableSocial
            config.communitiesEnabled?.let {
                communitiesEnabled.value = config.communitiesEnabled
            }

            // _socialSDKAppId
            config.communitiesAppId?.let {
                communitiesAppId.value = config.communitiesAppId
            }

            // _maxMessageLengthSocial
            config.communitiesMessageMaxCharacters?.let {
                communitiesMessageMaxCharacters.value = config.communitiesMessageMaxCharacters
            }

            // _reportMessageSocialEnabled
            config.communitiesMessageReportEnabled?.let {
                communitiesMessageReportEnabled.value = config.communitiesMessageReportEnabled
            }

            // _reportMessageDisclaimerCount
            config.communitiesMessageReportIntroScreenCount?.let {
                communitiesMessageReportIntroScreenCount.value = config.communitiesMessageReportIntroScreenCount
            }

            // _tikTokEnabled
            config.tikTokEnabled?.let {
                tikTokEnabled.value = config.tikTokEnabled
            }

            // _matchingSpotlightEnabled
            config.spotlightEnabled?.let {
                spotlightEnabled.value = config.spotlightEnabled
            }

            // _selfieVerificationEnabled
            config.selfieVerificationEnabled?.let {
                selfieVerificationEnabled.value = config.selfieVerificationEnabled
            }

            // _maxAnalyticEventBatchSize
            config.analyticsMaxBatchSize?.let {
                analyticsMaxBatchSize.value = config.analyticsMaxBatchSize
            }

            // _isAlcoholAwarenessEnabled
            config.swlyAlcEnabled?.let {
                swlyAlcEnabled.value = config.swlyAlcEnabled
            }

            // _alcoholAwarenessNotificationSwipeCount
            config.swlyAlcSwipeCount?.let {
                swlyAlcSwipeCount.value = config.swlyAlcSwipeCount
            }

            // _isPrivateModeEnabled
            config.privateModeEnabled?.let {
                privateModeEnabled.value = config.privateModeEnabled
            }

            // _updateUserDistanceMeters
            config.geographyUpdateDistanceThresholdMeters?.let {
                geographyUpdateDistanceThresholdMeters.value = config.geographyUpdateDistanceThresholdMeters
            }

            // _una2EnlargedUserBenefitsEnabled
            config.eliteUpsellComparisonEnabled?.let {
                eliteUpsellComparisonEnabled.value = config.eliteUpsellComparisonEnabled
            }

            // _una2ShrinkedUserBenefitsEnabled
            config.eliteUpsellDescriptionEnabled?.let {
                eliteUpsellDescriptionEnabled.value = config.eliteUpsellDescriptionEnabled
            }

            config.dockerProfileTransferUrl?.let {
                dockerProfileTransferUrl.value = config.dockerProfileTransferUrl
            }

            config.dockerCrossSellEnabled?.let {
                dockerCrossSellEnabled.value = config.dockerCrossSellEnabled
            }

            config.dockerSwipeInterval?.let {
                dockerSwipeInterval.value = config.dockerSwipeInterval
            }

            // dockerProfilePageTransferCta
            config.dockerProfilePageTransferCta?.let {
                dockerProfilePageTransferCta.value = config.dockerProfilePageTransferCta
            }

            config.minimumPhotosRequired?.let {
                minimumPhotosRequired.value = config.minimumPhotosRequired
            }

            config.onboardingMinimumPhotosRequired?.let {
                onboardingMinimumPhotosRequired.value = config.onboardingMinimumPhotosRequired
            }

            config.onboardingMinimumProfilePromptsRequired?.let {
                onboardingMinimumProfilePromptsRequired.value = config.onboardingMinimumProfilePromptsRequired
            }

            config.onboardingGenderSeekAutoSelectForGender?.let {
                onboardingGenderSeekAutoSelectForGender.value = config.onboardingGenderSeekAutoSelectForGender
            }

            // _onboardingAutoSelectedSeekPrefValues
            config.onboardingAutoSelectedOptions?.let {
                onboardingAutoSelectedOptions.value = config.onboardingAutoSelectedOptions
            }

            config.areYouSureEnabled?.let {
                areYouSureEnabled.value = config.areYouSureEnabled
            }

            // _includeEducationIntent
            config.includeEducationIntent?.let {
                includeEducationIntent.value = config.includeEducationIntent
            }

            // _isNotesEnabled
            config.isNotesEnabled?.let {
                isNotesEnabled.value = config.isNotesEnabled
            }

            // _peakTimeStartValue
            (config.peakTimeStart)?.let {
                // Only the first ClockTime argument comes from the config. The second is fixed at
                // 17 here and at 20 for peakTimeEnd, so the server cannot change that part.
                peakTimeStart.value = ClockTime(it, 17)
            }

            (config.peakTimeEnd)?.let {
                peakTimeEnd.value = ClockTime(it, 20)
            }

            // _peakTimeBoostModalEnabled
            config.peakTimeBoostModalEnabled?.let {
                peakTimeBoostModalEnabled.value = config.peakTimeBoostModalEnabled
            }

            // _isLiveStreamMaintenanceEnabled
            config.isLiveStreamMaintenanceEnabled?.let {
                liveStreamingMaintenanceEnabled.value = config.isLiveStreamMaintenanceEnabled
            }

            // _isLiveStreamFollowingEnabled
            config.isFollowLiveStreamersEnabled?.let {
                liveFollowStreamerEnabled.value = config.isFollowLiveStreamersEnabled
            }

            // _isLiveStreamPermanentOptOutEnabled
            config.isLiveStreamPermanentOptOutEnabled?.let {
                showLivePermanentOptOut.value = config.isLiveStreamPermanentOptOutEnabled
            }

            // _liveStreamProvider
            config.liveStreamProvider?.let {
                liveStreamingProvider.value = config.liveStreamProvider
            }


            // _isLiveStreamEnabled
            config.isLiveStreamEnabled?.let {
                liveStreamingEnabled.value = config.isLiveStreamEnabled
            }

            // _seekPrefValues
            config.supportedSearchModes?.let {
                // Sorted ascending by each mode's order before storing, so the server may send
                // modes in any order. Example: modes with orders 3, 1 and 2 are stored as 1, 2, 3.
                // sortedBy is stable, so modes with equal order keep their received order.
                supportedSearchModes.value = config.supportedSearchModes.sortedBy { mode -> mode.order }
            }

            // _pushOptInPrimerEnabled
            config.pushOptInPrimerEnabled?.let {
                pushOptInPrimerEnabled.value = config.pushOptInPrimerEnabled
            }

            // _pauseProfilePresentationTimeThreshold
            config.pauseProfilePresentation?.let {
                // Stored in pauseProfilePresentationVersion, a name that differs from the config
                // field. The value is copied unchanged.
                pauseProfilePresentationVersion.value = config.pauseProfilePresentation
            }

            // _rewindToastEnabled
            config.rewindToastEnabled?.let {
                rewindToastEnabled.value = config.rewindToastEnabled
            }

            // _rewindToastSwipeCountThreshold
            config.rewindToastSwipeThreshold?.let {
                rewindToastSwipeThreshold.value = config.rewindToastSwipeThreshold
            }

            // _rewindToastDisplayDuration
            config.rewindToastDisplayDuration?.let {
                rewindToastDisplayDuration.value = config.rewindToastDisplayDuration
            }

            // _nimbusAdProviderEnabled
            config.nimbusAdProviderEnabled?.let {
                nimbusAdProviderEnabled.value = config.nimbusAdProviderEnabled
            }

            // _profileLayoutEnabled
            config.profileLayoutEnabled?.let {
                profileLayoutEnabled.value = config.profileLayoutEnabled
            }

            // _profileLayoutSocialLevel
            config.profileLayoutSocial?.let {
                profileLayoutSocial.value = config.profileLayoutSocial
            }

            // _profileLayoutDatingLevel
            config.profileLayoutDating?.let {
                profileLayoutDating.value = config.profileLayoutDating
            }

            // _streaksEnabled
            config.streaksEnabled?.let {
                streaksEnabled.value = config.streaksEnabled
            }

            // _accountSimplifiedCarouselEnabled
            config.accountSimplifiedCarouselEnabled?.let {
                isAccountSimplifiedCarouselEnabled.value = config.accountSimplifiedCarouselEnabled
            }

            // _adsEnabled
            config.isAdToggleEnabled?.let {
                isAdToggleEnabled.value = config.isAdToggleEnabled
            }

            // _boostEnabled
            config.isBoostEnabled?.let {
                isBoostEnabled.value = config.isBoostEnabled
            }

            // _eligibleRateCards
            config.eligibleRateCards?.let {
                eligibleRateCards.value = config.eligibleRateCards
            }

            // _likesPlusEnabled
            config.isLikesPlusEnabled?.let {
                isLikesPlusEnabled.value = config.isLikesPlusEnabled
            }

            // _swipeUndoEnabled
            config.isRewindEnabled?.let {
                isRewindEnabled.value = config.isRewindEnabled
            }

            // _eligibleRateCardsList
            config.likeUpgradeModals?.let {
                // Keeps only each entry's rateCardType and replaces a null type with
                // RateCardType.Unknown, so the stored list has exactly as many entries as were
                // received. Example: types [a, null] become [a, Unknown].
                likeUpgradeModals.value = config.likeUpgradeModals.map { rateCard -> rateCard.rateCardType ?: RateCardType.Unknown }
            }

            // _interstitialSwipeCountThreshold
            config.likeUpgradeSwipesInterval?.let {
                likeUpgradeSwipesInterval.value = config.likeUpgradeSwipesInterval
            }

            // _eliteEnabled
            config.isTierOneEnabled?.let {
                isTierOneEnabled.value = config.isTierOneEnabled
            }

            config.isTierTwoEnabled?.let {
                isTierTwoEnabled.value = config.isTierTwoEnabled
            }

            // _enthusiastEnabled
            config.isTierThreeEnabled?.let {
                isTierThreeEnabled.value = config.isTierThreeEnabled
            }

            // _readReceiptsEnabled
            config.isReadReceiptEnabled?.let {
                isReadReceiptEnabled.value = config.isReadReceiptEnabled
            }

            // _wavesForMatchesEnabled
            config.isPriorityLikesEnabled?.let {
                isPriorityLikesEnabled.value = config.isPriorityLikesEnabled
            }

            // _profileQualityCheckEnabled
            config.profileQualityCheckEnabled?.let {
                profileQualityCheckEnabled.value = config.profileQualityCheckEnabled
            }

            // _googleAuthEnabled
            config.isGoogleAuthEnabled?.let {
                isGoogleAuthEnabled.value = config.isGoogleAuthEnabled
            }

            // _advancedFiltersEnabled
            config.isAdvancedFiltersEnabled?.let {
                isAdvancedFiltersEnabled.value = config.isAdvancedFiltersEnabled
            }

            // _isPushNoficationScreenEnabled
            config.isModerationConsentRequired?.let {
                isModerationConsentRequired.value = config.isModerationConsentRequired
            }

            // _useEuropeanUnionBehavior
            config.useEuropeanUnionBehavior?.let {
                useEuropeanUnionBehavior.value = config.useEuropeanUnionBehavior
            }

            config.dordaRiaEnabled?.let {
                dordaRiaEnabled.value = config.dordaRiaEnabled
            }

            config.blurredDordaRiaEnabled?.let {
                // The config holds an object here. Only its isEnabled value is stored, and
                // anything else in that object is dropped.
                blurredDordaRiaEnabled.value = config.blurredDordaRiaEnabled.isEnabled
            }

            // _dordaRiaMinimumRequired
            config.dordaRiaMinimumRequired?.let {
                dordaRiaMinimumRequired.value = config.dordaRiaMinimumRequired
            }

            config.showSensitiveDisclosure?.let {
                showSensitiveDisclosure.value = config.showSensitiveDisclosure
            }

            config.writtenPromptsMaxChars?.let {
                writtenPromptsMaxChars.value = config.writtenPromptsMaxChars
            }

            config.writtenPromptsMinRequired?.let {
                writtenPromptsMinRequired.value = config.writtenPromptsMinRequired
            }

            // _intentToggleForPreferences
            config.intentToggleForPreferences?.let {
                intentToggleForPreferences.value = config.intentToggleForPreferences
            }

            // _allowSocialSeekGenderSelection
            config.allowSocialSeekGenderSelection?.let {
                allowSocialSeekGenderSelection.value = config.allowSocialSeekGenderSelection
            }

            // _smsAuthSignUpSupported
            config.smsAuthRegSupported?.let {
                smsAuthRegSupported.value = config.smsAuthRegSupported
            }

            // _smsAuthLoginSupported
            config.smsAuthLoginSupported?.let {
                smsAuthLoginSupported.value = config.smsAuthLoginSupported
            }

            // _killerCardSmsVerifyEnabled
            config.smsVerificationRequired?.let {
                smsVerificationRequired.value = config.smsVerificationRequired
            }

            // _onboardingProfilePromptsEnabled
            config.onboardingProfilePromptsEnabled?.let {
                onboardingProfilePromptsEnabled.value = config.onboardingProfilePromptsEnabled
            }

            // _reactionsEnabled
            config.reactionsEnabled?.let {
                reactionsEnabled.value = config.reactionsEnabled
            }

            // _onboardingAgeAssuranceEnabled
            config.onboardingAgeAssuranceEnabled?.let {
                onboardingAgeAssuranceEnabled.value = config.onboardingAgeAssuranceEnabled
            }

            config.onboardingAgeAssuranceShowCustomText?.let {
                onboardingAgeAssuranceShowCustomText.value = config.onboardingAgeAssuranceShowCustomText
            }

            // _onboardingTextUpdatesEnabled
            config.onboardingTextUpdatesEnabled?.let {
                onboardingTextUpdatesEnabled.value = config.onboardingTextUpdatesEnabled
            }

            config.challengesEnabled?.let {
                challengesEnabled.value = config.challengesEnabled
            }

            // _challengesDordaRiaEnabled
            config.challengesDordaRiaEnabled?.let {
                challengesDordaRiaEnabled.value = config.challengesDordaRiaEnabled
            }

            // _challengesDordaRiaMinimumRequired
            config.challengesDordaRiaMinimumRequired?.let {
                challengesDordaRiaMinimumRequired.value = config.challengesDordaRiaMinimumRequired
            }

            // _deletionSurveyEnabled
            config.profileDeletionSurveyVersion?.let {
                // Turns a version number into a boolean. A version of 1 or more enables the
                // survey, so version 0 gives false and version 2 gives true.
                profileDeletionSurveyEnabled.value = config.profileDeletionSurveyVersion >= 1
            }

            config.squareCropperEnabled?.let {
                squareCropperEnabled.value = config.squareCropperEnabled
            }

            // _featurePhaseZeroEnabled
            config.phoenixPhase0Enabled?.let {
                phoenixPhase0Enabled.value = config.phoenixPhase0Enabled
            }

            // _featurePhaseOneEnabled
            config.phoenixPhase1Enabled?.let {
                phoenixPhase1Enabled.value = config.phoenixPhase1Enabled
            }

            // _featurePhaseTwoEnabled
            config.phoenixPhase2Enabled?.let {
                // The three phase flags are copied independently, and nothing here requires an
                // earlier phase to be on before a later one.
                phoenixPhase2Enabled.value = config.phoenixPhase2Enabled
            }
        }
    }

    /**
     * Encodes the config back to JSON with the same adapter that parseConfig decodes with, so the
     * saved text has the form parseConfig reads, and stores it under cachedConfigKey.
     */
    fun saveToSettings(featureConfig: FeatureConfig) {
        val json = FeatureConfigJsonAdapter(moshi).toJson(featureConfig)
        // A null from toJson throws here through the !! operator. When this is called from
        // fetchConfig, that exception is caught there and the fallback model is returned.
        settings.put(cachedConfigKey, json!!)
    }
}
