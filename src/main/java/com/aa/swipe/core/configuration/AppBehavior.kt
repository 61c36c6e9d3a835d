/*
 * Holds per-flavor feature switches and default values that screens read, so a flavor changes
 * behavior by subclassing rather than by editing the base class. Every subclass must supply the
 * four abstract members: the three rate card plans and dockerAppBrand. Members with an initializer
 * are stored once when the object is built. Members written with `get()` or as functions are
 * evaluated on each read, so an override can compute them. No member reads another, so the order
 * in which callers read them does not matter, and the only writable state is isCreditCardAllowed.
 */
package com.aa.swipe.core.configuration

import attributes.AttributeType
import rtn.event.BadgeType
import app.session.state.AppBrand
import com.aa.swipe.R
import com.aa.swipe.createuser.model.CreateUserFlow
import com.aa.swipe.model.Gender
import consent.AppConsentDocumentType
import ratecard2.RateCardPlan
import ratecard2.RateCardType
import com.aa.swipe.swiper.model.swiperstate.SearchMode

/**
 * Abstract class to define the behavior of the app. With this class in place, we can define
 * the app behavior in different subclasses and select one per flavor. By doing that
 * we don't need to modify the base class.
 */
abstract class AppBehavior {
    open val isSwlyAlcEnabled: Boolean = true

    open val swlyMilestonee2Enabled: Boolean = true

    open val swlyFirstUpEnabled: Boolean = true

    open val updateSwlyALcTimerBackground: Boolean = true

    open val notesV2Enabled: Boolean = true

    open val notesEnabled: Boolean = true

    open val notesSwiperTutorial: Boolean = false

    /**
     * This is the only writable member and it is not open, so a subclass cannot declare a
     * different start value than false. Any code holding this instance can change it at runtime,
     * and every later reader sees the change.
     */
    var isCreditCardAllowed: Boolean = false

    open val isEmailVerificationEnabled: Boolean = true

    open val isGoogleSignInEnabled: Boolean = true

    open val fullScreenPhotoDistanceVisible: Boolean = false

    open val stickerInterstitialEnabled: Boolean = false

    open val stickersEnabled: Boolean = true

    open val dockerCrossSellEnabled: Boolean = true

    open val isPowerBoostV2Enabled: Boolean = true

    open val isPowerBoostEnabled: Boolean = true

    open val hasMoreSitesBanner: Boolean = true

    open val isMyBirthdayVisible: Boolean = true

    open val newSocialProfileEnabled: Boolean = true

    open val isAutoSelectForGender: Boolean = false

    open val isMessageModerationConsentEnabled: Boolean = true

    open val isDefaultSeekingGenderEveryone: Boolean = false

    open val isRelationshipStatusRequired: Boolean = false

    /**
     * The default is null, so readers must handle the case where no attribute is chosen for the
     * account screen subheading.
     */
    open val accountScreenSubheadingUserAttribute: AttributeType? = null

    open val pauseProfilePresentation = true

    open val isDefaultSwiperAppLaunchEnabled: Boolean = true

    open val disableScreenshotForNotMatchedEnabled: Boolean = false

    open val isSensitiveDataDisclosureEnabled: Boolean = true

    /**
     * These are written with a getter instead of an initializer, so no value is stored and an
     * override may compute a fresh result on each read.
     */
    open val isPrimaryFlagEnabled: Boolean get() = true

    open val isSecondaryFlagEnabled: Boolean get() = true

    open val isLegacyFlagEnabled: Boolean get() = false

    open val isTertiaryFlagEnabled: Boolean get() = false

    open val analyticsBatchingEnabled: Boolean = true

    /**
     * A subclass may narrow these to a specific plan type, as ChispaAppBehavior does, because
     * Kotlin allows covariant property overrides.
     */
    abstract val tierOneType: RateCardPlan
    abstract val tierTwoType: RateCardPlan
    abstract val tierThreeType: RateCardPlan

    open val isStreaksEnabled: Boolean = true

    /**
     * This is a getter, so the default plan type is looked up on each read rather than stored.
     */
    open val screenPolicyType: RateCardType get() = RateCardType.TierOneType

    /**
     * This is a plain number kept apart from the AttributeType ids in importantAttributeIdLevel1,
     * so changing one does not change the other.
     */
    open val denominationAttributeID: Int = 825

    /**
     * This set is built once at construction from five AttributeType ids. Being a Set, a repeated
     * id would be kept only once.
     */
    open val importantAttributeIdLevel1: Set<Int> = setOf(
        AttributeType.Denominations.id,
        AttributeType.Roots.id,
        AttributeType.Intent.id,
        AttributeType.Education.id,
        AttributeType.Language.id
    )

