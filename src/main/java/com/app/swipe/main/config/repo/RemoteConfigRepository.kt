package com.app.swipe.main.config.repo

import Ko.A_2
import Ko.O_2
import Ko.Q_2
import Ko.h_2
import com.app.swipe.main.PreferenceFlows
import profile.AttributeType
import profile.ProfileVisibility
import ratecard.RateCardType
import swiperstate.SearchMode
import app.time.parsing.ClockTime

/**
 * Each PreferenceFlows property is created here from a companion default.
 */
class RemoteConfigRepository : PreferenceFlows {
    /**
     * This starts false, and awaitLoaded waits on it. Starting it true would let awaitLoaded
     * return before any value beyond the defaults is set.
     */
    override val loaded: A_2<Boolean> = Q_2.a(false)
    override val swlyRevealThreshold: A_2<Int> = Q_2.a(DEFAULT_THRESHOLD)
    override val swlyEnabled: A_2<Boolean> = Q_2.a(DEFAULT_SWLY_ENABLED)
    override val swlyRedesignBannerEnabled: A_2<Boolean> = Q_2.a(DEFAULT_SWLY_REDESIGN_BANNER)
    override val monetizationConnectionsCtaEnabled: A_2<Boolean> = Q_2.a(DEFAULT_MONETIZATION_CONNECTIONS_CTA_ENABLED)
    override val monetizationSwiperInterstitialsEnabled: A_2<Boolean> = Q_2.a(DEFAULT_MONETIZATION_SWIPER_INTERSTITIAL_ENABLED)
    /**
     * Search size defaults to 40, while searchPrefetch defaults to 10.
     */
    override val searchSize: A_2<Int> = Q_2.a(DEFAULT_SEARCH_SIZE)
    override val searchPrefetch: A_2<Int> = Q_2.a(DEFAULT_PREFETCH)
    override val aboutMeRequired: A_2<Boolean> = Q_2.a(DEFAULT_ABOUT_ME_REQUIRED)
    /**
     * Not required by default, with a minimum of 0 and a maximum of 500, so an empty text passes
     * and the minimum stays below the maximum. The faith statement defaults follow the same
     * pattern.
     */
    override val aboutMeMinChars: A_2<Int> = Q_2.a(DEFAULT_ABOUT_ME_MIN_CHARS)
    override val aboutMeMaxChars: A_2<Int> = Q_2.a(DEFAULT_ABOUT_ME_MAX_CHARS)
    override val educationMaxChars: A_2<Int> = Q_2.a(DEFAULT_EDUCATION_MAX_CHARS)
    override val occupationMaxChars: A_2<Int> = Q_2.a(DEFAULT_OCCUPATION_MAX_CHARS)
    override val faithStatementRequired: A_2<Boolean> = Q_2.a(DEFAULT_FAITH_STMT_REQUIRED)
    override val faithStatementMinChars: A_2<Int> = Q_2.a(DEFAULT_FAITH_STMT_MIN_CHARS)
    override val faithStatementMaxChars: A_2<Int> = Q_2.a(DEFAULT_FAITH_STMT_MAX_CHARS)
    override val distanceEnabled: A_2<Boolean> = Q_2.a(DEFAULT_DISTANCE_ENABLED)
    override val distanceIncrements: A_2<List<String>> = Q_2.a(DEFAULT_DISTANCE_INCREMENTS)
    override val usePushForRTC: A_2<Boolean> = Q_2.a(DEFAULT_USE_PUSH_FOR_RTC)
    override val cmpSettingsEnabled: A_2<Boolean> = Q_2.a(DEFAULT_CMP_ENABLED)
    override val liveStreamingEnabled: A_2<Boolean> = Q_2.a(DEFAULT_LIVESTREAMING_ENABLED)
    override val liveFollowStreamerEnabled: A_2<Boolean> = Q_2.a(DEFAULT_LIVE_FOLLOW_STREAMER_ENABLED)
    override val liveStreamingMaintenanceEnabled: A_2<Boolean> = Q_2.a(DEFAULT_LIVESTREAMING_MAINTENANCE_ENABLED)
    override val liveStreamingProvider: A_2<Int> = Q_2.a(DEFAULT_LIVESTREAMING_PROVIDER)
    /**
     * This is not part of PreferenceFlows. It starts from the same default as
     * liveStreamingProvider, so the two read equal until one of them is changed.
     */
    val prevLiveStreamingProvider: A_2<Int> = Q_2.a(DEFAULT_LIVESTREAMING_PROVIDER)
    override val evveTraEnabled: A_2<Boolean> = Q_2.a(DEFAULT_SOCIAL_PLAYBOOK_ENABLED)
    override val communitiesEnabled: A_2<Boolean> = Q_2.a(DEFAULT_COMMUNITIES_ENABLED)
    override val communitiesAppId: A_2<String> = Q_2.a(DEFAULT_COMMUNITIES_APP_ID)
    override val communitiesMessageMaxCharacters: A_2<Int> = Q_2.a(DEFAULT_COMMUNITIES_MESSAGE_MAX_CHARACTERS)
    override val communitiesMessageReportEnabled: A_2<Boolean> = Q_2.a(DEFAULT_COMMUNITIES_MESSAGE_REPORT_ENABLED)
    override val communitiesMessageReportIntroScreenCount: A_2<Int> = Q_2.a(DEFAULT_COMMUNITIES_MESSAGE_REPORT_INTRO_SCREEN_COUNT)
    override val profileAttributesEnabled: A_2<Boolean> = Q_2.a(DEFAULT_PROFILE_ATTRIBUTES_ENABLED)
    override val profileFiltersEnabled: A_2<Boolean> = Q_2.a(DEFAULT_PROFILE_FILTERS_ENABLED)
    override val termsOfServiceEnabled: A_2<Boolean> = Q_2.a(DEFAULT_TERMS_OF_SERVICE_ENABLED)
    override val stickersEnabled: A_2<Boolean> = Q_2.a(DEFAULT_STICKERS_ENABLED)
    override val showLivePermanentOptOut: A_2<Boolean> = Q_2.a(DEFAULT_SHOW_PERMANENT_OPT_OUT)
    override val scrollAndSwipeEnabled: A_2<Boolean> = Q_2.a(DEFAULT_SCROLL_AND_SWIPE_ENABLED)
    override val promptsEnabled: A_2<Boolean> = Q_2.a(DEFAULT_PROMPTS_ENABLED)
    override val slowDatingEnabled: A_2<Boolean> = Q_2.a(DEFAULT_SLOW_DATING_ENABLED)
    override val tikTokEnabled: A_2<Boolean> = Q_2.a(DEFAULT_TIKTOK_ENABLED)
    override val spotlightEnabled: A_2<Boolean> = Q_2.a(DEFAULT_SPOTLIGHT_ENABLED)
    override val selfieVerificationEnabled: A_2<Boolean> = Q_2.a(DEFAULT_SELFIE_VERIFICATION_ENABLED)
    override val analyticsMaxBatchSize: A_2<Int> = Q_2.a(DEFAULT_ANALYTICS_MAX_BATCH_SIZE)
    override val swlyAlcEnabled: A_2<Boolean> = Q_2.a(DEFAULT_SWLY_ALC_ENABLED)
    override val swlyAlcSwipeCount: A_2<Int> = Q_2.a(DEFAULT_SWLY_ALC_SWIPE_COUNT)
    override val privateModeEnabled: A_2<Boolean> = Q_2.a(DEFAULT_PRIVATE_MODE_ENABLED)
    /**
     * The default is 1000 meters, i.e. 1 km.
     */
    override val geographyUpdateDistanceThresholdMeters: A_2<Int> = Q_2.a(DEFAULT_DISTANCE_UPDATE_THRESHOLD)
    override val eliteUpsellComparisonEnabled: A_2<Boolean> = Q_2.a(DEFAULT_ELITE_UPSELL_COMPARISON_ENABLED)
    override val eliteUpsellDescriptionEnabled: A_2<Boolean> = Q_2.a(DEFAULT_ELITE_UPSELL_DESCRIPTION_ENABLED)
    override val areYouSureEnabled: A_2<Boolean> = Q_2.a(DEFAULT_ARE_YOU_SURE_ENABLED)
    override val displayAds: A_2<Boolean> = Q_2.a(DEFAULT_DISPLAY_ADS)
    override val optInForSpotlight: A_2<Boolean> = Q_2.a(DEFAULT_OPTIN_SPOTLIGHT)
    override val profileVisibility: A_2<ProfileVisibility> = Q_2.a(DEFAULT_PROFILE_VISIBILITY)
    /**
     * The default is null rather than 0, so an unset offset stays distinct from a real offset of
     * zero minutes.
     */
    override val timeZoneOffsetMinutes: A_2<Int?> = Q_2.a(DEFAULT_TIMEZONE_OFFSET)
    override val optinForPartnerCrossSell: A_2<Boolean> = Q_2.a(DEFAULT_OPTIN_PARTNER_CROSS_SELL)
    override val dockerCrossSellEnabled: A_2<Boolean> = Q_2.a(DEFAULT_CROSSSELL_ENABLED)
    override val dockerProfileTransferUrl: A_2<String> = Q_2.a(DEFAULT_DOCKER_URL)
    override val dockerSwipeInterval: A_2<Int> = Q_2.a(DEFAULT_DOCKER_SWIPE_INTERVAL)
    /**
     * This uses a literal false rather than a companion constant, so it has no named default to
     * change alongside the others.
     */
    override val dockerProfilePageTransferCta: A_2<Boolean> = Q_2.a(false)
    override val minimumPhotosRequired: A_2<Int> = Q_2.a(DEFAULT_MINIMUM_PHOTOS_REQUIRED)
    /**
     * This shares DEFAULT_MINIMUM_PHOTOS_REQUIRED with minimumPhotosRequired, so both start at 1.
     * Changing that constant moves both, and giving onboarding its own value needs a separate
     * constant.
     */
    override val onboardingMinimumPhotosRequired: A_2<Int> = Q_2.a(DEFAULT_MINIMUM_PHOTOS_REQUIRED)
    override val onboardingGenderSeekAutoSelectForGender: A_2<Boolean> = Q_2.a(DEFAULT_OBOARDING_SEEKING_GENDER_AUTO_SELECT_GENDER)
    /**
     * An empty map by default, so a lookup for any gender key yields null, not an empty list.
     */
    override val onboardingAutoSelectedOptions: A_2<Map<Int, List<Int>>> = Q_2.a(AUTO_SELECTED_OPTIONS)
    override val includeEducationIntent: A_2<Boolean> = Q_2.a(DEFAULT_INTENT_EDUCATION_ENABLED)
    override val isNotesEnabled: A_2<Boolean> = Q_2.a(DEFAULT_NOTES_ENABLED)
    /**
     * The default window runs from 17 to 20, keeping the start below the end.
     */
    override val peakTimeStart: A_2<ClockTime> = Q_2.a(ClockTime("", DEFAULT_PEAK_TIME_START))
    override val peakTimeEnd: A_2<ClockTime> = Q_2.a(ClockTime("", DEFAULT_PEAK_TIME_END))
    override val peakTimeBoostModalEnabled: A_2<Boolean> = Q_2.a(DEFAULT_RUSH_HOUR_MODAL_ENABLED)
    /**
     * This is the only list default that is not empty. It starts with one entry from
     * SearchMode.defaultMode(), so a reader before any update still sees a mode to use.
     */
    override val supportedSearchModes: A_2<List<SearchMode>> = Q_2.a(DEFAULT_SEARCH_MODES)
    override val pushOptInPrimerEnabled: A_2<Boolean> = Q_2.a(DEFAULT_PUSH_OPT_IN_PRIMER_ENABLED)
    /**
     * This holds an Int version number; its default constant is 0, despite the ENABLED in its
     * name.
     */
    override val pauseProfilePresentationVersion: A_2<Int> = Q_2.a(DEFAULT_PAUSE_PROFILE_ENABLED)
    override val rewindToastEnabled: A_2<Boolean> = Q_2.a(DEFAULT_REWIND_TOAST_ENABLED)
    /**
     * The swipe threshold and the display duration both default to 5 through separate constants,
     * so editing one leaves the other unchanged.
     */
    override val rewindToastSwipeThreshold: A_2<Int> = Q_2.a(DEFAULT_REWIND_TOAST_SWIPE_THRESHOLD)
    override val rewindToastDisplayDuration: A_2<Int> = Q_2.a(DEFAULT_REWIND_TOAST_DURATION)
    /**
     * All four ad unit properties start as null from the same constant. Readers must handle null
     * until a unit string is set.
     */
    override val swiperAdUnit: A_2<String?> = Q_2.a(DEFAULT_AD_UNIT)
    override val bannerAdUnit: A_2<String?> = Q_2.a(DEFAULT_AD_UNIT)
    override val boostAdUnit: A_2<String?> = Q_2.a(DEFAULT_AD_UNIT)
    override val likesPlusAdUnit: A_2<String?> = Q_2.a(DEFAULT_AD_UNIT)
    override val nimbusAdProviderEnabled: A_2<Boolean> = Q_2.a(DEFAULT_NIMBUS_ADPROVIDER_ENABLED)
    override val profileLayoutEnabled: A_2<Boolean> = Q_2.a(PROFILE_LAYOUT_ENABLED)
    override val profileLayoutSocial: A_2<Int> = Q_2.a(DEFAULT_PROFILE_LAYOUT_SOCIAL)
    override val profileLayoutDating: A_2<Int> = Q_2.a(DEFAULT_PROFILE_LAYOUT_DATING)
    override val streaksEnabled: A_2<Boolean> = Q_2.a(DEFAULT_STREAKS_ENABLED)
    override val isAccountSimplifiedCarouselEnabled: A_2<Boolean> = Q_2.a(ACCOUNT_SIMPLIFIED_CAROUSEL_ENABLED)
    override val isAdToggleEnabled: A_2<Boolean> = Q_2.a(DEFAULT_ADS_TOGGLE_ENABLED)
    override val isBoostEnabled: A_2<Boolean> = Q_2.a(DEFAULT_BOOST_ENABLED)
    override val eligibleRateCards: A_2<List<RateCardType>> = Q_2.a(DEFAULT_ELIGIBLE_RATECARD)
    override val isLikesPlusEnabled: A_2<Boolean> = Q_2.a(DEFAULT_LIKES_PLUS_ENABLED)
    override val likeUpgradeModals: A_2<List<RateCardType>> = Q_2.a(DEFAULT_LIKE_UPGRADE_RATECARDS)
    /**
     * The default is 0, and likeUpgradeModals starts as an empty list.
     */
    override val likeUpgradeSwipesInterval: A_2<Int> = Q_2.a(DEFAULT_LIKE_UPGRADE_SWIPE_INTERVALS)
    override val isRewindEnabled: A_2<Boolean> = Q_2.a(DEFAULT_REWIND_ENABLED)
    override val isTierOneEnabled: A_2<Boolean> = Q_2.a(DEFAULT_TIER_ONE_ENABLED)
    override val isTierTwoEnabled: A_2<Boolean> = Q_2.a(DEFAULT_TIER_TWO_ENABLED)
    override val isTierThreeEnabled: A_2<Boolean> = Q_2.a(DEFAULT_TIER_THREE_ENABLED)
    override val isReadReceiptEnabled: A_2<Boolean> = Q_2.a(DEFAULT_READ_RECEIPT_ENABLED)
    override val isPriorityLikesEnabled: A_2<Boolean> = Q_2.a(DEFAULT_PRIORITY_LIKES_ENABLED)
    override val profileQualityCheckEnabled: A_2<Boolean> = Q_2.a(DEFAULT_PROFILE_QAULITY_CHECK_ENABLED)
    /**
     * This is the only feature default here that starts true. Reading it before load therefore
     * reports Google auth as on, while every other flag reports off.
     */
    override val isGoogleAuthEnabled: A_2<Boolean> = Q_2.a(DEFAULT_GOOGLE_AUTH_ENABLED)
    override val isAdvancedFiltersEnabled: A_2<Boolean> = Q_2.a(DEFAULT_ADVANCED_FILTERS_ENABLED)
    override val isModerationConsentRequired: A_2<Boolean> = Q_2.a(DEFAULT_MODERATION_CONSENT_ENABLED)
    override val useEuropeanUnionBehavior: A_2<Boolean> = Q_2.a(DEFAULT_IN_EUROPEAN_UNION)
    override val dordaRiaEnabled: A_2<Boolean> = Q_2.a(CURRENTLY_INTO_ENABLED)
    override val blurredDordaRiaEnabled: A_2<Boolean> = Q_2.a(BLURRED_CURRENTLY_INTO_ENABLED)
    /**
     * This minimum (3) and challengesDordaRiaMinimumRequired (6) come from separate constants
     * and can be changed independently.
     */
    override val dordaRiaMinimumRequired: A_2<Int> = Q_2.a(DEFAULT_MINIMUM_CURRENT_INTEREST_REQUIRED)
    override val showSensitiveDisclosure: A_2<Boolean> = Q_2.a(DEFAULT_SENSITIVE_DISCLOSURE)
    override val sensitiveDataAttributeTypes: A_2<List<AttributeType>> = Q_2.a(DEFAULT_SENSITIVE_DATA_ATTRIBUTE_TYPES)
    override val writtenPromptsMaxChars: A_2<Int> = Q_2.a(DEFAULT_WRITTEN_PROMPTS_MAX_CHARS)
    override val writtenPromptsMinRequired: A_2<Int> = Q_2.a(DEFAULT_MIN_WRITTEN_PROMPTS_REQUIRED)
    override val onboardingMinimumProfilePromptsRequired: A_2<Int> = Q_2.a(DEFAULT_ONBOARDING_MINIMUM_PROFILE_PROMPTS_REQUIRED)
    override val allowSocialSeekGenderSelection: A_2<Boolean> = Q_2.a(DEFAULT_ALLOW_SOCIAL_SEEK_GENDER_SELECTION)
    override val intentToggleForPreferences: A_2<Boolean> = Q_2.a(DEFAULT_INTENT_TOGGLE_FOR_PREFERENCES)
    override val smsAuthRegSupported: A_2<Boolean> = Q_2.a(DEFAULT_SMS_REG_ENABLED)
    override val smsAuthLoginSupported: A_2<Boolean> = Q_2.a(DEFAULT_SMS_LOGIN_ENABLED)
    override val smsVerificationRequired: A_2<Boolean> = Q_2.a(DEFAULT_SMS_VERIFY_ENABLED)
    override val onboardingProfilePromptsEnabled: A_2<Boolean> = Q_2.a(DEFAULT_ONBOARDING_WRITTEN_PROMPTS_ENABLED)
    override val reactionsEnabled: A_2<Boolean> = Q_2.a(DEFAULT_REACTIONS_ENABLED)
    override val firebasePerformanceEnabled: A_2<Boolean> = Q_2.a(DEFAULT_FIREBASE_PERF_ENABLED)
    override val onboardingAgeAssuranceEnabled: A_2<Boolean> = Q_2.a(DEFAULT_AGE_ASSURANCE_ENABLED)
    override val onboardingAgeAssuranceShowCustomText: A_2<Boolean> = Q_2.a(DEFAULT_AGE_ASSURANCE_CUSTOM_TEXT_ENABLED)
    override val onboardingTextUpdatesEnabled: A_2<Boolean> = Q_2.a(DEFAULT_ONBOARDING_TEXT_ENABLED)
    override val challengesEnabled: A_2<Boolean> = Q_2.a(DEFAULT_CHALLENGES_ENABLED)
    override val challengesDordaRiaEnabled: A_2<Boolean> = Q_2.a(DEFAULT_CHALLENGES_CURRENTLY_INTO_ENABLED)
    override val challengesDordaRiaMinimumRequired: A_2<Int> = Q_2.a(DEFAULT_CHALLENGES_CURRENTLY_INTO_MIN_REQUIRED)
    override val profileDeletionSurveyEnabled: A_2<Boolean> = Q_2.a(DEFAULT_PROFILE_DELETION_SURVEY_ENABLED)
    override val squareCropperEnabled: A_2<Boolean> = Q_2.a(DEFAULT_SQUARE_CROPPER_ENABLED)
    override val phoenixPhase0Enabled: A_2<Boolean> = Q_2.a(DEFAULT_PHOENIX_PHASE0_ENABLED)
    override val phoenixPhase1Enabled: A_2<Boolean> = Q_2.a(DEFAULT_PHOENIX_PHASE1_ENABLED)
    override val phoenixPhase2Enabled: A_2<Boolean> = Q_2.a(DEFAULT_PHOENIX_PHASE2_ENABLED)

