/*
 * Converts a flat JSON object of feature switches and limits, whose keys are colon-separated paths
 * such as "search:Size", to and from a FeatureConfig. Reading goes one member at a time: the key's
 * position in the options table picks a when branch, that branch decodes the value with one of the
 * typed delegate adapters resolved from Moshi at construction, and the result waits in a nullable
 * local until the closing brace, when all the locals go to the FeatureConfig constructor. Writing
 * walks the properties in the same key order and emits each one under its literal key through the
 * same delegates. Absent keys stay null and unknown keys are skipped. The options table, the when
 * indices and the written key strings must be kept in step by hand.
 */
package com.aa.swipe.network.domains.config.model

import com.aa.swipe.swiper.model.swiperstate.SearchMode
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.aa.swipe.network.domains.ratecard.dto.RateCardRequestDto
import com.aa.swipe.network.domains.profile.dto.BlurredDordaRiaDto
import ratecard2.RateCardType
/**
 * Holds no mutable fields. The Moshi instance is used only while the property initializers below
 * resolve their delegates, and each fromJson or toJson call keeps its working state in locals, so
 * one instance can serve repeated calls. Each delegate is resolved once, here. If the supplied
 * Moshi cannot produce an adapter for one of these types, Moshi.adapter throws during construction
 * rather than on the first parse.
 */
class FeatureConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeatureConfig>() {
    /**
     * Each key's position in this list is the number selectName returns for it, and fromJson's
     * when branches depend on those numbers. Inserting, removing or reordering a key shifts every
     * index after it, so the branches must be renumbered in the same change. For example,
     * "search:Size" is entry 4 and "reactions:Enabled" is entry 96. Keys match only
     * exactly, including case and colons, so "search:size" would be treated as unknown.
     */
    private val options = JsonReader.Options.of(
        "seeWhoLikedYou:PendingLikesVisibilityThreshold",
        "seeWhoLikedYou:MonetizationConnectionsCtaEnabled",
        "seeWhoLikedYou:MonetizationSwiperInterstitialsEnabled",
        "seeWhoLikedYou:TappyGreenFlags:Enabled",
        "search:Size",
        "search:Prefetch",
        "search:Criteria:Distance:Enabled",
        "search:Criteria:Distance:Increments",
        "aboutMe:Size:MinCharacters",
        "aboutMe:Size:MaxCharacters",
        "school:Size:MaxCharacters",
        "work:Size:MaxCharacters",
        "aboutMe:Required",
        "faithStatement:Size:MinCharacters",
        "faithStatement:Size:MaxCharacters",
        "faithStatement:Required",
        "usePushForRTC",
        "consentManagementEnabled",
        "profileAttributesEnabled",
        "profileAttributeFiltersEnabled",
        "termsOfServiceEnabled",
        "stickers:Enabled",
        "scrollAndSwipeEnabled",
        "profilePromptsEnabled",
        "slowDatingEnabled",
        "communitiesEnabled",
        "communities:AppId",
        "communities:MessageReportEnabled",
        "communities:MessageReportIntroScreenCount",
        "communities:Message:MaxCharacters",
        "liveStreaming:MaintenanceEnabled",
        "liveStreaming:FollowLiveStreamersEnabled",
        "liveStreaming:ShowPermanentOptOut",
        "liveStreaming:Provider",
        "liveStreamingEnabled",
        "tikTokEnabled",
        "spotlightEnabled",
        "selfieVerificationEnabled",
        "analytics:MaxBatchSize",
        "seeWhoLikedYou:ConsumableInterstitialSwipeCount",
        "geographyUpdateDistanceThresholdMeters",
        "eliteUpsellComparisonEnabled",
        "eliteUpsellDescriptionEnabled",
        "messaging:ContentWarningEnabled",
        "photos:MinimumRequired",
        "onboarding:Photos:MinimumRequired",
        "onboarding:GenderSeek:AutoSelectForGender",
        "onboarding:ProfileAttributes:AutoSelectedOptions",
        "onboarding:Authentication:GoogleAuthEnabled",
        "onboarding:Authentication:SmsAuthRegSupported",
        "onboarding:Authentication:SmsAuthLoginSupported",
        "onboarding:Authentication:SmsVerificationRequired",
        "onboarding:Docker:DisclaimerEnabled",
        "docker:ProfileTransferUrl",
        "docker:Enabled",
        "docker:SwipeInterval",
        "includeEducation",
        "peakTime:StartsLocalTimeZone",
        "peakTime:EndsLocalTimeZone",
        "appUse:SupportedModes",
        "realTimeCommunication:PushOptInPrimerEnabled",
        "rewindToast:Enabled",
        "rewindToast:MinProfileBuffer",
        "rewindToast:DisplayDurationInSec",
        "nimbusAdProvider:Enabled",
        "profileLayout:Enabled",
        "profileLayout:Config:Layout:Social",
        "profileLayout:Config:Layout:Dating",
        "streaks:Enabled",
        "settingsPage:SimplifiedCarousel:Enabled",
        "monetization:SeeWhoLikedYou:Enabled",
        "monetization:SeeWhoLikedYouConsumable:Enabled",
        "monetization:Notes:Enabled",
        "monetization:AdToggle:Enabled",
        "monetization:Boost:Enabled",
        "monetization:EligibleRateCards",
        "monetization:LikesPlus:Enabled",
        "monetization:Rewind:Enabled",
        "monetization:Tier1Subscription:Enabled",
        "monetization:Tier2Subscription:Enabled",
        "monetization:Tier3Subscription:Enabled",
        "monetization:ReadReceipts:Enabled",
        "monetization:PriorityLikes:Enabled",
        "popularUsers:OnUnpaidLike:Popups",
        "popularUsers:OnUnpaidLike:SwipesInterval",
        "monetization:AdvancedFilters:Enabled",
        "messaging:ModerationConsentRequired",
        "monetization:PrivateMode:Enabled",
        "internationalization:UseEuropeanUnionBehavior",
        "dordaRia:Enabled",
        "dordaRia:MinimumRequired",
        "profilePrompts:WrittenPromptOptions:MaxCharacters",
        "profilePrompts:WrittenPromptOptions:MinPrompts",
        "intentToggleForPreferences",
        "allowSocialSeekGenderSelection",
        "onboarding:ProfilePrompts:Enabled",
        "reactions:Enabled",
        "seeWhoLikedYou:RedesignBanner:Enabled",
        "communitiesV2Enabled",
        "onboarding:ProfilePrompts:MinimumRequired",
        "onboarding:Photos:AgeAssuranceEnabled",
        "onboarding:Photos:AgeAssuranceShowCustomText",
        "onboarding:TitleFont:NormalizationEnabled",
        "docker:ProfilePageTransferCta:Enabled",
        "peakTime:Boost:Modal:Enabled",
        "appSettings:PauseProfilePresentation:Version",
        "profile:QualityCheck:Enabled",
        "dordaRia:IncompleteSelfProfileBehavior",
        "challenges:Enabled",
        "challenges:DordaRiaEnabled",
        "challenges:DordaRiaMinimumRequired",
        "appSettings:ProfileDeletionSurvey:Version",
        "photos:SquareCrop:Enabled",
        "phoenix:Phase0:Enabled",
        "phoenix:Phase1:Enabled",
        "phoenix:Phase2:Enabled",
    )