    /**
     * This is empty by default, so the base lists no level-2 ids until a subclass supplies some.
     */
    open val importantAttributeIdLevel2: Set<Int> = setOf()

    /**
     * This is a getter, so each read builds a new five-entry list in this order. An override
     * replaces the whole list rather than adding to it.
     */
    open val badgeTypes: List<BadgeType>
        get() = listOf(
            BadgeType.Message,
            BadgeType.Typing,
            BadgeType.LikeReceived,
            BadgeType.LikePlusReceived,
            BadgeType.CommunitiesUnreadCount
        )

    /**
     * This is abstract, so every concrete flavor must name its brand. ChispaAppBehavior uses
     * AppBrand.CHISPA.
     */
    abstract val dockerAppBrand: AppBrand

    open val isFiftyPlusRegEventEnabled: Boolean = false

    open val selfieVerificationEnabled: Boolean = true

    open val ageAssuranceEnabled: Boolean = true

    open val appConsentDocumentType: AppConsentDocumentType = AppConsentDocumentType.YuzuAppConsent

    /**
     * This is neither open nor abstract, so every subclass reports true.
     */
    val isMissedMatchedEnabled = true

    open val isHeaderSubHeaderAlignmentOnCenter = false

    open val onboardingCaptureGenderTextUpdates: Boolean = false
    open val onboardingCaptureEducationTextUpdates: Boolean = false
    open val onboardingCaptureNotificationTextUpdates: Boolean = false
    open val onboardingCaptureOccupationTextCaseUpdates: Boolean = false
    open val onboardingCaptureBrandSurveyTextSizeUpdates: Boolean = true
    open val onboardingCaptureDenominationTextUpdates: Boolean = false
    open val onboardingCaptureBrandSurveyTextTypeUpdates: Boolean = false
    open val onboardingCapturePhotoTextUpdates: Boolean = true
    open val onboardingCaptureLocationTextSizeUpdates: Boolean = true
    open val onboardingCaptureRelationshipTextUpdates: Boolean = true
    open val onboardingCmpTextCaseUpdates: Boolean = true
    open val onboardingCaptureLocationTextTypeUpdates: Boolean = false
    open val onboardingCaptureSeekingTextUpdates: Boolean = true
    open val onboardingCmpTextSizeUpdates: Boolean = true
    open val onboardingWrittenPromptsSkippable = true
    open val onboardingCaptureAboutMeTextUpdates = true
    open val onboardingTextUpdatesEnabled = true
    open val onboardingRequiredScreensTextUpdates = false

    open val useOnboardingIntentForInitialTab = false

    open val isBoostRateCardSystemBarsLight: Boolean = false

    open val isStickerInterstitialSystemBarsLight: Boolean = false

    open val riveBoostActiveThemeId: Int = 1

    open val isRiveBoostEnabled: Boolean = true

    open val isEvveTraEnabled: Boolean = true

    open val isFacePhotoFormatEnabled: Boolean = false

    open val isSocialPreselected: Boolean = true

    open val isHideAdvancedPreferencesEnabled: Boolean = false

    open val isSalamsTokenExchangeEnabled: Boolean = false

    open val isSmsRemovalEnabled: Boolean = false

    open val pushNotificationsPermissionsTest: Boolean = true

    /**
     * The base value is BLK; ChispaAppBehavior replaces it with CreateUserFlow.Chispa.
     */
    open val createUserFlow: CreateUserFlow = CreateUserFlow.BLK

    open val overrideDatingStateValidator: Boolean = false

    /**
     * This is nullable, so a subclass can override it with null to give no default gender at
     * capture.
     */
    open val defaultGenderCapture: Gender? = Gender.MALE

    /**
     * Null means no override; ChispaAppBehavior declares it non-null and fixes it to
     * SearchMode.Dating.
     */
    open val defaultSearchModeOverride: SearchMode? = null

    open val isSocialOnboardingTest = false

    open val pronounsEnabled = false

    open val datingModeLockBolded = false

    /**
     * Zero is never a valid Android resource ID, so the base supplies no drawable;
     * ChispaAppBehavior sets R.drawable.lock_bolded_icon.
     */
    open val datingModeAroundLockDrawableRes: Int = 0

    open val defaultToSocialFromReg = true

    open val showSkipOnCaptureRoots = false

    open val showLocalAssetRootIcons = true

    open val showAgeOnAccountFragment = true

    open val showSkipOnCaptureRelationshipState = false

    /**
     * This is a plain string, so renaming the fragment class does not update this value.
     */
    open val distanceInterstitialFragmentName = "V2DistanceInterstitialFragment"

    open val showSwlyBoostIconWithText = false

    open val showAdBanner = true

    open val shouldShowRewindOnAd = true

    open val showGamepadOnAds = true

    open val shouldShowContextualOptions = false

