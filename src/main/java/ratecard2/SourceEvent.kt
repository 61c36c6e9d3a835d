/*
 * Lists the actions that open a paywall, each paired with the string reported for it; every value
 * here is spelled exactly like its constant's name. fromValue turns a received string back into a
 * constant, and parse and fromString only forward to it, so all three always agree.
 */
package ratecard2

/**
 * What the user did that opened a paywall (rate card). Each is reported to analytics and the backend under its value.
 */
enum class SourceEvent(val value: String) {
    BOOST_CTA("BOOST_CTA"),
    BOOST_DISCOUNT_CTA("BOOST_DISCOUNT_CTA"),
    BOOST_DRAWER("BOOST_DRAWER"),
    BUTTON_CLICK("BUTTON_CLICK"),
    DISCOUNT_CTA("DISCOUNT_CTA"),
    ELITE_CTA("ELITE_CTA"),
    INLINE_CLICK("INLINE_CLICK"),
    INTERSTITIAL_DISCOUNT_CTA("INTERSTITIAL_DISCOUNT_CTA"),
    LIKE_CTA("LIKE_CTA"),
    LIKE_LIMIT("LIKE_LIMIT"),
    MISSED_MATCH_TOAST("MISSED_MATCH_TOAST"),
    NOTES_ACCOUNT_BUTTON_TAPPED("NOTES_ACCOUNT_BUTTON_TAPPED"),
    NOTES_CONNECTIONS("NOTES_CONNECTIONS"),
    NOTES_DISCOUNT_CTA("NOTES_DISCOUNT_CTA"),
    NOTES_SPOTLIGHT("NOTES_SPOTLIGHT"),
    NOTES_SWIPER_BUTTON_TAPPED("NOTES_SWIPER_BUTTON_TAPPED"),
    NOTIFICATION_CLICK("NOTIFICATION_CLICK"),
    PLATINUM_CTA("PLATINUM_CTA"),
    POPULAR_LIKES_V1_TAPPED("POPULAR_LIKES_V1_TAPPED"),
    PREMIUM_CTA("PREMIUM_CTA"),
    PRIORITY_LIKES_CTA("PRIORITY_LIKES_CTA"),
    RATE_CARD_PURCHASED_UPSELL("RATE_CARD_PURCHASED_UPSELL"),
    REWIND_CTA("REWIND_CTA"),
    STEALTH_MODE_CTA("STEALTH_MODE_CTA"),
    STEALTH_MODE_ICON("STEALTH_MODE_ICON"),
    SUPER_LIKE_DISCOUNT_CTA("SUPER_LIKE_DISCOUNT_CTA"),
    SWIPE("SWIPE"),
    SWLY_ALC("SWLY_ALC"),
    SWLY_ALC_FINAL("SWLY_ALC_FINAL"),
    SWLY_CLICK("SWLY_CLICK"),
    SWLY_M4_GLOBAL_FILTER("SWLY_M4_GLOBAL_FILTER"),
    SWLY_POPUP_TAPPED_BLURRED("SWLY_POPUP_TAPPED_BLURRED"),
    SWLY_POPUP_TAPPED_UNBLURRED("SWLY_POPUP_TAPPED_UNBLURRED"),
    TIER_1_CTA("TIER_1_CTA"),
    TIER_1_DISCOUNT_CTA("TIER_1_DISCOUNT_CTA"),
    TIER_2_CTA("TIER_2_CTA"),
    TIER_2_DISCOUNT_CTA("TIER_2_DISCOUNT_CTA"),
    TIER_3_CTA("TIER_3_CTA"),
    TIER_3_DISCOUNT_CTA("TIER_3_DISCOUNT_CTA"),
    /**
     * UNKNOWN is what fromValue returns when no constant matches, including for null input.
     */
    UNKNOWN("UNKNOWN");

    /**
     * The reported string comes from value, not the name, so renaming a constant keeps its
     * reported string as long as its value stays.
     */
    fun analyticsName(): String = value

    /**
     * A lookup tests both value and name, ignoring case, so "swipe" and "SWIPE" both give SWIPE;
     * null matches no constant. Each call scans a fresh copy of values().
     */
    companion object {
        /** The constant with [value] (by value or name, ignoring case), or UNKNOWN. */
        fun fromValue(value: String?): SourceEvent =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: UNKNOWN

        fun parse(value: String?): SourceEvent = fromValue(value)

        fun fromString(value: String?): SourceEvent = fromValue(value)
    }
}
