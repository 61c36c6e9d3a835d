/*
 * Gives each stored setting a constant, and the key string is what gets stored. Every key here is
 * spelled exactly like its constant's name, so camel-case and upper-case keys are both stored as
 * written.
 */
package settings

/**
 * Names of the stored settings (Settings / UserSettings tables); [key] is the stored key.
 */
enum class SettingKey(val key: String) {
    /**
     * Keys are compared as exact strings, so changing one leaves a setting already stored under
     * the old key unreachable through this constant.
     */
    AdSwipeCount("AdSwipeCount"),
    AlreadyAnswerOnboardingSeekGender("AlreadyAnswerOnboardingSeekGender"),
    AppShareDownloadText("AppShareDownloadText"),
    AppShareUrl("AppShareUrl"),
    BoostRewardVideoEligible("BoostRewardVideoEligible"),
    DEV_AD_SOURCE_KEY("DEV_AD_SOURCE_KEY"),
    DEV_DEFAULT_ENVIRONMENT("DEV_DEFAULT_ENVIRONMENT"),
    DEV_EXPERIENCE_SWIPES_KEY("DEV_EXPERIENCE_SWIPES_KEY"),
    DEV_INJECT_USER("DEV_INJECT_USER"),
    DEV_OPTIONS_SHOW_INDICATOR_KEY("DEV_OPTIONS_SHOW_INDICATOR_KEY"),
    DEV_OPTIONS_SWIPES_KEY("DEV_OPTIONS_SWIPES_KEY"),
    DEV_PAYMENT_PREF_KEY("DEV_PAYMENT_PREF_KEY"),
    DEV_SETTINGS_VISIBLE_KEY("DEV_SETTINGS_VISIBLE_KEY"),
    DEV_TRAILING_SALT_KEY("DEV_TRAILING_SALT_KEY"),
    DISCOUNT_RATE_CARD_COUNT_PER_DAY("DISCOUNT_RATE_CARD_COUNT_PER_DAY"),
    DISCOUNT_RATE_CARD_TIME_STAMP("DISCOUNT_RATE_CARD_TIME_STAMP"),
    HasUpdatedRegXY("HasUpdatedRegXY"),
    InterstitialCardIndexes("InterstitialCardIndexes"),
    IsNewUserFromCompleteOnboarding("IsNewUserFromCompleteOnboarding"),
    LastKnowUserSelectedSwiperToggle("LastKnowUserSelectedSwiperToggle"),
    /**
     * LastKnownLat, LastKnownLong and LastKnownLatLongAccuracy are three separate keys, each
     * stored as its own row.
     */
    LastKnownLat("LastKnownLat"),
    LastKnownLatLongAccuracy("LastKnownLatLongAccuracy"),
    LastKnownLong("LastKnownLong"),
    LastKnownUserSubLevel("LastKnownUserSubLevel"),
    READ_RECEIPT_COUNTER_TAG("READ_RECEIPT_COUNTER_TAG"),
    RecentlyUpdatedLatLong("RecentlyUpdatedLatLong"),
    SuperLikeRewardVideoEligible("SuperLikeRewardVideoEligible");
}
