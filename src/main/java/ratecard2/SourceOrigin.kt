package ratecard2

/**
 * Where in the app a paywall (rate card) was opened from. Each is reported to analytics and the backend under its value.
 */
enum class SourceOrigin(val value: String) {
    ACCOUNT("ACCOUNT"),
    Ad("AD"),
    ADVANCED_FILTERS_SWIPER("ADVANCED_FILTERS_SWIPER"),
    BOOST_SUMMARY_MODAL("BOOST_SUMMARY_MODAL"),
    CHALLENGE("CHALLENGE"),
    CONNECTIONS("CONNECTIONS"),
    INTERSTITIAL("INTERSTITIAL"),
    INTERSTITIAL_ALC("INTERSTITIAL_ALC"),
    MAIN("MAIN"),
    MAIN_SOCIAL("MAIN_SOCIAL"),
    MESSAGE_BEFORE_CONNECTION("MESSAGE_BEFORE_CONNECTION"),
    MISSED_MATCH("MISSED_MATCH"),
    PEOPLE_YOU_MISSED("PEOPLE_YOU_MISSED"),
    POPULAR_LIKES_V1_MODAL("POPULAR_LIKES_V1_MODAL"),
    PORTALS("PORTALS"),
    PRIORITY_LIKES_DRAWER_SWIPER("PRIORITY_LIKES_DRAWER_SWIPER"),
    PUSH_NOTIFICATIONS("PUSH_NOTIFICATIONS"),
    READ_RECEIPT_BANNER_CHAT("READ_RECEIPT_BANNER_CHAT"),
    READ_RECEIPT_ICON_CHAT("READ_RECEIPT_ICON_CHAT"),
    SEE_WHO_LIKED_YOU("SEE_WHO_LIKED_YOU"),
    SETTINGS("SETTINGS"),
    SPOTLIGHT("SPOTLIGHT"),
    STICKER_SEARCH("STICKER_SEARCH"),
    SWIPER_CURRENTLY_INTO_BOTTOM_SHEET("SWIPER_CURRENTLY_INTO_BOTTOM_SHEET"),
    SWIPE_NOTES("SWIPE_NOTES"),
    SWIPER_CARD("SWIPER_CARD"),
    SWLY_ALC_INTERSTITIAL("SWLY_ALC_INTERSTITIAL"),
    SWLY_POPUP("SWLY_POPUP"),
    TIER_ONE_RATE_CARD("TIER_ONE_RATE_CARD"),
    TIER_THREE_RATE_CARD("TIER_THREE_RATE_CARD"),
    TIER_TWO_RATE_CARD("TIER_TWO_RATE_CARD"),
    UNKNOWN("UNKNOWN");

    fun analyticsName(): String = value

    companion object {
        /** The constant with [value] (by value or name, ignoring case), or UNKNOWN. */
        fun fromValue(value: String?): SourceOrigin =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) } ?: UNKNOWN

        fun parse(value: String?): SourceOrigin = fromValue(value)
    }
}