    /**
     * Shared by every Int-valued key. Int::class.javaObjectType asks Moshi for the boxed Integer
     * adapter, which handles JSON null by returning null instead of failing. Moshi's reader
     * accepts a quoted number such as "5" as 5. A fractional or out-of-range number such as 2.5
     * throws JsonDataException, which ends the whole fromJson call with no FeatureConfig returned.
     * The third argument only labels Moshi's diagnostics.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "swlyRevealThreshold")
    /**
     * Shared by every Boolean-valued key. It is boxed for the same reason as the Int delegate, so
     * JSON null gives null. Moshi accepts only the literals true and false here. A string such as
     * "true" or a number such as 1 throws JsonDataException and fails the whole parse.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "monetizationConnectionsCtaEnabled")
    /**
     * Reads a JSON array of strings into a List and is used only for the distance increments.
     * Types.newParameterizedType builds the full List<String> type, because Moshi picks its
     * collection adapter from the element type and a bare List::class.java would not carry it. An
     * empty array gives an empty list, which is not the same as the null left by an absent key.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            @Suppress("JAVA_CLASS_ON_COMPANION") (Types.newParameterizedType(
                List::class.java,
                String::class.java,
            )),
            emptySet(),
            "distanceIncrements",
        )
    /**
     * Shared by the four String-valued keys: the communities app id, the profile-transfer URL and
     * the two peak-time bounds. Values are stored exactly as sent. Nothing here trims them or
     * checks that the URL or the time text is well formed.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "communitiesAppId")
    /**
     * Used only for the onboarding auto-selected options. JSON object keys are always strings, so
     * Moshi's map adapter promotes each key to a value and parses it with the Integer adapter. For
     * example, {"3":[1,2]} becomes a map from 3 to [1, 2], while a key such as "a" throws. A key
     * repeated inside this nested object also throws, whereas a repeated key in the outer object
     * is simply read again.
     */
    private val nullableMapOfIntListOfIntAdapter: JsonAdapter<Map<Int, List<Int>>?> =
        moshi.adapter(
            @Suppress("JAVA_CLASS_ON_COMPANION")
            (Types.newParameterizedType(
                Map::class.java,
                Int::class.javaObjectType,
                Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            )),
            emptySet(),
            "onboardingAutoSelectedOptions",
        )
    /**
     * Feeds supportedSearchModes from the "appUse:SupportedModes" key. Each element is matched by
     * whatever adapter the supplied Moshi resolves for SearchMode. Any exception that adapter
     * raises propagates out of fromJson, so one bad element fails the whole config.
     */
    private val nullableListOfSearchModeAdapter: JsonAdapter<List<SearchMode>?> =
        moshi.adapter(
            @Suppress("JAVA_CLASS_ON_COMPANION") (Types.newParameterizedType(
                List::class.java,
                SearchMode::class.java,
            )),
            emptySet(),
            "supportedSearchModes",
        )
    /**
     * Decodes the "monetization:EligibleRateCards" array into RateCardType elements. As with the
     * search modes, element parsing belongs to the adapter Moshi finds for RateCardType, and any
     * exception it raises ends the parse.
     */
    private val nullableListOfRateCardTypeDtoAdapter: JsonAdapter<List<RateCardType>?> =
        moshi.adapter(
            @Suppress("JAVA_CLASS_ON_COMPANION")
            (Types.newParameterizedType(
                List::class.java,
                RateCardType::class.java,
            )),
            emptySet(),
            "eligibleRateCards",
        )

    /** Used only for "dordaRia:IncompleteSelfProfileBehavior", stored as blurredDordaRiaEnabled. */
    private val nullableBlurredDordaRiaDtoAdapter: JsonAdapter<BlurredDordaRiaDto?> =
        moshi.adapter(BlurredDordaRiaDto::class.java, emptySet(), "blurredDordaRiaEnabled")

    /**
     * Reads the "popularUsers:OnUnpaidLike:Popups" array. Its elements are objects parsed by the
     * RateCardRequestDto adapter, and the resulting list reaches FeatureConfig as
     * likeUpgradeModals.
     */
    private val nullableListOfRateCardRequestDtoAdapter: JsonAdapter<List<RateCardRequestDto>?> =
        moshi.adapter(
            @Suppress("JAVA_CLASS_ON_COMPANION")
            (Types.newParameterizedType(
                List::class.java,
                RateCardRequestDto::class.java,
            )),
            emptySet(),
            "likeUpgradeModals",
        )