    open val connectionsMonetization = true

    open val showCaptureSeeking = true

    open val showCaptureRelationshipStatusForDating = true

    open val showCaptureRootTitleDuringOnBoarding = true

    open val showEliteInterstitial = true

    open val showLogoOnSocial = true

    open val usePremiumTitleLogo = false

    open val useV2AppsFlyerInit = true

    /**
     * This holds a string resource ID, not the count itself, so readers must resolve it through
     * Android resources.
     */
    open val defaultAdSwipes = R.string.ad_swipe_count_number_default

    /**
     * This holds a color resource ID, which must be resolved through resources before use.
     */
    open val captureNameErrorTextColor = R.color.secondaryText

    open val isSwlyRedesingBannerEnabled = true

    /** The sign-in screen shows its lifestyle photo pager behind the buttons unless this is true. */
    open fun hideLifestyleBackground(): Boolean = false

    /** The sign-in screen's legal links take the primary color. */
    open fun usePrimaryLinkColor(): Boolean = true

    /** The sign-in screen's legal links are underlined. */
    open fun underlineLinks(): Boolean = true

    /** Switches the callers read that no member above holds (defaults as their screens start). */
    open val isTwoColumnEnabled: Boolean = false
    open val limit18: Boolean = false
    open val isTutorialEnabled: Boolean = true
    open val isFeature53: Boolean = false
    /**
     * These are functions rather than properties, so an override can decide the result on each
     * call.
     */
    open fun isFeature48(): Boolean = false
    open fun isFeature58(): Boolean = false
    /** The deck's default bio row shows the distance when either is true (forced: whatever the member's setting). */
    open val isDistanceEnabled: Boolean = true
    open val isDistanceForced: Boolean = false
    open val isBothGenderHidden: Boolean = false
    open val isAttr256Enabled: Boolean = true
    open val isAttr412Enabled: Boolean = true
    open val isAttrEnabled: Boolean = true
    open fun hasConfigurableCharacterLimits(): Boolean = true
    open fun isFaithStatementEnabled(): Boolean = true
    open fun isGemMatchEnabled(): Boolean = true
    open fun isMatchScreenEnabled(): Boolean = true
    /** Matches always open the gem match screen. */
    open fun isGemMatchForced(): Boolean = false
    /** The rate card a tap on a swiper ad opens (the plan without ads). */
    open val adRateCardType: RateCardType.TierRateCardType get() = RateCardType.TierOneType
    open fun isFeature18(): Boolean = false
    open fun isFeature34(): Boolean = false
    open fun isLayoutSelectionEnabled(): Boolean = false
    open fun isProfileFetchSkipped(): Boolean = false
    open fun isSentenceCaseEnabled(): Boolean = false
    open fun isNewBoostUi(): Boolean = false
    open fun useBoltBoostLogo(): Boolean = false
    open fun isRateCardDarkThemeEnabled(): Boolean = false
    open fun isUsdIntroEnabled(): Boolean = false
    open fun isSpecialLikeEnabledForAll(): Boolean = false
    open fun isFlagEnabled(): Boolean = false
    open fun isIntentionPreselected(): Boolean = false
    open fun isIntentionSelectionEnabled(): Boolean = true
    open fun isBothGenderOptionEnabled(): Boolean = true
    open fun isRootsHidden(): Boolean = false
    open fun isRelationshipHidden(): Boolean = false
    open fun isRootsEnabled(): Boolean = true
    open fun isDenominationsEnabled(): Boolean = true
    open fun isDatingAttributeRequired(): Boolean = false
    open fun isPromptsBadgeEnabled(): Boolean = true
    open fun isProfileSettingPromptEnabled(): Boolean = false

    /**
     * These are getters with no stored value. ChispaAppBehavior overrides experiments two to five,
     * turning two off and three and four on.
     */
    open val isExperimentOneEnabled: Boolean get() = false
    open val isExperimentTwoEnabled: Boolean get() = true
    open val isExperimentThreeEnabled: Boolean get() = false
    open val isExperimentFourEnabled: Boolean get() = false
    open val isExperimentFiveEnabled: Boolean get() = true
    open val isExperimentSixEnabled: Boolean get() = false
    open val isExperimentSevenEnabled: Boolean get() = false

    open val shouldShowNotesOnRegularMutualMatch = false

    open val shouldShowNewMatchScreenOutSideSocialTest = false

    open val appLegalVersion: Int = 2

    open val shouldShowFullGamePad = true

    open val isUpwardSlowdownEnabled = false

    open val canFirebasePerformanceBeEnabled = false

    open val captureDordaRiaEnabled = true

    open val captureIntentRenovationEnabled = true

    open val shouldSubscriptionAreaInConsumableRC = true
}
