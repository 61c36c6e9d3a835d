/*
 * Declares the app's read-only settings as StateFlow properties, one per setting, each typed by
 * the value it carries: Boolean switches, Int counts and limits, Strings and nullable Strings,
 * lists, one map, and domain types such as ClockTime, ProfileVisibility, SearchMode, RateCardType
 * and AttributeType. Because every property is a StateFlow, each always has a current value, so a
 * consumer can read .value at once or collect the flow to react to later changes. The loaded flag
 * and the awaitLoaded extension sit beside the settings. No setter is declared, so nothing can
 * change a setting through this interface.
 */
package com.app.swipe.main

import kotlinx.coroutines.flow.StateFlow
import app.time.parsing.ClockTime
import attributes.AttributeType
import visibility.ProfileVisibility
import ratecard2.RateCardType
import com.aa.swipe.swiper.model.swiperstate.SearchMode

/**
 * Read-only settings, each exposed as a typed StateFlow value. The type parameter fixes what a setting
 * can hold, so consumers never cast.
 */
interface PreferenceFlows {
    /**
     * Declared as a member extension, so it can only be called where a PreferenceFlows is in scope
     * as a receiver, for example inside with(prefs) { ... }; it may suspend the caller and returns
     * a StateFlow of the same element type, so a read can be chained as
     * someFlow.awaitLoaded().value.
     */
    suspend fun <T> StateFlow<T>.awaitLoaded(): StateFlow<T>