    /**
     * Expects the reader to be positioned at the start of a JSON object. A JSON null, array or
     * scalar at that point makes beginObject throw, so callers that may meet null should use this
     * adapter's nullSafe() form. A malformed value for any known key throws out of this method,
     * and no partial FeatureConfig is returned.
     */
    @Suppress("LongMethod")
    override fun fromJson(reader: JsonReader): FeatureConfig {
        // Each local starts as null and is set only when its key is read, so FeatureConfig
        // receives null for every key the object lacks. No default values are applied here. The
        // local names follow the JSON key paths rather than the FeatureConfig property names they
        // are later passed to.
        var seeWhoLikedYouPendingLikesVisibilityThreshold: Int? = null
        var seeWhoLikedYouMonetizationConnectionsCtaEnabled: Boolean? = null
        var seeWhoLikedYouMonetizationSwiperInterstitialsEnabled: Boolean? = null
        var seeWhoLikedYouTappyGreenFlagsEnabled: Boolean? = null
        var searchSize: Int? = null
        var searchPrefetch: Int? = null
        var searchCriteriaDistanceEnabled: Boolean? = null
        var searchCriteriaDistanceIncrements: List<String>? = null
        var aboutMeSizeMinCharacters: Int? = null
        var aboutMeSizeMaxCharacters: Int? = null
        var schoolSizeMaxCharacters: Int? = null
        var workSizeMaxCharacters: Int? = null
        var aboutMeRequired: Boolean? = null
        var faithStatementSizeMinCharacters: Int? = null
        var faithStatementSizeMaxCharacters: Int? = null
        var faithStatementRequired: Boolean? = null
        var usePushForRTC: Boolean? = null
        var consentManagementEnabled: Boolean? = null
        var profileAttributesEnabled: Boolean? = null
        var profileAttributeFiltersEnabled: Boolean? = null
        var termsOfServiceEnabled: Boolean? = null
        var stickersEnabled: Boolean? = null
        var scrollAndSwipeEnabled: Boolean? = null
        var profilePromptsEnabled: Boolean? = null
        var slowDatingEnabled: Boolean? = null
        var communitiesEnabled: Boolean? = null
        var communitiesAppId: String? = null
        var communitiesMessageReportEnabled: Boolean? = null
        var communitiesMessageReportIntroScreenCount: Int? = null
        var communitiesMessageMaxCharacters: Int? = null
        var liveStreamingMaintenanceEnabled: Boolean? = null
        var liveStreamingFollowLiveStreamersEnabled: Boolean? = null
        var liveStreamingShowPermanentOptOut: Boolean? = null
        var liveStreamingProvider: Int? = null
        var liveStreamingEnabled: Boolean? = null
        var tikTokEnabled: Boolean? = null
        var spotlightEnabled: Boolean? = null
        var selfieVerificationEnabled: Boolean? = null
        var analyticsMaxBatchSize: Int? = null
        var seeWhoLikedYouConsumableInterstitialSwipeCount: Int? = null
        // Kept as the Int the key supplies, with no unit conversion and no range check, so 0 or a
        // negative number is passed on unchanged.
        var geographyUpdateDistanceThresholdMeters: Int? = null
        var eliteUpsellComparisonEnabled: Boolean? = null
        var eliteUpsellDescriptionEnabled: Boolean? = null
        var messagingContentWarningEnabled: Boolean? = null
        var photosMinimumRequired: Int? = null
        var onboardingPhotosMinimumRequired: Int? = null
        var onboardingGenderSeekAutoSelectForGender: Boolean? = null
        // Stays null when the key is absent or its value is JSON null. An empty JSON object gives
        // an empty map instead.
        var onboardingAutoSelectedOptions: Map<Int, List<Int>>? = null
        var onboardingAuthenticationGoogleAuthEnabled: Boolean? = null
        var onboardingAuthenticationSmsAuthRegSupported: Boolean? = null
        var onboardingAuthenticationSmsAuthLoginSupported: Boolean? = null
        var onboardingAuthenticationSmsVerificationRequired: Boolean? = null
        var dockerOnboardingDisclaimerEnabled: Boolean? = null
        var dockerProfileTransferUrl: String? = null
        var dockerEnabled: Boolean? = null
        var dockerSwipeInterval: Int? = null
        var includeEducation: Boolean? = null
        var peakTimeStartsLocalTimeZone: String? = null
        var peakTimeEndsLocalTimeZone: String? = null
        // Named after its FeatureConfig property, supportedSearchModes, rather than after its key,
        // "appUse:SupportedModes".
        var supportedSearchModes: List<SearchMode>? = null
        var realTimeCommunicationPushOptInPrimerEnabled: Boolean? = null
        var rewindToastEnabled: Boolean? = null
        var rewindToastMinProfileBuffer: Int? = null
        var rewindToastDisplayDurationInSec: Int? = null
        var nimbusAdProviderEnabled: Boolean? = null
        var profileLayoutEnabled: Boolean? = null
        var profileLayoutConfigLayoutSocial: Int? = null
        var profileLayoutConfigLayoutDating: Int? = null
        var streaksEnabled: Boolean? = null
        var settingsPageSimplifiedCarouselEnabled: Boolean? = null
        var monetizationSeeWhoLikedYouEnabled: Boolean? = null
        var monetizationSeeWhoLikedYouConsumableEnabled: Boolean? = null
        var monetizationNotesEnabled: Boolean? = null
        var monetizationAdToggleEnabled: Boolean? = null
        var monetizationBoostEnabled: Boolean? = null
        var monetizationEligibleRateCards: List<RateCardType>? = null
        var monetizationLikesPlusEnabled: Boolean? = null
        var monetizationRewindEnabled: Boolean? = null
        var monetizationTier1SubscriptionEnabled: Boolean? = null
        var monetizationTier2SubscriptionEnabled: Boolean? = null
        var monetizationTier3SubscriptionEnabled: Boolean? = null
        var monetizationReadReceiptsEnabled: Boolean? = null
        var monetizationPriorityLikesEnabled: Boolean? = null
        var popularUsersOnUnpaidLikePopups: List<RateCardRequestDto>? = null
        var popularUsersOnUnpaidLikeSwipesInterval: Int? = null
        var monetizationAdvancedFiltersEnabled: Boolean? = null
        var messagingModerationConsentRequired: Boolean? = null
        var monetizationPrivateModeEnabled: Boolean? = null
        var internationalizationUseEuropeanUnionBehavior: Boolean? = null
        var dordaRiaEnabled: Boolean? = null
        var dordaRiaMinimumSelection: Int? = null
        var prompt1MaxCharacters: Int? = null
        var prompt1MinPrompts: Int? = null
        var intentToggleForPreferences: Boolean? = null
        var allowSocialSeekGenderSelection: Boolean? = null
        var onboardingProfilePromptsEnabled: Boolean? = null
        var reactionsEnabled: Boolean? = null
        var swlyRedesignBannerEnabled: Boolean? = null
        var communitiesV2Enabled: Boolean? = null
        var onboardingMinimumProfilePromptsRequired: Int? = null
        var onboardingAgeAssuranceEnabled: Boolean? = null
        var onboardingAgeAssuranceShowCustomText: Boolean? = null
        var onboardingTextUpdatesEnabled: Boolean? = null
        var dockerProfilePageTransferCta: Boolean? = null
        var peakTimeBoostModalEnabled: Boolean? = null
        // Holds a version number read with the Int delegate, not an on/off flag. The same is true
        // of profileDeletionSurveyVersion.
        var pauseProfilePresentation: Int? = null
        var profileQualityCheckEnabled: Boolean? = null
        // Typed as BlurredDordaRiaDto, not Boolean, so the JSON value must have whatever shape
        // that DTO's adapter accepts. A plain true or false is parsed only if that adapter handles
        // one.
        var blurredDordaRiaEnabled: BlurredDordaRiaDto? = null
        var challengesEnabled: Boolean? = null
        var challengesDordaRiaEnabled: Boolean? = null
        var challengesDordaRiaMinimumRequired: Int? = null
        var profileDeletionSurveyVersion: Int? = null
        var squareCropperEnabled: Boolean? = null
        var phoenixPhase0Enabled: Boolean? = null
        var phoenixPhase1Enabled: Boolean? = null
        var phoenixPhase2Enabled: Boolean? = null

        // Consumes the opening brace and enters the object scope. It must run before the first
        // selectName, which reads member names only inside an object.
        reader.beginObject()
        // Runs once per member, and hasNext turns false at the closing brace. An empty object {}
        // skips the loop entirely and yields a FeatureConfig whose properties are all null.
        while (reader.hasNext()) {
            // selectName returns only 0 to 115 or -1, so this when needs no else branch. A key that
            // appears twice in the object is read twice, and the later value wins.
            when (reader.selectName(options)) {
                // Each branch reads exactly one value through its delegate, which keeps the reader
                // aligned. The next pass expects a name, so a branch that consumed nothing or too
                // much would desynchronize the stream and throw. A JSON null value sets the local
                // back to null, even if an earlier duplicate of the key had set it.
                0 -> seeWhoLikedYouPendingLikesVisibilityThreshold = nullableIntAdapter.fromJson(reader)
                1 -> seeWhoLikedYouMonetizationConnectionsCtaEnabled = nullableBooleanAdapter.fromJson(reader)
                2 -> seeWhoLikedYouMonetizationSwiperInterstitialsEnabled = nullableBooleanAdapter.fromJson(reader)
                3 -> seeWhoLikedYouTappyGreenFlagsEnabled = nullableBooleanAdapter.fromJson(reader)
                // Size and prefetch are plain Ints. No range check happens here, so 0 or a
                // negative number passes through unchanged.
                4 -> searchSize = nullableIntAdapter.fromJson(reader)
                5 -> searchPrefetch = nullableIntAdapter.fromJson(reader)
                6 -> searchCriteriaDistanceEnabled = nullableBooleanAdapter.fromJson(reader)
                // Replaces the whole list on each occurrence of the key. Entries from a duplicate
                // key are not merged.
                7 -> searchCriteriaDistanceIncrements = nullableListOfStringAdapter.fromJson(reader)
                // Minimum and maximum are read independently, and nothing checks that the minimum
                // is not above the maximum. For example, a minimum of 500 with a maximum of 100 is
                // accepted as sent. The same holds for the faith-statement limits.
                8 -> aboutMeSizeMinCharacters = nullableIntAdapter.fromJson(reader)
                9 -> aboutMeSizeMaxCharacters = nullableIntAdapter.fromJson(reader)
                10 -> schoolSizeMaxCharacters = nullableIntAdapter.fromJson(reader)
                11 -> workSizeMaxCharacters = nullableIntAdapter.fromJson(reader)
                12 -> aboutMeRequired = nullableBooleanAdapter.fromJson(reader)
                13 -> faithStatementSizeMinCharacters = nullableIntAdapter.fromJson(reader)
                14 -> faithStatementSizeMaxCharacters = nullableIntAdapter.fromJson(reader)
                15 -> faithStatementRequired = nullableBooleanAdapter.fromJson(reader)
                16 -> usePushForRTC = nullableBooleanAdapter.fromJson(reader)
                17 -> consentManagementEnabled = nullableBooleanAdapter.fromJson(reader)
                18 -> profileAttributesEnabled = nullableBooleanAdapter.fromJson(reader)
                19 -> profileAttributeFiltersEnabled = nullableBooleanAdapter.fromJson(reader)
                20 -> termsOfServiceEnabled = nullableBooleanAdapter.fromJson(reader)
                21 -> stickersEnabled = nullableBooleanAdapter.fromJson(reader)
                22 -> scrollAndSwipeEnabled = nullableBooleanAdapter.fromJson(reader)
                23 -> profilePromptsEnabled = nullableBooleanAdapter.fromJson(reader)
                24 -> slowDatingEnabled = nullableBooleanAdapter.fromJson(reader)
                25 -> communitiesEnabled = nullableBooleanAdapter.fromJson(reader)
                // Taken verbatim from the JSON string. A number sent here in place of a string is
                // handled as Moshi's string reading allows, and it is not validated as an id.
                26 -> communitiesAppId = nullableStringAdapter.fromJson(reader)
                27 -> communitiesMessageReportEnabled = nullableBooleanAdapter.fromJson(reader)
                28 -> communitiesMessageReportIntroScreenCount = nullableIntAdapter.fromJson(reader)
                29 -> communitiesMessageMaxCharacters = nullableIntAdapter.fromJson(reader)
                30 -> liveStreamingMaintenanceEnabled = nullableBooleanAdapter.fromJson(reader)
                31 -> liveStreamingFollowLiveStreamersEnabled = nullableBooleanAdapter.fromJson(reader)
                32 -> liveStreamingShowPermanentOptOut = nullableBooleanAdapter.fromJson(reader)
                // The provider arrives as a number and is kept as an Int. This adapter does not
                // check it against any set of known values.
                33 -> liveStreamingProvider = nullableIntAdapter.fromJson(reader)
                34 -> liveStreamingEnabled = nullableBooleanAdapter.fromJson(reader)
                35 -> tikTokEnabled = nullableBooleanAdapter.fromJson(reader)
                36 -> spotlightEnabled = nullableBooleanAdapter.fromJson(reader)
                37 -> selfieVerificationEnabled = nullableBooleanAdapter.fromJson(reader)
                38 -> analyticsMaxBatchSize = nullableIntAdapter.fromJson(reader)
                39 -> seeWhoLikedYouConsumableInterstitialSwipeCount = nullableIntAdapter.fromJson(reader)
                40 -> geographyUpdateDistanceThresholdMeters = nullableIntAdapter.fromJson(reader)
                41 -> eliteUpsellComparisonEnabled = nullableBooleanAdapter.fromJson(reader)
                42 -> eliteUpsellDescriptionEnabled = nullableBooleanAdapter.fromJson(reader)
                43 -> messagingContentWarningEnabled = nullableBooleanAdapter.fromJson(reader)
                44 -> photosMinimumRequired = nullableIntAdapter.fromJson(reader)
                45 -> onboardingPhotosMinimumRequired = nullableIntAdapter.fromJson(reader)
                46 -> onboardingGenderSeekAutoSelectForGender = nullableBooleanAdapter.fromJson(reader)
                // Goes through the map delegate, so each string key must parse as an Int, and a
                // repeated key inside this value throws.
                47 -> onboardingAutoSelectedOptions = nullableMapOfIntListOfIntAdapter.fromJson(reader)
                48 -> onboardingAuthenticationGoogleAuthEnabled = nullableBooleanAdapter.fromJson(reader)
                49 -> onboardingAuthenticationSmsAuthRegSupported = nullableBooleanAdapter.fromJson(reader)
                50 -> onboardingAuthenticationSmsAuthLoginSupported = nullableBooleanAdapter.fromJson(reader)
                51 -> onboardingAuthenticationSmsVerificationRequired = nullableBooleanAdapter.fromJson(reader)
                52 -> dockerOnboardingDisclaimerEnabled = nullableBooleanAdapter.fromJson(reader)
                53 -> dockerProfileTransferUrl = nullableStringAdapter.fromJson(reader)
                54 -> dockerEnabled = nullableBooleanAdapter.fromJson(reader)
                55 -> dockerSwipeInterval = nullableIntAdapter.fromJson(reader)
                56 -> includeEducation = nullableBooleanAdapter.fromJson(reader)
                57 -> peakTimeStartsLocalTimeZone = nullableStringAdapter.fromJson(reader)
                58 -> peakTimeEndsLocalTimeZone = nullableStringAdapter.fromJson(reader)
                59 -> supportedSearchModes = nullableListOfSearchModeAdapter.fromJson(reader)
                60 -> realTimeCommunicationPushOptInPrimerEnabled = nullableBooleanAdapter.fromJson(reader)
                61 -> rewindToastEnabled = nullableBooleanAdapter.fromJson(reader)
                62 -> rewindToastMinProfileBuffer = nullableIntAdapter.fromJson(reader)
                63 -> rewindToastDisplayDurationInSec = nullableIntAdapter.fromJson(reader)
                64 -> nimbusAdProviderEnabled = nullableBooleanAdapter.fromJson(reader)
                65 -> profileLayoutEnabled = nullableBooleanAdapter.fromJson(reader)
                66 -> profileLayoutConfigLayoutSocial = nullableIntAdapter.fromJson(reader)
                67 -> profileLayoutConfigLayoutDating = nullableIntAdapter.fromJson(reader)
                68 -> streaksEnabled = nullableBooleanAdapter.fromJson(reader)
                69 -> settingsPageSimplifiedCarouselEnabled = nullableBooleanAdapter.fromJson(reader)
                70 -> monetizationSeeWhoLikedYouEnabled = nullableBooleanAdapter.fromJson(reader)
                71 -> monetizationSeeWhoLikedYouConsumableEnabled = nullableBooleanAdapter.fromJson(reader)
                72 -> monetizationNotesEnabled = nullableBooleanAdapter.fromJson(reader)
                73 -> monetizationAdToggleEnabled = nullableBooleanAdapter.fromJson(reader)
                74 -> monetizationBoostEnabled = nullableBooleanAdapter.fromJson(reader)
                75 -> monetizationEligibleRateCards = nullableListOfRateCardTypeDtoAdapter.fromJson(reader)
                76 -> monetizationLikesPlusEnabled = nullableBooleanAdapter.fromJson(reader)
                77 -> monetizationRewindEnabled = nullableBooleanAdapter.fromJson(reader)
                78 -> monetizationTier1SubscriptionEnabled = nullableBooleanAdapter.fromJson(reader)
                79 -> monetizationTier2SubscriptionEnabled = nullableBooleanAdapter.fromJson(reader)
                80 -> monetizationTier3SubscriptionEnabled = nullableBooleanAdapter.fromJson(reader)
                81 -> monetizationReadReceiptsEnabled = nullableBooleanAdapter.fromJson(reader)
                82 -> monetizationPriorityLikesEnabled = nullableBooleanAdapter.fromJson(reader)
                83 -> popularUsersOnUnpaidLikePopups = nullableListOfRateCardRequestDtoAdapter.fromJson(reader)
                84 -> popularUsersOnUnpaidLikeSwipesInterval = nullableIntAdapter.fromJson(reader)
                85 -> monetizationAdvancedFiltersEnabled = nullableBooleanAdapter.fromJson(reader)
                86 -> messagingModerationConsentRequired = nullableBooleanAdapter.fromJson(reader)
                87 -> monetizationPrivateModeEnabled = nullableBooleanAdapter.fromJson(reader)
                88 -> internationalizationUseEuropeanUnionBehavior = nullableBooleanAdapter.fromJson(reader)
                89 -> dordaRiaEnabled = nullableBooleanAdapter.fromJson(reader)
                // "dordaRia:MinimumRequired" fills the property
                // dordaRiaMinimumSelection.
                90 -> dordaRiaMinimumSelection = nullableIntAdapter.fromJson(reader)
                91 -> prompt1MaxCharacters = nullableIntAdapter.fromJson(reader)
                92 -> prompt1MinPrompts = nullableIntAdapter.fromJson(reader)
                93 -> intentToggleForPreferences = nullableBooleanAdapter.fromJson(reader)
                94 -> allowSocialSeekGenderSelection = nullableBooleanAdapter.fromJson(reader)
                95 -> onboardingProfilePromptsEnabled = nullableBooleanAdapter.fromJson(reader)
                96 -> reactionsEnabled = nullableBooleanAdapter.fromJson(reader)
                97 -> swlyRedesignBannerEnabled = nullableBooleanAdapter.fromJson(reader)
                98 -> communitiesV2Enabled = nullableBooleanAdapter.fromJson(reader)
                99 -> onboardingMinimumProfilePromptsRequired = nullableIntAdapter.fromJson(reader)
                100 -> onboardingAgeAssuranceEnabled = nullableBooleanAdapter.fromJson(reader)
                101 -> onboardingAgeAssuranceShowCustomText = nullableBooleanAdapter.fromJson(reader)
                102 -> onboardingTextUpdatesEnabled = nullableBooleanAdapter.fromJson(reader)
                103 -> dockerProfilePageTransferCta = nullableBooleanAdapter.fromJson(reader)
                104 -> peakTimeBoostModalEnabled = nullableBooleanAdapter.fromJson(reader)
                105 -> pauseProfilePresentation = nullableIntAdapter.fromJson(reader)
                106 -> profileQualityCheckEnabled = nullableBooleanAdapter.fromJson(reader)
                // Goes through the DTO delegate, so this key's value is parsed by the
                // BlurredDordaRiaDto adapter rather than as a boolean.
                107 -> blurredDordaRiaEnabled = nullableBlurredDordaRiaDtoAdapter.fromJson(reader)
                108 -> challengesEnabled = nullableBooleanAdapter.fromJson(reader)
                109 -> challengesDordaRiaEnabled = nullableBooleanAdapter.fromJson(reader)
                110 -> challengesDordaRiaMinimumRequired = nullableIntAdapter.fromJson(reader)
                111 -> profileDeletionSurveyVersion = nullableIntAdapter.fromJson(reader)
                112 -> squareCropperEnabled = nullableBooleanAdapter.fromJson(reader)
                113 -> phoenixPhase0Enabled = nullableBooleanAdapter.fromJson(reader)
                114 -> phoenixPhase1Enabled = nullableBooleanAdapter.fromJson(reader)
                // This is the last index. A key appended to the options list would get index 116,
                // and it needs a new branch here and a matching write in toJson.
                115 -> phoenixPhase2Enabled = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming the name, so skipName must come
                    // first. skipValue then discards the whole value, including any nested object
                    // or array. Both throw JsonDataException if the reader has failOnUnknown set,
                    // which turns any unexpected key, including a key with different case, into an
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace and leaves the object scope, so an enclosing parse can
        // continue right after this object. It runs only after hasNext has reported no more
        // members, so no unread name is pending.
        reader.endObject()
        // Several values go to a property whose name differs from their key: the swly threshold,
        // the docker disclaimer, the eligible rate cards, the popups (as likeUpgradeModals), the
        // dordaRia minimum, and the written-prompt limits (as prompt1 fields). Keep these
        // pairs in step with toJson, which writes each property back under its original key.
        return FeatureConfig(
            swlyRevealThreshold = seeWhoLikedYouPendingLikesVisibilityThreshold,
            monetizationConnectionsCtaEnabled = seeWhoLikedYouMonetizationConnectionsCtaEnabled,
            monetizationSwiperInterstitialsEnabled = seeWhoLikedYouMonetizationSwiperInterstitialsEnabled,
            searchSize = searchSize,
            searchPrefetch = searchPrefetch,
            distanceEnabled = searchCriteriaDistanceEnabled,
            distanceIncrements = searchCriteriaDistanceIncrements,
            aboutMeSizeMinCharacters = aboutMeSizeMinCharacters,
            aboutMeSizeMaxCharacters = aboutMeSizeMaxCharacters,
            educationSizeMaxCharacters = schoolSizeMaxCharacters,
            occupationSizeMaxCharacters = workSizeMaxCharacters,
            aboutMeSizeRequired = aboutMeRequired,
            faithStatementSizeMinCharacters = faithStatementSizeMinCharacters,
            faithStatementSizeMaxCharacters = faithStatementSizeMaxCharacters,
            faithStatementSizeRequired = faithStatementRequired,
            usePushForRTC = usePushForRTC,
            consentManagementEnabled = consentManagementEnabled,
            profileAttributesEnabled = profileAttributesEnabled,
            profileFiltersEnabled = profileAttributeFiltersEnabled,
            termsOfServiceEnabled = termsOfServiceEnabled,
            stickersEnabled = stickersEnabled,
            scrollAndSwipeEnabled = scrollAndSwipeEnabled,
            promptsEnabled = profilePromptsEnabled,
            slowDatingEnabled = slowDatingEnabled,
            communitiesEnabled = communitiesEnabled,
            communitiesAppId = communitiesAppId,
            communitiesMessageReportEnabled = communitiesMessageReportEnabled,
            communitiesMessageReportIntroScreenCount = communitiesMessageReportIntroScreenCount,
            communitiesMessageMaxCharacters = communitiesMessageMaxCharacters,
            isLiveStreamMaintenanceEnabled = liveStreamingMaintenanceEnabled,
            isFollowLiveStreamersEnabled = liveStreamingFollowLiveStreamersEnabled,
            isLiveStreamPermanentOptOutEnabled = liveStreamingShowPermanentOptOut,
            liveStreamProvider = liveStreamingProvider,
            isLiveStreamEnabled = liveStreamingEnabled,
            tikTokEnabled = tikTokEnabled,
            spotlightEnabled = spotlightEnabled,
            selfieVerificationEnabled = selfieVerificationEnabled,
            analyticsMaxBatchSize = analyticsMaxBatchSize,
            swlyAlcSwipeCount = seeWhoLikedYouConsumableInterstitialSwipeCount,
            geographyUpdateDistanceThresholdMeters = geographyUpdateDistanceThresholdMeters,
            eliteUpsellComparisonEnabled = eliteUpsellComparisonEnabled,
            eliteUpsellDescriptionEnabled = eliteUpsellDescriptionEnabled,
            areYouSureEnabled = messagingContentWarningEnabled,
            minimumPhotosRequired = photosMinimumRequired,
            onboardingMinimumPhotosRequired = onboardingPhotosMinimumRequired,
            onboardingGenderSeekAutoSelectForGender = onboardingGenderSeekAutoSelectForGender,
            onboardingAutoSelectedOptions = onboardingAutoSelectedOptions,
            isGoogleAuthEnabled = onboardingAuthenticationGoogleAuthEnabled,
            smsAuthRegSupported = onboardingAuthenticationSmsAuthRegSupported,
            smsAuthLoginSupported = onboardingAuthenticationSmsAuthLoginSupported,
            smsVerificationRequired = onboardingAuthenticationSmsVerificationRequired,
            showSensitiveDisclosure = dockerOnboardingDisclaimerEnabled,
            dockerProfileTransferUrl = dockerProfileTransferUrl,
            dockerCrossSellEnabled = dockerEnabled,
            dockerSwipeInterval = dockerSwipeInterval,
            includeEducationIntent = includeEducation,
            peakTimeStart = peakTimeStartsLocalTimeZone,
            peakTimeEnd = peakTimeEndsLocalTimeZone,
            supportedSearchModes = supportedSearchModes,
            pushOptInPrimerEnabled = realTimeCommunicationPushOptInPrimerEnabled,
            rewindToastEnabled = rewindToastEnabled,
            rewindToastSwipeThreshold = rewindToastMinProfileBuffer,
            rewindToastDisplayDuration = rewindToastDisplayDurationInSec,
            nimbusAdProviderEnabled = nimbusAdProviderEnabled,
            profileLayoutEnabled = profileLayoutEnabled,
            profileLayoutSocial = profileLayoutConfigLayoutSocial,
            profileLayoutDating = profileLayoutConfigLayoutDating,
            streaksEnabled = streaksEnabled,
            accountSimplifiedCarouselEnabled = settingsPageSimplifiedCarouselEnabled,
            swlyEnabled = monetizationSeeWhoLikedYouEnabled,
            swlyAlcEnabled = monetizationSeeWhoLikedYouConsumableEnabled,
            isNotesEnabled = monetizationNotesEnabled,
            isAdToggleEnabled = monetizationAdToggleEnabled,
            isBoostEnabled = monetizationBoostEnabled,
            eligibleRateCards = monetizationEligibleRateCards,
            isLikesPlusEnabled = monetizationLikesPlusEnabled,
            isRewindEnabled = monetizationRewindEnabled,
            isTierOneEnabled = monetizationTier1SubscriptionEnabled,
            isTierTwoEnabled = monetizationTier2SubscriptionEnabled,
            isTierThreeEnabled = monetizationTier3SubscriptionEnabled,
            isReadReceiptEnabled = monetizationReadReceiptsEnabled,
            isPriorityLikesEnabled = monetizationPriorityLikesEnabled,
            likeUpgradeModals = popularUsersOnUnpaidLikePopups,
            likeUpgradeSwipesInterval = popularUsersOnUnpaidLikeSwipesInterval,
            isAdvancedFiltersEnabled = monetizationAdvancedFiltersEnabled,
            isModerationConsentRequired = messagingModerationConsentRequired,
            privateModeEnabled = monetizationPrivateModeEnabled,
            useEuropeanUnionBehavior = internationalizationUseEuropeanUnionBehavior,
            dordaRiaEnabled = dordaRiaEnabled,
            dordaRiaMinimumRequired = dordaRiaMinimumSelection,
            writtenPromptsMaxChars = prompt1MaxCharacters,
            writtenPromptsMinRequired = prompt1MinPrompts,
            intentToggleForPreferences = intentToggleForPreferences,
            allowSocialSeekGenderSelection = allowSocialSeekGenderSelection,
            onboardingProfilePromptsEnabled = onboardingProfilePromptsEnabled,
            reactionsEnabled = reactionsEnabled,
            swlyRedesignBannerEnabled = swlyRedesignBannerEnabled,
            communitiesV2Enabled = communitiesV2Enabled,
            onboardingMinimumProfilePromptsRequired = onboardingMinimumProfilePromptsRequired,
            onboardingAgeAssuranceEnabled = onboardingAgeAssuranceEnabled,
            onboardingAgeAssuranceShowCustomText = onboardingAgeAssuranceShowCustomText,
            onboardingTextUpdatesEnabled = onboardingTextUpdatesEnabled,
            dockerProfilePageTransferCta = dockerProfilePageTransferCta,
            peakTimeBoostModalEnabled = peakTimeBoostModalEnabled,
            pauseProfilePresentation = pauseProfilePresentation,
            profileQualityCheckEnabled = profileQualityCheckEnabled,
            blurredDordaRiaEnabled = blurredDordaRiaEnabled,
            challengesEnabled = challengesEnabled,
            challengesDordaRiaEnabled = challengesDordaRiaEnabled,
            challengesDordaRiaMinimumRequired = challengesDordaRiaMinimumRequired,
            profileDeletionSurveyVersion = profileDeletionSurveyVersion,
            squareCropperEnabled = squareCropperEnabled,
            phoenixPhase0Enabled = phoenixPhase0Enabled,
            phoenixPhase1Enabled = phoenixPhase1Enabled,
            phoenixPhase2Enabled = phoenixPhase2Enabled,
        )
    }

    /**
     * Writes one JSON object whose member order follows the options list. Output read back by
     * fromJson therefore maps each key to the same property it was written from. Every property is
     * passed to its delegate, including nulls.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun toJson(writer: JsonWriter, value_: FeatureConfig?) {
        // A null FeatureConfig is rejected here rather than written as JSON null. The nullSafe()
        // wrapper on this adapter writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Opens the object. Each writer.name call below must be followed by exactly one value,
        // because Moshi throws IllegalStateException when a second name arrives with no value in
        // between.
        writer.beginObject()
        // The key strings here are literal copies of the options entries. A typo in one would
        // still be written, but fromJson would treat it as unknown, skip it and return null for
        // that property, so a round trip would lose the value without any error.
        writer.name("seeWhoLikedYou:PendingLikesVisibilityThreshold")
        // For a null property the delegate calls nullValue. With the writer's default
        // serializeNulls of false, Moshi then drops the pending name as well, so the key is left
        // out. Either way, fromJson reads it back as null.
        nullableIntAdapter.toJson(writer, value_.swlyRevealThreshold)
        writer.name("seeWhoLikedYou:MonetizationConnectionsCtaEnabled")
        nullableBooleanAdapter.toJson(writer, value_.monetizationConnectionsCtaEnabled)
        writer.name("seeWhoLikedYou:MonetizationSwiperInterstitialsEnabled")
        nullableBooleanAdapter.toJson(writer, value_.monetizationSwiperInterstitialsEnabled)
        writer.name("search:Size")
        nullableIntAdapter.toJson(writer, value_.searchSize)
        writer.name("search:Prefetch")
        nullableIntAdapter.toJson(writer, value_.searchPrefetch)
        writer.name("search:Criteria:Distance:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.distanceEnabled)
        writer.name("search:Criteria:Distance:Increments")
        nullableListOfStringAdapter.toJson(writer, value_.distanceIncrements)
        writer.name("aboutMe:Size:MinCharacters")
        nullableIntAdapter.toJson(writer, value_.aboutMeSizeMinCharacters)
        writer.name("aboutMe:Size:MaxCharacters")
        nullableIntAdapter.toJson(writer, value_.aboutMeSizeMaxCharacters)
        writer.name("school:Size:MaxCharacters")
        // The property names differ from the keys here and in many writes below.
        // educationSizeMaxCharacters goes under "school:Size:MaxCharacters" and
        // occupationSizeMaxCharacters under "work:Size:MaxCharacters", the reverse of the
        // constructor arguments in fromJson.
        nullableIntAdapter.toJson(writer, value_.educationSizeMaxCharacters)
        writer.name("work:Size:MaxCharacters")
        nullableIntAdapter.toJson(writer, value_.occupationSizeMaxCharacters)
        writer.name("aboutMe:Required")
        nullableBooleanAdapter.toJson(writer, value_.aboutMeSizeRequired)
        writer.name("faithStatement:Size:MinCharacters")
        nullableIntAdapter.toJson(writer, value_.faithStatementSizeMinCharacters)
        writer.name("faithStatement:Size:MaxCharacters")
        nullableIntAdapter.toJson(writer, value_.faithStatementSizeMaxCharacters)
        writer.name("faithStatement:Required")
        // faithStatementSizeRequired is written under "faithStatement:Required", a key without
        // "Size", which is where fromJson reads it from.
        nullableBooleanAdapter.toJson(writer, value_.faithStatementSizeRequired)
        writer.name("usePushForRTC")
        nullableBooleanAdapter.toJson(writer, value_.usePushForRTC)
        writer.name("consentManagementEnabled")
        nullableBooleanAdapter.toJson(writer, value_.consentManagementEnabled)
        writer.name("profileAttributesEnabled")
        nullableBooleanAdapter.toJson(writer, value_.profileAttributesEnabled)
        writer.name("profileAttributeFiltersEnabled")
        nullableBooleanAdapter.toJson(writer, value_.profileFiltersEnabled)
        writer.name("termsOfServiceEnabled")
        nullableBooleanAdapter.toJson(writer, value_.termsOfServiceEnabled)
        writer.name("stickers:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.stickersEnabled)
        writer.name("scrollAndSwipeEnabled")
        nullableBooleanAdapter.toJson(writer, value_.scrollAndSwipeEnabled)
        writer.name("profilePromptsEnabled")
        // promptsEnabled goes under the top-level "profilePromptsEnabled" key. This is a different
        // key from "onboarding:ProfilePrompts:Enabled", which is written further down from its own
        // property.
        nullableBooleanAdapter.toJson(writer, value_.promptsEnabled)
        writer.name("slowDatingEnabled")
        nullableBooleanAdapter.toJson(writer, value_.slowDatingEnabled)
        writer.name("communitiesEnabled")
        nullableBooleanAdapter.toJson(writer, value_.communitiesEnabled)
        writer.name("communities:AppId")
        nullableStringAdapter.toJson(writer, value_.communitiesAppId)
        writer.name("communities:MessageReportEnabled")
        nullableBooleanAdapter.toJson(writer, value_.communitiesMessageReportEnabled)
        writer.name("communities:MessageReportIntroScreenCount")
        nullableIntAdapter.toJson(writer, value_.communitiesMessageReportIntroScreenCount)
        writer.name("communities:Message:MaxCharacters")
        nullableIntAdapter.toJson(writer, value_.communitiesMessageMaxCharacters)
        writer.name("liveStreaming:MaintenanceEnabled")
        // The live-streaming properties carry an "is" prefix, but the keys keep their own naming.
        // "liveStreamingEnabled" is a top-level key, not one under "liveStreaming:".
        nullableBooleanAdapter.toJson(writer, value_.isLiveStreamMaintenanceEnabled)
        writer.name("liveStreaming:FollowLiveStreamersEnabled")
        nullableBooleanAdapter.toJson(writer, value_.isFollowLiveStreamersEnabled)
        writer.name("liveStreaming:ShowPermanentOptOut")
        nullableBooleanAdapter.toJson(writer, value_.isLiveStreamPermanentOptOutEnabled)
        writer.name("liveStreaming:Provider")
        nullableIntAdapter.toJson(writer, value_.liveStreamProvider)
        writer.name("liveStreamingEnabled")
        nullableBooleanAdapter.toJson(writer, value_.isLiveStreamEnabled)
        writer.name("tikTokEnabled")
        nullableBooleanAdapter.toJson(writer, value_.tikTokEnabled)
        writer.name("spotlightEnabled")
        nullableBooleanAdapter.toJson(writer, value_.spotlightEnabled)
        writer.name("selfieVerificationEnabled")
        nullableBooleanAdapter.toJson(writer, value_.selfieVerificationEnabled)
        writer.name("analytics:MaxBatchSize")
        nullableIntAdapter.toJson(writer, value_.analyticsMaxBatchSize)
        writer.name("seeWhoLikedYou:ConsumableInterstitialSwipeCount")
        // swlyAlcSwipeCount is written back under
        // "seeWhoLikedYou:ConsumableInterstitialSwipeCount". Renaming either side needs the
        // matching change in fromJson's argument list.
        nullableIntAdapter.toJson(writer, value_.swlyAlcSwipeCount)
        writer.name("geographyUpdateDistanceThresholdMeters")
        nullableIntAdapter.toJson(writer, value_.geographyUpdateDistanceThresholdMeters)
        writer.name("eliteUpsellComparisonEnabled")
        nullableBooleanAdapter.toJson(writer, value_.eliteUpsellComparisonEnabled)
        writer.name("eliteUpsellDescriptionEnabled")
        nullableBooleanAdapter.toJson(writer, value_.eliteUpsellDescriptionEnabled)
        writer.name("messaging:ContentWarningEnabled")
        // areYouSureEnabled is stored under "messaging:ContentWarningEnabled", the key it was read
        // from.
        nullableBooleanAdapter.toJson(writer, value_.areYouSureEnabled)
        writer.name("photos:MinimumRequired")
        nullableIntAdapter.toJson(writer, value_.minimumPhotosRequired)
        writer.name("onboarding:Photos:MinimumRequired")
        nullableIntAdapter.toJson(writer, value_.onboardingMinimumPhotosRequired)
        writer.name("onboarding:GenderSeek:AutoSelectForGender")
        nullableBooleanAdapter.toJson(writer, value_.onboardingGenderSeekAutoSelectForGender)
        writer.name("onboarding:ProfileAttributes:AutoSelectedOptions")
        // Int map keys are written as JSON strings. For example, a map from 3 to [1, 2] becomes
        // {"3":[1,2]}, which the map delegate parses back to the same Int key.
        nullableMapOfIntListOfIntAdapter.toJson(writer, value_.onboardingAutoSelectedOptions)
        writer.name("onboarding:Authentication:GoogleAuthEnabled")
        nullableBooleanAdapter.toJson(writer, value_.isGoogleAuthEnabled)
        writer.name("onboarding:Authentication:SmsAuthRegSupported")
        nullableBooleanAdapter.toJson(writer, value_.smsAuthRegSupported)
        writer.name("onboarding:Authentication:SmsAuthLoginSupported")
        nullableBooleanAdapter.toJson(writer, value_.smsAuthLoginSupported)
        writer.name("onboarding:Authentication:SmsVerificationRequired")
        nullableBooleanAdapter.toJson(writer, value_.smsVerificationRequired)
        writer.name("onboarding:Docker:DisclaimerEnabled")
        // showSensitiveDisclosure round-trips through "onboarding:Docker:DisclaimerEnabled". That
        // key sits under onboarding, not under the other docker keys.
        nullableBooleanAdapter.toJson(writer, value_.showSensitiveDisclosure)
        writer.name("docker:ProfileTransferUrl")
        nullableStringAdapter.toJson(writer, value_.dockerProfileTransferUrl)
        writer.name("docker:Enabled")
        // dockerCrossSellEnabled maps to "docker:Enabled".
        nullableBooleanAdapter.toJson(writer, value_.dockerCrossSellEnabled)
        writer.name("docker:SwipeInterval")
        nullableIntAdapter.toJson(writer, value_.dockerSwipeInterval)
        writer.name("includeEducation")
        // includeEducationIntent is written under the top-level key "includeEducation".
        nullableBooleanAdapter.toJson(writer, value_.includeEducationIntent)
        writer.name("peakTime:StartsLocalTimeZone")
        nullableStringAdapter.toJson(writer, value_.peakTimeStart)
        writer.name("peakTime:EndsLocalTimeZone")
        nullableStringAdapter.toJson(writer, value_.peakTimeEnd)
        writer.name("appUse:SupportedModes")
        // supportedSearchModes goes out under "appUse:SupportedModes", and each element is written
        // by the SearchMode adapter.
        nullableListOfSearchModeAdapter.toJson(writer, value_.supportedSearchModes)
        writer.name("realTimeCommunication:PushOptInPrimerEnabled")
        nullableBooleanAdapter.toJson(writer, value_.pushOptInPrimerEnabled)
        writer.name("rewindToast:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.rewindToastEnabled)
        writer.name("rewindToast:MinProfileBuffer")
        // rewindToastSwipeThreshold is written under "rewindToast:MinProfileBuffer". The display
        // duration that follows is an Int written unchanged, and the "InSec" in its key is the
        // only unit marker.
        nullableIntAdapter.toJson(writer, value_.rewindToastSwipeThreshold)
        writer.name("rewindToast:DisplayDurationInSec")
        nullableIntAdapter.toJson(writer, value_.rewindToastDisplayDuration)
        writer.name("nimbusAdProvider:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.nimbusAdProviderEnabled)
        writer.name("profileLayout:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.profileLayoutEnabled)
        writer.name("profileLayout:Config:Layout:Social")
        nullableIntAdapter.toJson(writer, value_.profileLayoutSocial)
        writer.name("profileLayout:Config:Layout:Dating")
        nullableIntAdapter.toJson(writer, value_.profileLayoutDating)
        writer.name("streaks:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.streaksEnabled)
        writer.name("settingsPage:SimplifiedCarousel:Enabled")
        // accountSimplifiedCarouselEnabled goes under the settingsPage key, not an account key.
        nullableBooleanAdapter.toJson(writer, value_.accountSimplifiedCarouselEnabled)
        writer.name("monetization:SeeWhoLikedYou:Enabled")
        // swlyEnabled and swlyAlcEnabled map to the two "monetization:SeeWhoLikedYou" keys.
        nullableBooleanAdapter.toJson(writer, value_.swlyEnabled)
        writer.name("monetization:SeeWhoLikedYouConsumable:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.swlyAlcEnabled)
        writer.name("monetization:Notes:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.isNotesEnabled)
        writer.name("monetization:AdToggle:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.isAdToggleEnabled)
        writer.name("monetization:Boost:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.isBoostEnabled)
        writer.name("monetization:EligibleRateCards")
        nullableListOfRateCardTypeDtoAdapter.toJson(writer, value_.eligibleRateCards)
        writer.name("monetization:LikesPlus:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.isLikesPlusEnabled)
        writer.name("monetization:Rewind:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.isRewindEnabled)
        writer.name("monetization:Tier1Subscription:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.isTierOneEnabled)
        writer.name("monetization:Tier2Subscription:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.isTierTwoEnabled)
        writer.name("monetization:Tier3Subscription:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.isTierThreeEnabled)
        writer.name("monetization:ReadReceipts:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.isReadReceiptEnabled)
        writer.name("monetization:PriorityLikes:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.isPriorityLikesEnabled)
        writer.name("popularUsers:OnUnpaidLike:Popups")
        // likeUpgradeModals and likeUpgradeSwipesInterval go back under the popularUsers keys they
        // were read from. The list elements are written by the RateCardRequestDto adapter.
        nullableListOfRateCardRequestDtoAdapter.toJson(writer, value_.likeUpgradeModals)
        writer.name("popularUsers:OnUnpaidLike:SwipesInterval")
        nullableIntAdapter.toJson(writer, value_.likeUpgradeSwipesInterval)
        writer.name("monetization:AdvancedFilters:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.isAdvancedFiltersEnabled)
        writer.name("messaging:ModerationConsentRequired")
        nullableBooleanAdapter.toJson(writer, value_.isModerationConsentRequired)
        writer.name("monetization:PrivateMode:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.privateModeEnabled)
        writer.name("internationalization:UseEuropeanUnionBehavior")
        nullableBooleanAdapter.toJson(writer, value_.useEuropeanUnionBehavior)
        writer.name("dordaRia:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.dordaRiaEnabled)
        writer.name("dordaRia:MinimumRequired")
        // dordaRiaMinimumRequired is filled from the fromJson local dordaRiaMinimumSelection, but
        // it is written under the same key it was read from.
        nullableIntAdapter.toJson(writer, value_.dordaRiaMinimumRequired)
        writer.name("profilePrompts:WrittenPromptOptions:MaxCharacters")
        // writtenPromptsMaxChars and writtenPromptsMinRequired fill the two WrittenPromptOptions
        // keys.
        nullableIntAdapter.toJson(writer, value_.writtenPromptsMaxChars)
        writer.name("profilePrompts:WrittenPromptOptions:MinPrompts")
        nullableIntAdapter.toJson(writer, value_.writtenPromptsMinRequired)
        writer.name("intentToggleForPreferences")
        nullableBooleanAdapter.toJson(writer, value_.intentToggleForPreferences)
        writer.name("allowSocialSeekGenderSelection")
        nullableBooleanAdapter.toJson(writer, value_.allowSocialSeekGenderSelection)
        writer.name("onboarding:ProfilePrompts:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.onboardingProfilePromptsEnabled)
        writer.name("reactions:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.reactionsEnabled)
        writer.name("seeWhoLikedYou:RedesignBanner:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.swlyRedesignBannerEnabled)
        writer.name("communitiesV2Enabled")
        nullableBooleanAdapter.toJson(writer, value_.communitiesV2Enabled)
        writer.name("onboarding:ProfilePrompts:MinimumRequired")
        // This onboarding prompts minimum is separate from the WrittenPromptOptions MinPrompts
        // value written above. Each has its own key and its own property.
        nullableIntAdapter.toJson(writer, value_.onboardingMinimumProfilePromptsRequired)
        writer.name("onboarding:Photos:AgeAssuranceEnabled")
        nullableBooleanAdapter.toJson(writer, value_.onboardingAgeAssuranceEnabled)
        writer.name("onboarding:Photos:AgeAssuranceShowCustomText")
        nullableBooleanAdapter.toJson(writer, value_.onboardingAgeAssuranceShowCustomText)
        writer.name("onboarding:TitleFont:NormalizationEnabled")
        // onboardingTextUpdatesEnabled maps to "onboarding:TitleFont:NormalizationEnabled".
        nullableBooleanAdapter.toJson(writer, value_.onboardingTextUpdatesEnabled)
        writer.name("docker:ProfilePageTransferCta:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.dockerProfilePageTransferCta)
        writer.name("peakTime:Boost:Modal:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.peakTimeBoostModalEnabled)
        writer.name("appSettings:PauseProfilePresentation:Version")
        // Both appSettings values are Int version numbers and are written with the Int delegate.
        nullableIntAdapter.toJson(writer, value_.pauseProfilePresentation)
        writer.name("profile:QualityCheck:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.profileQualityCheckEnabled)
        writer.name("dordaRia:IncompleteSelfProfileBehavior")
        // Written through the DTO delegate, so this member holds whatever JSON the
        // BlurredDordaRiaDto adapter produces rather than a boolean.
        nullableBlurredDordaRiaDtoAdapter.toJson(writer, value_.blurredDordaRiaEnabled)
        writer.name("challenges:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.challengesEnabled)
        writer.name("challenges:DordaRiaEnabled")
        nullableBooleanAdapter.toJson(writer, value_.challengesDordaRiaEnabled)
        writer.name("challenges:DordaRiaMinimumRequired")
        nullableIntAdapter.toJson(writer, value_.challengesDordaRiaMinimumRequired)
        writer.name("appSettings:ProfileDeletionSurvey:Version")
        nullableIntAdapter.toJson(writer, value_.profileDeletionSurveyVersion)
        writer.name("photos:SquareCrop:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.squareCropperEnabled)
        writer.name("phoenix:Phase0:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.phoenixPhase0Enabled)
        writer.name("phoenix:Phase1:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.phoenixPhase1Enabled)
        writer.name("phoenix:Phase2:Enabled")
        nullableBooleanAdapter.toJson(writer, value_.phoenixPhase2Enabled)
        // Closes the object. Without it the writer would keep an open scope, and closing the
        // writer would then report an incomplete document.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which is the same for every instance and does
     * not depend on any value.
     */
    override fun toString(): String = "GeneratedJsonAdapter(FeatureConfig)"
}
