/*
 * Copies the CONFIG_LEGACY section of AppConfigs into the RemoteConfigRepository that
 * ClientConfigUpdater and MatchUserSettingsUpdater also write to. update looks the section up once
 * and logs. When the section is present, update assigns each repository value from the same-named
 * value in the section, in source order. Two writes do more than copy. The current live streaming
 * provider is saved into prevLiveStreamingProvider before it is replaced. Supported search modes
 * are reordered by the nested comparator before they are stored.
 */
package app.config.loader

import app.logging2.AppLogger
import com.aa.swipe.main.config.domain.AppConfigs
import com.app.swipe.main.config.repo.RemoteConfigRepository
import com.aa.swipe.swiper.model.swiperstate.SearchMode

/**
 * Holds no state beyond the injected repository, so every effect of update lands in that
 * repository.
 */
class LegacyConfigUpdater(private val swipeAppConfiguration: RemoteConfigRepository) :
	AppConfigUpdater {
	/**
	 * There is no partial path: either the section is missing and nothing is written, or it is
	 * found and every listed field is overwritten, even where the incoming value equals the
	 * current one.
	 */
	override suspend fun update(appConfigs: AppConfigs) {
		val newConfig = appConfigs.findConfig("CONFIG_LEGACY")
		// The log is written before the null check, so it appears even when the section is missing
		// and nothing is updated.
		AppLogger.logDebug(
			"AppConfigLoader",
			"Updating current AppConfig from legacy endpoint..."
		)
		// Inside the block config is the non-null section. The writes are plain sequential
		// assignments, so a reader that samples the repository mid-block can see some fields
		// already new and others still old.
		newConfig?.let { config ->
			swipeAppConfiguration.swlyRevealThreshold.value = config.swlyRevealThreshold.value
			// The reveal threshold above and this enabled flag are copied independently; the
			// threshold is stored even when the flag is false.
			swipeAppConfiguration.swlyEnabled.value = config.swlyEnabled.value
			swipeAppConfiguration.swlyRedesignBannerEnabled.value = config.swlyRedesignBannerEnabled.value
			swipeAppConfiguration.monetizationConnectionsCtaEnabled.value = config.monetizationConnectionsCtaEnabled.value
			swipeAppConfiguration.monetizationSwiperInterstitialsEnabled.value = config.monetizationSwiperInterstitialsEnabled.value
			// Search size and prefetch are stored as received; any relation between the two is
			// left to the code that reads them.
			swipeAppConfiguration.searchSize.value = config.searchSize.value
			swipeAppConfiguration.searchPrefetch.value = config.searchPrefetch.value
			// The required flags and character limits for about-me, education and faith statement
			// are each copied on their own. A minimum and its maximum stay consistent only as far
			// as the section itself keeps them so.
			swipeAppConfiguration.aboutMeRequired.value = config.aboutMeRequired.value
			swipeAppConfiguration.aboutMeMinChars.value = config.aboutMeMinChars.value
			swipeAppConfiguration.aboutMeMaxChars.value = config.aboutMeMaxChars.value
			swipeAppConfiguration.educationMaxChars.value = config.educationMaxChars.value
			swipeAppConfiguration.faithStatementRequired.value = config.faithStatementRequired.value
			swipeAppConfiguration.faithStatementMinChars.value = config.faithStatementMinChars.value
			swipeAppConfiguration.faithStatementMaxChars.value = config.faithStatementMaxChars.value
			swipeAppConfiguration.distanceEnabled.value = config.distanceEnabled.value
			swipeAppConfiguration.distanceIncrements.value = config.distanceIncrements.value
			swipeAppConfiguration.usePushForRTC.value = config.usePushForRTC.value
			swipeAppConfiguration.cmpSettingsEnabled.value = config.cmpSettingsEnabled.value
			swipeAppConfiguration.profileAttributesEnabled.value = config.profileAttributesEnabled.value
			swipeAppConfiguration.profileFiltersEnabled.value = config.profileFiltersEnabled.value
			swipeAppConfiguration.termsOfServiceEnabled.value = config.termsOfServiceEnabled.value
			swipeAppConfiguration.stickersEnabled.value = config.stickersEnabled.value
			swipeAppConfiguration.scrollAndSwipeEnabled.value = config.scrollAndSwipeEnabled.value
			swipeAppConfiguration.promptsEnabled.value = config.promptsEnabled.value
			swipeAppConfiguration.slowDatingEnabled.value = config.slowDatingEnabled.value
			swipeAppConfiguration.evveTraEnabled.value = config.evveTraEnabled.value
			swipeAppConfiguration.communitiesEnabled.value = config.communitiesEnabled.value
			// communitiesAppId is copied as an opaque value; nothing here ties it to
			// communitiesEnabled.
			swipeAppConfiguration.communitiesAppId.value = config.communitiesAppId.value
			swipeAppConfiguration.communitiesMessageMaxCharacters.value = config.communitiesMessageMaxCharacters.value
			swipeAppConfiguration.communitiesMessageReportEnabled.value = config.communitiesMessageReportEnabled.value
			swipeAppConfiguration.communitiesMessageReportIntroScreenCount.value = config.communitiesMessageReportIntroScreenCount.value
			swipeAppConfiguration.tikTokEnabled.value = config.tikTokEnabled.value
			swipeAppConfiguration.spotlightEnabled.value = config.spotlightEnabled.value
			swipeAppConfiguration.selfieVerificationEnabled.value = config.selfieVerificationEnabled.value
			swipeAppConfiguration.analyticsMaxBatchSize.value = config.analyticsMaxBatchSize.value
			swipeAppConfiguration.swlyAlcEnabled.value = config.swlyAlcEnabled.value
			swipeAppConfiguration.swlyAlcSwipeCount.value = config.swlyAlcSwipeCount.value
			swipeAppConfiguration.privateModeEnabled.value = config.privateModeEnabled.value
			swipeAppConfiguration.geographyUpdateDistanceThresholdMeters.value = config.geographyUpdateDistanceThresholdMeters.value
			swipeAppConfiguration.eliteUpsellComparisonEnabled.value = config.eliteUpsellComparisonEnabled.value
			swipeAppConfiguration.eliteUpsellDescriptionEnabled.value = config.eliteUpsellDescriptionEnabled.value
			// The transfer URL is stored as given; nothing here parses or checks it before it
			// reaches readers of the repository.
			swipeAppConfiguration.dockerProfileTransferUrl.value = config.dockerProfileTransferUrl.value
			swipeAppConfiguration.dockerCrossSellEnabled.value = config.dockerCrossSellEnabled.value
			swipeAppConfiguration.dockerSwipeInterval.value = config.dockerSwipeInterval.value
			swipeAppConfiguration.dockerProfilePageTransferCta.value = config.dockerProfilePageTransferCta.value
			swipeAppConfiguration.minimumPhotosRequired.value = config.minimumPhotosRequired.value
			swipeAppConfiguration.onboardingMinimumPhotosRequired.value = config.onboardingMinimumPhotosRequired.value
			swipeAppConfiguration.onboardingMinimumProfilePromptsRequired.value = config.onboardingMinimumProfilePromptsRequired.value
			swipeAppConfiguration.onboardingGenderSeekAutoSelectForGender.value = config.onboardingGenderSeekAutoSelectForGender.value
			swipeAppConfiguration.onboardingAutoSelectedOptions.value = config.onboardingAutoSelectedOptions.value
			swipeAppConfiguration.areYouSureEnabled.value = config.areYouSureEnabled.value
			swipeAppConfiguration.includeEducationIntent.value = config.includeEducationIntent.value
			swipeAppConfiguration.isNotesEnabled.value = config.isNotesEnabled.value
			swipeAppConfiguration.peakTimeBoostModalEnabled.value = config.peakTimeBoostModalEnabled.value
			swipeAppConfiguration.liveStreamingMaintenanceEnabled.value = config.liveStreamingMaintenanceEnabled.value
			swipeAppConfiguration.liveFollowStreamerEnabled.value = config.liveFollowStreamerEnabled.value
			swipeAppConfiguration.showLivePermanentOptOut.value = config.showLivePermanentOptOut.value

			// This must run before liveStreamingProvider is overwritten below. The old value is saved to
			// prevLiveStreamingProvider only when it changes: going from A to B sets prev to A,
			// and a later B again keeps A.
			if (config.liveStreamingProvider.value != swipeAppConfiguration.liveStreamingProvider.value) {
				// Both sides of the comparison are read before any write in this block, so prev
				// receives the provider as it stood before this update. On the first differing
				// update, that is whatever value the repository held beforehand.
				swipeAppConfiguration.prevLiveStreamingProvider.value =
					swipeAppConfiguration.liveStreamingProvider.value
			}
			swipeAppConfiguration.liveStreamingProvider.value = config.liveStreamingProvider.value
			// The enabled flag is written separately from the provider. A provider change is
			// therefore recorded in prevLiveStreamingProvider even when streaming is disabled.
			swipeAppConfiguration.liveStreamingEnabled.value = config.liveStreamingEnabled.value
			// The list is sorted by sort index before it is stored. sortedWith is stable, so
			// entries with an equal sort index keep their incoming order.
			swipeAppConfiguration.supportedSearchModes.value =
				config.supportedSearchModes.value.sortedWith(ConfigOrderComparator())
			swipeAppConfiguration.pushOptInPrimerEnabled.value = config.pushOptInPrimerEnabled.value
			swipeAppConfiguration.pauseProfilePresentationVersion.value = config.pauseProfilePresentationVersion.value
			swipeAppConfiguration.rewindToastEnabled.value = config.rewindToastEnabled.value
			swipeAppConfiguration.rewindToastSwipeThreshold.value = config.rewindToastSwipeThreshold.value
			swipeAppConfiguration.rewindToastDisplayDuration.value = config.rewindToastDisplayDuration.value
			swipeAppConfiguration.nimbusAdProviderEnabled.value = config.nimbusAdProviderEnabled.value
			swipeAppConfiguration.profileLayoutEnabled.value = config.profileLayoutEnabled.value
			swipeAppConfiguration.profileLayoutSocial.value = config.profileLayoutSocial.value
			swipeAppConfiguration.profileLayoutDating.value = config.profileLayoutDating.value
			swipeAppConfiguration.streaksEnabled.value = config.streaksEnabled.value
			swipeAppConfiguration.isAccountSimplifiedCarouselEnabled.value = config.isAccountSimplifiedCarouselEnabled.value
			swipeAppConfiguration.isAdToggleEnabled.value = config.isAdToggleEnabled.value
			swipeAppConfiguration.isBoostEnabled.value = config.isBoostEnabled.value
			// eligibleRateCards is assigned as received, without the reordering applied to
			// supportedSearchModes above.
			swipeAppConfiguration.eligibleRateCards.value = config.eligibleRateCards.value
			swipeAppConfiguration.isLikesPlusEnabled.value = config.isLikesPlusEnabled.value
			swipeAppConfiguration.isRewindEnabled.value = config.isRewindEnabled.value
			swipeAppConfiguration.likeUpgradeModals.value = config.likeUpgradeModals.value
			swipeAppConfiguration.likeUpgradeSwipesInterval.value = config.likeUpgradeSwipesInterval.value
			swipeAppConfiguration.isTierOneEnabled.value = config.isTierOneEnabled.value
			swipeAppConfiguration.isTierTwoEnabled.value = config.isTierTwoEnabled.value
			swipeAppConfiguration.isTierThreeEnabled.value = config.isTierThreeEnabled.value
			swipeAppConfiguration.isReadReceiptEnabled.value = config.isReadReceiptEnabled.value
			swipeAppConfiguration.isPriorityLikesEnabled.value = config.isPriorityLikesEnabled.value
			swipeAppConfiguration.profileQualityCheckEnabled.value = config.profileQualityCheckEnabled.value
			swipeAppConfiguration.isGoogleAuthEnabled.value = config.isGoogleAuthEnabled.value
			swipeAppConfiguration.isAdvancedFiltersEnabled.value = config.isAdvancedFiltersEnabled.value
			swipeAppConfiguration.isModerationConsentRequired.value = config.isModerationConsentRequired.value
			swipeAppConfiguration.useEuropeanUnionBehavior.value = config.useEuropeanUnionBehavior.value
			swipeAppConfiguration.dordaRiaEnabled.value = config.dordaRiaEnabled.value
			swipeAppConfiguration.blurredDordaRiaEnabled.value = config.blurredDordaRiaEnabled.value
			// This minimum-required count and the challenges count further down are separate
			// values and are copied independently.
			swipeAppConfiguration.dordaRiaMinimumRequired.value = config.dordaRiaMinimumRequired.value
			swipeAppConfiguration.showSensitiveDisclosure.value = config.showSensitiveDisclosure.value
			swipeAppConfiguration.writtenPromptsMaxChars.value = config.writtenPromptsMaxChars.value
			swipeAppConfiguration.writtenPromptsMinRequired.value = config.writtenPromptsMinRequired.value
			swipeAppConfiguration.intentToggleForPreferences.value = config.intentToggleForPreferences.value
			swipeAppConfiguration.allowSocialSeekGenderSelection.value = config.allowSocialSeekGenderSelection.value
			swipeAppConfiguration.smsAuthRegSupported.value = config.smsAuthRegSupported.value
			swipeAppConfiguration.smsAuthLoginSupported.value = config.smsAuthLoginSupported.value
			swipeAppConfiguration.smsVerificationRequired.value = config.smsVerificationRequired.value
			swipeAppConfiguration.onboardingProfilePromptsEnabled.value = config.onboardingProfilePromptsEnabled.value
			swipeAppConfiguration.reactionsEnabled.value = config.reactionsEnabled.value
			swipeAppConfiguration.onboardingAgeAssuranceEnabled.value = config.onboardingAgeAssuranceEnabled.value
			swipeAppConfiguration.onboardingAgeAssuranceShowCustomText.value = config.onboardingAgeAssuranceShowCustomText.value
			swipeAppConfiguration.onboardingTextUpdatesEnabled.value = config.onboardingTextUpdatesEnabled.value
			swipeAppConfiguration.challengesEnabled.value = config.challengesEnabled.value
			swipeAppConfiguration.challengesDordaRiaEnabled.value = config.challengesDordaRiaEnabled.value
			swipeAppConfiguration.challengesDordaRiaMinimumRequired.value = config.challengesDordaRiaMinimumRequired.value
			swipeAppConfiguration.profileDeletionSurveyEnabled.value = config.profileDeletionSurveyEnabled.value
			swipeAppConfiguration.squareCropperEnabled.value = config.squareCropperEnabled.value
			// The three phase flags are independent booleans; none is derived from another here,
			// so any combination, including all true, can be stored.
			swipeAppConfiguration.phoenixPhase0Enabled.value = config.phoenixPhase0Enabled.value
			swipeAppConfiguration.phoenixPhase1Enabled.value = config.phoenixPhase1Enabled.value
			swipeAppConfiguration.phoenixPhase2Enabled.value = config.phoenixPhase2Enabled.value
			// peakTimeStart and peakTimeEnd are copied as a pair with no ordering check, so an end
			// earlier than the start reaches readers unchanged.
			swipeAppConfiguration.peakTimeStart.value = config.peakTimeStart.value
			swipeAppConfiguration.peakTimeEnd.value = config.peakTimeEnd.value
			// ClientConfigUpdater also writes sensitiveDataAttributeTypes, so whichever update runs
			// last decides its value.
			swipeAppConfiguration.sensitiveDataAttributeTypes.value = config.sensitiveDataAttributeTypes.value
		}
	}

	/**
	 * Comparator for the options list, ordering by sort order.
	 */
	private class ConfigOrderComparator : Comparator<SearchMode> {
		/**
		 * Sorts ascending by sort index.
		 */
		override fun compare(a: SearchMode, b: SearchMode): Int {
			// compareValues returns a negative, zero or positive result like compareTo. For sort
			// indices A=3, B=1, C=3, the stable sort yields B, A, C. If getSortIndex can return
			// null, compareValues places those entries first.
			return compareValues(a.getSortIndex(), b.getSortIndex())
		}
	}
}