    // Suspends until the config has been loaded, then hands back the receiver unchanged.
    override suspend fun <T> O_2<T>.awaitLoaded(): O_2<T> {
        // When loaded already reads true, return at once without calling h_2.A. The receiver is
        // handed back either way, so callers can chain awaitLoaded() ahead of collecting the same
        // value.
        if (!loaded.value) {
            h_2.A(loaded) { it }
        }
        return this
    }

    /**
     * Public const vals are inlined into callers at compile time. Changing one needs the modules
     * that read it rebuilt, or they keep the old number.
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
         * This is a val rather than a const because a const val cannot hold a nullable type.
         * DEFAULT_TIMEZONE_OFFSET is private val for the same reason.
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
        private val DEFAULT_TIMEZONE_OFFSET: Int? = null
        const val DEFAULT_USE_PUSH_FOR_RTC = false
        const val DEFAULT_WRITTEN_PROMPTS_MAX_CHARS = 120
        const val PROFILE_LAYOUT_ENABLED = false

        private val DEFAULT_DISTANCE_INCREMENTS = emptyList<String>()
        private val DEFAULT_SENSITIVE_DATA_ATTRIBUTE_TYPES = emptyList<AttributeType>()
        private val DEFAULT_PROFILE_VISIBILITY = ProfileVisibility.Hidden
        private val DEFAULT_SEARCH_MODES = listOf(SearchMode.defaultMode())
        private val DEFAULT_ELIGIBLE_RATECARD = emptyList<RateCardType>()
        private val DEFAULT_LIKE_UPGRADE_RATECARDS = emptyList<RateCardType>()
        private val AUTO_SELECTED_OPTIONS: Map<Int, List<Int>> = emptyMap()
    }
}