    /**
     * A single .value read gives only the flag as it stands at that moment; a consumer that needs
     * it to become true has to collect or suspend on the flow.
     */
    val loaded: StateFlow<Boolean>
    val swlyRevealThreshold: StateFlow<Int>
    val swlyEnabled: StateFlow<Boolean>
    val swlyRedesignBannerEnabled: StateFlow<Boolean>
    val monetizationConnectionsCtaEnabled: StateFlow<Boolean>
    val monetizationSwiperInterstitialsEnabled: StateFlow<Boolean>
    val searchSize: StateFlow<Int>
    val searchPrefetch: StateFlow<Int>
    val aboutMeRequired: StateFlow<Boolean>
    /**
     * The minimum and maximum for the same text are separate flows, and the type does not tie them
     * together, so a consumer reading both .value properties takes two independent snapshots.
     */
    val aboutMeMinChars: StateFlow<Int>
    val aboutMeMaxChars: StateFlow<Int>
    val educationMaxChars: StateFlow<Int>
    val occupationMaxChars: StateFlow<Int>
    val faithStatementRequired: StateFlow<Boolean>
    val faithStatementMinChars: StateFlow<Int>
    val faithStatementMaxChars: StateFlow<Int>
    val distanceEnabled: StateFlow<Boolean>
    /**
     * Increments are held as Strings rather than numbers, so a consumer that needs a distance has
     * to parse each entry, and an empty list is a legal value.
     */
    val distanceIncrements: StateFlow<List<String>>
    val usePushForRTC: StateFlow<Boolean>
    val cmpSettingsEnabled: StateFlow<Boolean>
    val liveStreamingEnabled: StateFlow<Boolean>
    val liveFollowStreamerEnabled: StateFlow<Boolean>
    val liveStreamingMaintenanceEnabled: StateFlow<Boolean>
    /**
     * The provider is held as a plain Int, so any mapping from this number to a concrete provider
     * lives with the consumer.
     */
    val liveStreamingProvider: StateFlow<Int>
    val evveTraEnabled: StateFlow<Boolean>
    val communitiesEnabled: StateFlow<Boolean>
    val communitiesAppId: StateFlow<String>
    val communitiesMessageMaxCharacters: StateFlow<Int>
    val communitiesMessageReportEnabled: StateFlow<Boolean>
    val communitiesMessageReportIntroScreenCount: StateFlow<Int>
    val profileAttributesEnabled: StateFlow<Boolean>
    val profileFiltersEnabled: StateFlow<Boolean>
    val termsOfServiceEnabled: StateFlow<Boolean>
    val stickersEnabled: StateFlow<Boolean>
    val showLivePermanentOptOut: StateFlow<Boolean>
    val scrollAndSwipeEnabled: StateFlow<Boolean>
    val promptsEnabled: StateFlow<Boolean>
    val slowDatingEnabled: StateFlow<Boolean>
    val tikTokEnabled: StateFlow<Boolean>
    val spotlightEnabled: StateFlow<Boolean>
    val selfieVerificationEnabled: StateFlow<Boolean>
    val analyticsMaxBatchSize: StateFlow<Int>
    val swlyAlcEnabled: StateFlow<Boolean>
    val swlyAlcSwipeCount: StateFlow<Int>
    val privateModeEnabled: StateFlow<Boolean>
    val geographyUpdateDistanceThresholdMeters: StateFlow<Int>
    val eliteUpsellComparisonEnabled: StateFlow<Boolean>
    val eliteUpsellDescriptionEnabled: StateFlow<Boolean>
    val areYouSureEnabled: StateFlow<Boolean>
    val displayAds: StateFlow<Boolean>
    val optInForSpotlight: StateFlow<Boolean>
    val profileVisibility: StateFlow<ProfileVisibility>
    /**
     * The only nullable Int setting here, so null is a legal current value, and consumers must
     * treat it apart from an offset of 0.
     */
    val timeZoneOffsetMinutes: StateFlow<Int?>
    val optinForPartnerCrossSell: StateFlow<Boolean>
    val dockerCrossSellEnabled: StateFlow<Boolean>
    val dockerProfileTransferUrl: StateFlow<String>
    val dockerSwipeInterval: StateFlow<Int>
    val dockerProfilePageTransferCta: StateFlow<Boolean>
    val minimumPhotosRequired: StateFlow<Int>
    val onboardingMinimumPhotosRequired: StateFlow<Int>
    val onboardingGenderSeekAutoSelectForGender: StateFlow<Boolean>
    /**
     * Keys and values are plain Ints; a lookup for a key that is absent from the map returns null,
     * so consumers must handle missing entries.
     */
    val onboardingAutoSelectedOptions: StateFlow<Map<Int, List<Int>>>
    val includeEducationIntent: StateFlow<Boolean>
    val isNotesEnabled: StateFlow<Boolean>
    /**
     * Start and end are separate ClockTime flows, so a consumer that builds a window from them
     * reads two snapshots, just as with the paired character limits.
     */
    val peakTimeStart: StateFlow<ClockTime>
    val peakTimeEnd: StateFlow<ClockTime>
    val peakTimeBoostModalEnabled: StateFlow<Boolean>
    val supportedSearchModes: StateFlow<List<SearchMode>>
    val pushOptInPrimerEnabled: StateFlow<Boolean>
    val pauseProfilePresentationVersion: StateFlow<Int>
    val rewindToastEnabled: StateFlow<Boolean>
    val rewindToastSwipeThreshold: StateFlow<Int>
    val rewindToastDisplayDuration: StateFlow<Int>
    /**
     * These four ad unit ids are nullable Strings, unlike the other String settings here, so a
     * consumer has to check for null before it passes an id on.
     */
    val swiperAdUnit: StateFlow<String?>
    val bannerAdUnit: StateFlow<String?>
    val boostAdUnit: StateFlow<String?>
    val likesPlusAdUnit: StateFlow<String?>
    val nimbusAdProviderEnabled: StateFlow<Boolean>
    val profileLayoutEnabled: StateFlow<Boolean>
    val profileLayoutSocial: StateFlow<Int>
    val profileLayoutDating: StateFlow<Int>
    val streaksEnabled: StateFlow<Boolean>
    val isAccountSimplifiedCarouselEnabled: StateFlow<Boolean>
    val isAdToggleEnabled: StateFlow<Boolean>
    val isBoostEnabled: StateFlow<Boolean>
    /**
     * Has the same element type as likeUpgradeModals, so the two lists can be compared or
     * intersected directly without any mapping.
     */
    val eligibleRateCards: StateFlow<List<RateCardType>>
    val isLikesPlusEnabled: StateFlow<Boolean>
    val likeUpgradeModals: StateFlow<List<RateCardType>>
    val likeUpgradeSwipesInterval: StateFlow<Int>
    val isRewindEnabled: StateFlow<Boolean>
    /**
     * The three tier flags are independent Booleans, so any combination of them, including all
     * three or none, is a value consumers may see.
     */
    val isTierOneEnabled: StateFlow<Boolean>
    val isTierTwoEnabled: StateFlow<Boolean>
    val isTierThreeEnabled: StateFlow<Boolean>
    val isReadReceiptEnabled: StateFlow<Boolean>
    val isPriorityLikesEnabled: StateFlow<Boolean>
    val profileQualityCheckEnabled: StateFlow<Boolean>
    val isGoogleAuthEnabled: StateFlow<Boolean>
    val isAdvancedFiltersEnabled: StateFlow<Boolean>
    val isModerationConsentRequired: StateFlow<Boolean>
    val useEuropeanUnionBehavior: StateFlow<Boolean>
    val dordaRiaEnabled: StateFlow<Boolean>
    val blurredDordaRiaEnabled: StateFlow<Boolean>
    val dordaRiaMinimumRequired: StateFlow<Int>
    val showSensitiveDisclosure: StateFlow<Boolean>
    val sensitiveDataAttributeTypes: StateFlow<List<AttributeType>>
    val writtenPromptsMaxChars: StateFlow<Int>
    val writtenPromptsMinRequired: StateFlow<Int>
    val onboardingMinimumProfilePromptsRequired: StateFlow<Int>
    val allowSocialSeekGenderSelection: StateFlow<Boolean>
    val intentToggleForPreferences: StateFlow<Boolean>
    val smsAuthRegSupported: StateFlow<Boolean>
    val smsAuthLoginSupported: StateFlow<Boolean>
    val smsVerificationRequired: StateFlow<Boolean>
    val onboardingProfilePromptsEnabled: StateFlow<Boolean>
    val reactionsEnabled: StateFlow<Boolean>
    val firebasePerformanceEnabled: StateFlow<Boolean>
    val onboardingAgeAssuranceEnabled: StateFlow<Boolean>
    val onboardingAgeAssuranceShowCustomText: StateFlow<Boolean>
    val onboardingTextUpdatesEnabled: StateFlow<Boolean>
    val challengesEnabled: StateFlow<Boolean>
    val challengesDordaRiaEnabled: StateFlow<Boolean>
    val challengesDordaRiaMinimumRequired: StateFlow<Int>
    val profileDeletionSurveyEnabled: StateFlow<Boolean>
    val squareCropperEnabled: StateFlow<Boolean>
    /**
     * The phase flags are independent, and nothing here makes one phase imply another.
     */
    val phoenixPhase0Enabled: StateFlow<Boolean>
    val phoenixPhase1Enabled: StateFlow<Boolean>
    val phoenixPhase2Enabled: StateFlow<Boolean>
    val missedMatchEnabled: StateFlow<Boolean>
    val missedMatchToastEnabled: StateFlow<Boolean>
    val missedMatchAlertEnabled: StateFlow<Boolean>
    val missedMatchCoolDown: StateFlow<Int>
    val missedMatchToastDuration: StateFlow<Int>
    val swipeLimitEnabled: StateFlow<Boolean>
    val layoutOptInEnabled: StateFlow<Boolean>
    /**
     * Server and selected layout versions are separate Ints, so which one applies when they differ
     * is decided by the consumer.
     */
    val serverLayoutVersion: StateFlow<Int>
    val selectedLayoutVersion: StateFlow<Int>
    val characterLimitEnabled: StateFlow<Boolean>
    val globalFiltersPaywalled: StateFlow<Boolean>
    val isRecentEnabled: StateFlow<Boolean>
    val isSubscribedCheckEnabled: StateFlow<Boolean>
    /**
     * Both levels are plain Int id lists, and nothing here keeps them disjoint or ordered.
     */
    val importantAttributeIdsLevel1: StateFlow<List<Int>>
    val importantAttributeIdsLevel2: StateFlow<List<Int>>
    val isRootsImageSortEnabled: StateFlow<Boolean>
    val navItemsUpToDate: StateFlow<Boolean>
    val ctaLayoutEnabled: StateFlow<Boolean>
    val isPauseProfileEnabled: StateFlow<Boolean>
    val requestPushPermissionOnLaunch: StateFlow<Boolean>
    val introOfferEnabled: StateFlow<Boolean>
    val recordFeatureStartTime: StateFlow<Boolean>
    val whoLikedYouTooltipEnabled: StateFlow<Boolean>
    val whoLikedYouTooltipMinLikes: StateFlow<Int>
    /** The rate card asks for the subscription taglines instead of the legacy feature list. */
    val subscriptionTaglinesEnabled: StateFlow<Boolean>
    /** The upwards-slowdown intro interstitial may show. */
    val usdIntroEnabled: StateFlow<Boolean>
    /** The search preferences hide the seeking row. */
    val seekingHidden: StateFlow<Boolean>
    /** Photo slots offer taking a photo besides picking one. */
    val isPhotoCaptureOptionEnabled: StateFlow<Boolean>
    /** The likes list shows its upsell banners. */
    val likesBannerEnabled: StateFlow<Boolean>
    /** The likes list shows the interest offer banner. */
    val interestOfferEnabled: StateFlow<Boolean>
    /** Photos are uploaded through the V3 photo API (else V2). */
    val photoV3Enabled: StateFlow<Boolean>
}
