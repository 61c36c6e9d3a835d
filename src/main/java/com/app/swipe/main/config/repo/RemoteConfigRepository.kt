/*
 * Holds remotely configured settings as in-memory observable values. Each setting is a public
 * MutableStateFlow seeded with a default from the companion object, so readers get a usable value
 * before any remote data arrives. Nothing in the class fetches or parses config: whoever holds it
 * writes new values into the flows and then sets loaded to true. Callers that must not act on
 * defaults suspend in awaitLoaded(), so settings written before loaded flips are the ones those
 * callers see first. Each flow is independent, so collectors of one setting get no ordering
 * guarantee relative to another.
 */
package com.app.swipe.main.config.repo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import com.app.swipe.main.PreferenceFlows
import attributes.AttributeType
import visibility.ProfileVisibility
import ratecard2.RateCardType
import com.aa.swipe.swiper.model.swiperstate.SearchMode
import app.time.parsing.ClockTime

/**
 * A StateFlow emits only when a new value differs by equals from the current one. Writing an equal
 * value, such as an equal list, therefore notifies no collector. Exposing the properties as
 * MutableStateFlow lets anyone holding the concrete class write any setting directly through
 * .value.
 */
class RemoteConfigRepository : PreferenceFlows {
    /**
     * Gate for awaitLoaded(). It starts false and the class never sets it, so every awaitLoaded()
     * call stays suspended until some writer sets it to true.
     */
    override val loaded: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Seeded from DEFAULT_THRESHOLD, which is 1.
     */
    override val swlyRevealThreshold: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_THRESHOLD)
    override val swlyEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_SWLY_ENABLED)
    override val swlyRedesignBannerEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_SWLY_REDESIGN_BANNER)
    override val monetizationConnectionsCtaEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_MONETIZATION_CONNECTIONS_CTA_ENABLED)
    override val monetizationSwiperInterstitialsEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_MONETIZATION_SWIPER_INTERSTITIAL_ENABLED)
    /**
     * Starts at 40 (DEFAULT_SEARCH_SIZE), and searchPrefetch starts at 10 (DEFAULT_PREFETCH). They
     * are separate flows, and no relation between them is enforced here.
     */
    override val searchSize: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_SEARCH_SIZE)
    override val searchPrefetch: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_PREFETCH)
    override val aboutMeRequired: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_ABOUT_ME_REQUIRED)
    /**
     * About-me limits start at 0 minimum and 500 maximum, with aboutMeRequired false. Nothing in
     * this class checks that a written minimum stays at or below the maximum.
     */
    override val aboutMeMinChars: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_ABOUT_ME_MIN_CHARS)
    override val aboutMeMaxChars: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_ABOUT_ME_MAX_CHARS)
    override val educationMaxChars: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_EDUCATION_MAX_CHARS)
    override val occupationMaxChars: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_OCCUPATION_MAX_CHARS)
    override val faithStatementRequired: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_FAITH_STMT_REQUIRED)
    /**
     * Faith-statement limits mirror the about-me ones: 0 minimum, 500 maximum, not required. Each
     * comes from its own constant, so changing one pair leaves the other alone.
     */
    override val faithStatementMinChars: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_FAITH_STMT_MIN_CHARS)
    override val faithStatementMaxChars: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_FAITH_STMT_MAX_CHARS)
    override val distanceEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_DISTANCE_ENABLED)
    /**
     * Starts as an empty list, so a consumer picking from the increments has nothing to choose
     * until a non-empty list is written.
     */
    override val distanceIncrements: MutableStateFlow<List<String>> = MutableStateFlow(DEFAULT_DISTANCE_INCREMENTS)
    override val usePushForRTC: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_USE_PUSH_FOR_RTC)
    override val cmpSettingsEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_CMP_ENABLED)
    override val liveStreamingEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_LIVESTREAMING_ENABLED)
    override val liveFollowStreamerEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_LIVE_FOLLOW_STREAMER_ENABLED)
    override val liveStreamingMaintenanceEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_LIVESTREAMING_MAINTENANCE_ENABLED)
    /**
     * Int code starting at 0 (DEFAULT_LIVESTREAMING_PROVIDER).
     */
    override val liveStreamingProvider: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_LIVESTREAMING_PROVIDER)
    /**
     * Not an override, so it is reachable only through the concrete class, not through
     * PreferenceFlows. It starts at the same 0 as liveStreamingProvider. Nothing in this class
     * copies one into the other, so the two stay related only through whoever writes them.
     */
    val prevLiveStreamingProvider: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_LIVESTREAMING_PROVIDER)
    override val evveTraEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_SOCIAL_PLAYBOOK_ENABLED)
    override val communitiesEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_COMMUNITIES_ENABLED)
    /**
     * Seeded from DEFAULT_COMMUNITIES_APP_ID. String flows such as this one and
     * dockerProfileTransferUrl are non-null, unlike the nullable ad-unit flows further down.
     */
    override val communitiesAppId: MutableStateFlow<String> = MutableStateFlow(DEFAULT_COMMUNITIES_APP_ID)
    override val communitiesMessageMaxCharacters: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_COMMUNITIES_MESSAGE_MAX_CHARACTERS)
    override val communitiesMessageReportEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_COMMUNITIES_MESSAGE_REPORT_ENABLED)
    /**
     * Intro screen count starts at 1 (DEFAULT_COMMUNITIES_MESSAGE_REPORT_INTRO_SCREEN_COUNT).
     */
    override val communitiesMessageReportIntroScreenCount: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_COMMUNITIES_MESSAGE_REPORT_INTRO_SCREEN_COUNT)
    override val profileAttributesEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_PROFILE_ATTRIBUTES_ENABLED)
    override val profileFiltersEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_PROFILE_FILTERS_ENABLED)
    override val termsOfServiceEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_TERMS_OF_SERVICE_ENABLED)
    override val stickersEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_STICKERS_ENABLED)
    override val showLivePermanentOptOut: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_SHOW_PERMANENT_OPT_OUT)
    override val scrollAndSwipeEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_SCROLL_AND_SWIPE_ENABLED)
    override val promptsEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_PROMPTS_ENABLED)
    override val slowDatingEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_SLOW_DATING_ENABLED)
    override val tikTokEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_TIKTOK_ENABLED)
    override val spotlightEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_SPOTLIGHT_ENABLED)
    override val selfieVerificationEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_SELFIE_VERIFICATION_ENABLED)
    /**
     * Batch size starts at 10 (DEFAULT_ANALYTICS_MAX_BATCH_SIZE).
     */
    override val analyticsMaxBatchSize: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_ANALYTICS_MAX_BATCH_SIZE)
    override val swlyAlcEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_SWLY_ALC_ENABLED)
    /**
     * Swipe count starts at 13 (DEFAULT_SWLY_ALC_SWIPE_COUNT).
     */
    override val swlyAlcSwipeCount: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_SWLY_ALC_SWIPE_COUNT)
    override val privateModeEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_PRIVATE_MODE_ENABLED)
    /**
     * Starts at 1000 (DEFAULT_DISTANCE_UPDATE_THRESHOLD).
     */
    override val geographyUpdateDistanceThresholdMeters: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_DISTANCE_UPDATE_THRESHOLD)
    override val eliteUpsellComparisonEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_ELITE_UPSELL_COMPARISON_ENABLED)
    override val eliteUpsellDescriptionEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_ELITE_UPSELL_DESCRIPTION_ENABLED)
    override val areYouSureEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_ARE_YOU_SURE_ENABLED)
    override val displayAds: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_DISPLAY_ADS)
    override val optInForSpotlight: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_OPTIN_SPOTLIGHT)
    /**
     * Starts as ProfileVisibility.Hidden until a different visibility is written.
     */
    override val profileVisibility: MutableStateFlow<ProfileVisibility> = MutableStateFlow(DEFAULT_PROFILE_VISIBILITY)
    /**
     * Nullable, with null as the default (DEFAULT_TIMEZONE_OFFSET). Readers must handle a missing
     * offset separately from an offset of 0.
     */
    override val timeZoneOffsetMinutes: MutableStateFlow<Int?> = MutableStateFlow(DEFAULT_TIMEZONE_OFFSET)
    override val optinForPartnerCrossSell: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_OPTIN_PARTNER_CROSS_SELL)
    override val dockerCrossSellEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_CROSSSELL_ENABLED)
    override val dockerProfileTransferUrl: MutableStateFlow<String> = MutableStateFlow(DEFAULT_DOCKER_URL)
    /**
     * Swipe interval starts at 30 (DEFAULT_DOCKER_SWIPE_INTERVAL).
     */
    override val dockerSwipeInterval: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_DOCKER_SWIPE_INTERVAL)
    /**
     * Seeded with a bare literal rather than a companion constant, unlike its neighbours. Changing
     * its default means editing this line.
     */
    override val dockerProfilePageTransferCta: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val minimumPhotosRequired: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_MINIMUM_PHOTOS_REQUIRED)
    /**
     * Shares DEFAULT_MINIMUM_PHOTOS_REQUIRED (1) with minimumPhotosRequired but is a separate
     * flow. Writing one leaves the other unchanged, while changing the constant moves both
     * defaults together.
     */
    override val onboardingMinimumPhotosRequired: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_MINIMUM_PHOTOS_REQUIRED)
    override val onboardingGenderSeekAutoSelectForGender: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_OBOARDING_SEEKING_GENDER_AUTO_SELECT_GENDER)
    /**
     * Starts as an empty map from Int to List<Int>. A lookup by key returns null for every key
     * until a populated map is written, so readers need a fallback.
     */
    override val onboardingAutoSelectedOptions: MutableStateFlow<Map<Int, List<Int>>> = MutableStateFlow(AUTO_SELECTED_OPTIONS)
    override val includeEducationIntent: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_INTENT_EDUCATION_ENABLED)
    override val isNotesEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_NOTES_ENABLED)
    /**
     * Built from DEFAULT_PEAK_TIME_START (17), while peakTimeEnd uses DEFAULT_PEAK_TIME_END (20).
     * Each ClockTime is created once when the instance is built and is replaced whole whenever a
     * new value is written.
     */
    override val peakTimeStart: MutableStateFlow<ClockTime> = MutableStateFlow(ClockTime("", DEFAULT_PEAK_TIME_START))
    override val peakTimeEnd: MutableStateFlow<ClockTime> = MutableStateFlow(ClockTime("", DEFAULT_PEAK_TIME_END))
    override val peakTimeBoostModalEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_RUSH_HOUR_MODAL_ENABLED)
    /**
     * Unlike the other list defaults, this one is non-empty. It is a single-element list holding
     * SearchMode.defaultMode(), evaluated once when the companion object initialises.
     */
    override val supportedSearchModes: MutableStateFlow<List<SearchMode>> = MutableStateFlow(DEFAULT_SEARCH_MODES)
    override val pushOptInPrimerEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_PUSH_OPT_IN_PRIMER_ENABLED)
    /**
     * Int flow seeded from DEFAULT_PAUSE_PROFILE_ENABLED, which is 0.
     */
    override val pauseProfilePresentationVersion: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_PAUSE_PROFILE_ENABLED)
    override val rewindToastEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_REWIND_TOAST_ENABLED)
    override val rewindToastSwipeThreshold: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_REWIND_TOAST_SWIPE_THRESHOLD)
    override val rewindToastDisplayDuration: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_REWIND_TOAST_DURATION)
    /**
     * All four ad-unit flows are nullable and start at null via DEFAULT_AD_UNIT. Readers must cope
     * with no unit being set.
     */
    override val swiperAdUnit: MutableStateFlow<String?> = MutableStateFlow(DEFAULT_AD_UNIT)
    override val bannerAdUnit: MutableStateFlow<String?> = MutableStateFlow(DEFAULT_AD_UNIT)
    override val boostAdUnit: MutableStateFlow<String?> = MutableStateFlow(DEFAULT_AD_UNIT)
    override val likesPlusAdUnit: MutableStateFlow<String?> = MutableStateFlow(DEFAULT_AD_UNIT)
    override val nimbusAdProviderEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_NIMBUS_ADPROVIDER_ENABLED)
    /**
     * The layout switch starts false, while profileLayoutSocial and profileLayoutDating both start
     * at 1 from their own constants.
     */
    override val profileLayoutEnabled: MutableStateFlow<Boolean> = MutableStateFlow(PROFILE_LAYOUT_ENABLED)
    override val profileLayoutSocial: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_PROFILE_LAYOUT_SOCIAL)
    override val profileLayoutDating: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_PROFILE_LAYOUT_DATING)
    override val streaksEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_STREAKS_ENABLED)
    override val isAccountSimplifiedCarouselEnabled: MutableStateFlow<Boolean> = MutableStateFlow(ACCOUNT_SIMPLIFIED_CAROUSEL_ENABLED)
    // Values the remote config does not carry yet: their defaults.
    override val isPauseProfileEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val ctaLayoutEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val requestPushPermissionOnLaunch: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val introOfferEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val subscriptionTaglinesEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val usdIntroEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val seekingHidden: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isPhotoCaptureOptionEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val likesBannerEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val interestOfferEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val photoV3Enabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val recordFeatureStartTime: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val whoLikedYouTooltipEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * Minimum likes for the tooltip starts at 1.
     */
    override val whoLikedYouTooltipMinLikes: MutableStateFlow<Int> = MutableStateFlow(1)
    override val navItemsUpToDate: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val missedMatchEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val missedMatchToastEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val missedMatchAlertEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Cool-down starts at 5 and toast duration at 3000. No unit is fixed in this class, so check
     * the consumer before changing either.
     */
    override val missedMatchCoolDown: MutableStateFlow<Int> = MutableStateFlow(5)
    override val missedMatchToastDuration: MutableStateFlow<Int> = MutableStateFlow(3000)
    override val swipeLimitEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val layoutOptInEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Both layout versions start at 1, so they compare equal until one of them is written.
     */
    override val serverLayoutVersion: MutableStateFlow<Int> = MutableStateFlow(1)
    override val selectedLayoutVersion: MutableStateFlow<Int> = MutableStateFlow(1)
    override val characterLimitEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val globalFiltersPaywalled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val isRecentEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val isSubscribedCheckEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Both attribute-id levels start empty and are separate lists.
     */
    override val importantAttributeIdsLevel1: MutableStateFlow<List<Int>> = MutableStateFlow(emptyList())
    override val importantAttributeIdsLevel2: MutableStateFlow<List<Int>> = MutableStateFlow(emptyList())
    override val isRootsImageSortEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * From here on, flows take their defaults from companion constants again.
     */
    override val isAdToggleEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_ADS_TOGGLE_ENABLED)
    override val isBoostEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_BOOST_ENABLED)
    /**
     * Eligible rate cards and likeUpgradeModals both start as empty lists of RateCardType.
     */
    override val eligibleRateCards: MutableStateFlow<List<RateCardType>> = MutableStateFlow(DEFAULT_ELIGIBLE_RATECARD)
    override val isLikesPlusEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_LIKES_PLUS_ENABLED)
    override val likeUpgradeModals: MutableStateFlow<List<RateCardType>> = MutableStateFlow(DEFAULT_LIKE_UPGRADE_RATECARDS)
    /**
     * Seeded with 0 from DEFAULT_LIKE_UPGRADE_SWIPE_INTERVALS, a private val rather than a const.
     */
    override val likeUpgradeSwipesInterval: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_LIKE_UPGRADE_SWIPE_INTERVALS)
    override val isRewindEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_REWIND_ENABLED)
    override val isTierOneEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_TIER_ONE_ENABLED)
    override val isTierTwoEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_TIER_TWO_ENABLED)
    override val isTierThreeEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_TIER_THREE_ENABLED)
    override val isReadReceiptEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_READ_RECEIPT_ENABLED)
    override val isPriorityLikesEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_PRIORITY_LIKES_ENABLED)
    override val profileQualityCheckEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_PROFILE_QAULITY_CHECK_ENABLED)
    /**
     * DEFAULT_GOOGLE_AUTH_ENABLED is the only boolean in the companion object that defaults to
     * true.
     */
    override val isGoogleAuthEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_GOOGLE_AUTH_ENABLED)
    override val isAdvancedFiltersEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_ADVANCED_FILTERS_ENABLED)
    override val isModerationConsentRequired: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_MODERATION_CONSENT_ENABLED)
    override val useEuropeanUnionBehavior: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_IN_EUROPEAN_UNION)
    /**
     * Seeded from CURRENTLY_INTO_ENABLED, and the blurred variant from
     * BLURRED_CURRENTLY_INTO_ENABLED. These constant names differ from the flow names, so trace
     * defaults by constant name.
     */
    override val dordaRiaEnabled: MutableStateFlow<Boolean> = MutableStateFlow(CURRENTLY_INTO_ENABLED)
    override val blurredDordaRiaEnabled: MutableStateFlow<Boolean> = MutableStateFlow(BLURRED_CURRENTLY_INTO_ENABLED)
    /**
     * This minimum (3) and challengesDordaRiaMinimumRequired (6) come from separate constants
     * and can be changed independently.
     */
    override val dordaRiaMinimumRequired: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_MINIMUM_CURRENT_INTEREST_REQUIRED)
    override val showSensitiveDisclosure: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_SENSITIVE_DISCLOSURE)
    /**
     * Starts as an empty list of AttributeType.
     */
    override val sensitiveDataAttributeTypes: MutableStateFlow<List<AttributeType>> = MutableStateFlow(DEFAULT_SENSITIVE_DATA_ATTRIBUTE_TYPES)
    /**
     * Written prompts start at a 120-character maximum and 0 required.
     * onboardingMinimumProfilePromptsRequired also starts at 0, from its own constant.
     */
    override val writtenPromptsMaxChars: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_WRITTEN_PROMPTS_MAX_CHARS)
    override val writtenPromptsMinRequired: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_MIN_WRITTEN_PROMPTS_REQUIRED)
    override val onboardingMinimumProfilePromptsRequired: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_ONBOARDING_MINIMUM_PROFILE_PROMPTS_REQUIRED)
    override val allowSocialSeekGenderSelection: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_ALLOW_SOCIAL_SEEK_GENDER_SELECTION)
    override val intentToggleForPreferences: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_INTENT_TOGGLE_FOR_PREFERENCES)
    override val smsAuthRegSupported: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_SMS_REG_ENABLED)
    override val smsAuthLoginSupported: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_SMS_LOGIN_ENABLED)
    override val smsVerificationRequired: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_SMS_VERIFY_ENABLED)
    override val onboardingProfilePromptsEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_ONBOARDING_WRITTEN_PROMPTS_ENABLED)
    override val reactionsEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_REACTIONS_ENABLED)
    override val firebasePerformanceEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_FIREBASE_PERF_ENABLED)
    override val onboardingAgeAssuranceEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_AGE_ASSURANCE_ENABLED)
    override val onboardingAgeAssuranceShowCustomText: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_AGE_ASSURANCE_CUSTOM_TEXT_ENABLED)
    override val onboardingTextUpdatesEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_ONBOARDING_TEXT_ENABLED)
    override val challengesEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_CHALLENGES_ENABLED)
    override val challengesDordaRiaEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_CHALLENGES_CURRENTLY_INTO_ENABLED)
    override val challengesDordaRiaMinimumRequired: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_CHALLENGES_CURRENTLY_INTO_MIN_REQUIRED)
    override val profileDeletionSurveyEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_PROFILE_DELETION_SURVEY_ENABLED)
    override val squareCropperEnabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_SQUARE_CROPPER_ENABLED)
    /**
     * Three independent phase flags, all false by default. No relation between the phases is
     * enforced here.
     */
    override val phoenixPhase0Enabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_PHOENIX_PHASE0_ENABLED)
    override val phoenixPhase1Enabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_PHOENIX_PHASE1_ENABLED)
    override val phoenixPhase2Enabled: MutableStateFlow<Boolean> = MutableStateFlow(DEFAULT_PHOENIX_PHASE2_ENABLED)

    // Suspends until the config has been loaded, then hands back the receiver unchanged.
    override suspend fun <T> StateFlow<T>.awaitLoaded(): StateFlow<T> {
        // When loaded already reads true, return at once without waiting. The receiver is
        // handed back either way, so callers can chain awaitLoaded() ahead of collecting the same
        // value.
        if (!loaded.value) {
            // first { it } collects loaded and returns on the first true value. Because a
            // StateFlow hands its current value to each new collector, a true written between the
            // check above and this call is still seen. If loaded never turns true, the coroutine
            // stays suspended until it is cancelled.
            loaded.first { it }
        }
        // The receiver plays no part in the wait and its value is not read here. Any StateFlow,
        // even one not held by this class, is returned as it is.
        return this
    }

    /**
     * Defaults that seed the flows above. The const vals are public compile-time constants that
     * Kotlin inlines at each use site, so a changed value reaches other modules only when they are
     * recompiled. The private vals are visible only inside this class.
     */
    companion object {
        const val ACCOUNT_SIMPLIFIED_CAROUSEL_ENABLED = false
        const val BLURRED_CURRENTLY_INTO_ENABLED = false
        const val CURRENTLY_INTO_ENABLED = false
        const val DEFAULT_ABOUT_ME_MAX_CHARS = 500
        const val DEFAULT_ABOUT_ME_MIN_CHARS = 0
        const val DEFAULT_ABOUT_ME_REQUIRED = false
        const val DEFAULT_ADS_TOGGLE_ENABLED = false
        const val DEFAULT_ADVANCED_FILTERS_ENABLED = false
        /**
         * Cannot be const because its type is nullable. A const val allows only non-null
         * primitives and String.
         */
        private val DEFAULT_AD_UNIT: String? = null
        const val DEFAULT_AGE_ASSURANCE_CUSTOM_TEXT_ENABLED = false
        const val DEFAULT_AGE_ASSURANCE_ENABLED = false
        const val DEFAULT_ALLOW_SOCIAL_SEEK_GENDER_SELECTION = false
        const val DEFAULT_ANALYTICS_MAX_BATCH_SIZE = 10
        const val DEFAULT_ARE_YOU_SURE_ENABLED = false
        const val DEFAULT_BOOST_ENABLED = false
        const val DEFAULT_CHALLENGES_CURRENTLY_INTO_ENABLED = false
        const val DEFAULT_CHALLENGES_CURRENTLY_INTO_MIN_REQUIRED = 6
        const val DEFAULT_CHALLENGES_ENABLED = false
        const val DEFAULT_CMP_ENABLED = false
        const val DEFAULT_COMMUNITIES_APP_ID = ""
        const val DEFAULT_COMMUNITIES_ENABLED = false
        const val DEFAULT_COMMUNITIES_MESSAGE_MAX_CHARACTERS = 5000
        const val DEFAULT_COMMUNITIES_MESSAGE_REPORT_ENABLED = false
        const val DEFAULT_COMMUNITIES_MESSAGE_REPORT_INTRO_SCREEN_COUNT = 1
        const val DEFAULT_CROSSSELL_ENABLED = false
        const val DEFAULT_DISPLAY_ADS = false
        const val DEFAULT_DISTANCE_ENABLED = false
        const val DEFAULT_DISTANCE_UPDATE_THRESHOLD = 1000
        const val DEFAULT_DOCKER_SWIPE_INTERVAL = 30
        const val DEFAULT_DOCKER_URL = ""
        const val DEFAULT_EDUCATION_MAX_CHARS = 500
        const val DEFAULT_ELITE_UPSELL_COMPARISON_ENABLED = false
        const val DEFAULT_ELITE_UPSELL_DESCRIPTION_ENABLED = false
        const val DEFAULT_FAITH_STMT_MAX_CHARS = 500
        const val DEFAULT_FAITH_STMT_MIN_CHARS = 0
        const val DEFAULT_FAITH_STMT_REQUIRED = false
        const val DEFAULT_FIREBASE_PERF_ENABLED = false
        const val DEFAULT_GOOGLE_AUTH_ENABLED = true
        const val DEFAULT_INTENT_EDUCATION_ENABLED = false
        const val DEFAULT_INTENT_TOGGLE_FOR_PREFERENCES = false
        const val DEFAULT_IN_EUROPEAN_UNION = false
        const val DEFAULT_LIKES_PLUS_ENABLED = false
        /**
         * A plain private val, so unlike the consts it is read at run time and cannot be
         * referenced outside this class.
         */
        private val DEFAULT_LIKE_UPGRADE_SWIPE_INTERVALS = 0
        const val DEFAULT_LIVESTREAMING_ENABLED = false
        const val DEFAULT_LIVESTREAMING_MAINTENANCE_ENABLED = false
        const val DEFAULT_LIVESTREAMING_PROVIDER = 0
        const val DEFAULT_LIVE_FOLLOW_STREAMER_ENABLED = false
        const val DEFAULT_MINIMUM_CURRENT_INTEREST_REQUIRED = 3
        const val DEFAULT_MINIMUM_PHOTOS_REQUIRED = 1
        const val DEFAULT_MIN_WRITTEN_PROMPTS_REQUIRED = 0
        const val DEFAULT_MODERATION_CONSENT_ENABLED = false
        const val DEFAULT_MONETIZATION_CONNECTIONS_CTA_ENABLED = false
        const val DEFAULT_MONETIZATION_SWIPER_INTERSTITIAL_ENABLED = false
        const val DEFAULT_MORE_SITES_ON_PROFILE = false
        const val DEFAULT_NIMBUS_ADPROVIDER_ENABLED = false
        const val DEFAULT_NOTES_ENABLED = false
        const val DEFAULT_OBOARDING_SEEKING_GENDER_AUTO_SELECT_GENDER = false
        const val DEFAULT_OCCUPATION_MAX_CHARS = 500
        const val DEFAULT_ONBOARDING_MINIMUM_PROFILE_PROMPTS_REQUIRED = 0
        const val DEFAULT_ONBOARDING_TEXT_ENABLED = false
        const val DEFAULT_ONBOARDING_WRITTEN_PROMPTS_ENABLED = false
        const val DEFAULT_OPTIN_PARTNER_CROSS_SELL = false
        const val DEFAULT_OPTIN_SPOTLIGHT = false
        const val DEFAULT_PAUSE_PROFILE_ENABLED = 0
        const val DEFAULT_PEAK_TIME_END = 20
        const val DEFAULT_PEAK_TIME_START = 17
        const val DEFAULT_PHOENIX_PHASE0_ENABLED = false
        const val DEFAULT_PHOENIX_PHASE1_ENABLED = false
        const val DEFAULT_PHOENIX_PHASE2_ENABLED = false
        const val DEFAULT_PREFETCH = 10
        const val DEFAULT_PRIORITY_LIKES_ENABLED = false
        private val DEFAULT_PRIVATE_MODE_ENABLED = false
        const val DEFAULT_PROFILE_ATTRIBUTES_ENABLED = false
        const val DEFAULT_PROFILE_DELETION_SURVEY_ENABLED = false
        const val DEFAULT_PROFILE_FILTERS_ENABLED = false
        const val DEFAULT_PROFILE_LAYOUT_DATING = 1
        const val DEFAULT_PROFILE_LAYOUT_SOCIAL = 1
        const val DEFAULT_PROFILE_QAULITY_CHECK_ENABLED = false
        const val DEFAULT_PROFILE_SEARCH_FROM_STICKER_LIST_ENABLED = false
        const val DEFAULT_PROMPTS_ENABLED = false
        const val DEFAULT_PUSH_OPT_IN_PRIMER_ENABLED = false
        const val DEFAULT_REACTIONS_ENABLED = false
        const val DEFAULT_READ_RECEIPT_ENABLED = false
        const val DEFAULT_REWIND_ENABLED = false
        const val DEFAULT_REWIND_TOAST_DURATION = 5
        const val DEFAULT_REWIND_TOAST_ENABLED = false
        const val DEFAULT_REWIND_TOAST_SWIPE_THRESHOLD = 5
        const val DEFAULT_RUSH_HOUR_MODAL_ENABLED = false
        const val DEFAULT_SCROLL_AND_SWIPE_ENABLED = false
        const val DEFAULT_SEARCH_SIZE = 40
        const val DEFAULT_SELFIE_VERIFICATION_ENABLED = false
        const val DEFAULT_SENSITIVE_DISCLOSURE = false
        const val DEFAULT_SHOW_PERMANENT_OPT_OUT = false
        const val DEFAULT_SLOW_DATING_ENABLED = false
        const val DEFAULT_SMS_LOGIN_ENABLED = false
        const val DEFAULT_SMS_REG_ENABLED = false
        const val DEFAULT_SMS_VERIFY_ENABLED = false
        const val DEFAULT_SOCIAL_PLAYBOOK_ENABLED = false
        const val DEFAULT_SPOTLIGHT_ENABLED = false
        const val DEFAULT_SQUARE_CROPPER_ENABLED = false
        const val DEFAULT_STICKERS_ENABLED = false
        private val DEFAULT_STREAKS_ENABLED = false
        const val DEFAULT_SWIPER_SWLY_M3_ENABLED = false
        const val DEFAULT_SWLY_ALC_ENABLED = false
        const val DEFAULT_SWLY_ALC_SWIPE_COUNT = 13
        const val DEFAULT_SWLY_ENABLED = false
        const val DEFAULT_SWLY_REDESIGN_BANNER = false
        const val DEFAULT_TERMS_OF_SERVICE_ENABLED = false
        const val DEFAULT_THRESHOLD = 1
        const val DEFAULT_TIER_ONE_ENABLED = false
        const val DEFAULT_TIER_THREE_ENABLED = false
        const val DEFAULT_TIER_TWO_ENABLED = false
        const val DEFAULT_TIKTOK_ENABLED = false
        /**
         * Nullable, so it is a private val for the same reason as DEFAULT_AD_UNIT.
         */
        private val DEFAULT_TIMEZONE_OFFSET: Int? = null
        const val DEFAULT_USE_PUSH_FOR_RTC = false
        const val DEFAULT_WRITTEN_PROMPTS_MAX_CHARS = 120
        const val PROFILE_LAYOUT_ENABLED = false

        /**
         * Collection and object defaults cannot be const. Each is created once when the companion
         * object initialises, and the flow starts out holding that instance.
         */
        private val DEFAULT_DISTANCE_INCREMENTS = emptyList<String>()
        private val DEFAULT_SENSITIVE_DATA_ATTRIBUTE_TYPES = emptyList<AttributeType>()
        /**
         * The starting visibility for every new instance.
         */
        private val DEFAULT_PROFILE_VISIBILITY = ProfileVisibility.Hidden
        private val DEFAULT_SEARCH_MODES = listOf(SearchMode.defaultMode())
        private val DEFAULT_ELIGIBLE_RATECARD = emptyList<RateCardType>()
        private val DEFAULT_LIKE_UPGRADE_RATECARDS = emptyList<RateCardType>()
        /**
         * Empty map, so every onboarding key starts with no auto-selected options.
         */
        private val AUTO_SELECTED_OPTIONS: Map<Int, List<Int>> = emptyMap()
    }
}
