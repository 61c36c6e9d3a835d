package com.aa.swipe.push

/**
 * The kinds of push the app handles. A push names its kind by [value] in `deep_link_action`, or
 * by [notificationType] in `notification_type_id`; PushHandlerRegistry holds one handler a kind.
 */
enum class PushType(val value: String, val notificationType: Int? = null) {
    DEFAULT("default"),
    MESSAGE("message", 1),
    MUTUAL_MATCH_CONNECTION("mutualmatch", 2),
    MUTUAL_MATCH_SUPER_LIKE_CONNECTION("mutualmatchsuperlike", 3),
    SWLY("likes", 4),
    ELITE_LIKE("elitelike", 5),
    REAL_TIME_SUPER_LIKE("superlike", 6),
    CONNECTIONS("connections", 7),
    SWIPER("swiper", 8),
    PROFILE("profile", 9),
    RATE_CARD("ratecard", 10),
    RETENTION("retention", 11),
    SAFETY_TIPS_LOCAL("safetytipslocal", 12),
    SAFETY_TIPS_REMOTE("safetytips", 13),
    EXTERNAL_URL("externalurl", 14),
    DORDARIA("currentlyinto", 15),
    COMMUNITIES_HOME("communities", 16),
    COMMUNITIES_MENTIONS("communitiesmentions", 17),
    COMMUNITIES_REACTIONS("communitiesreactions", 18),
    COMMUNITIES_DIRECT_REPLIES("communitiesdirectreplies", 19),
    COMMUNITIES_SPACE_ANNOUNCEMENTS("communitiesspaceannouncements", 20),
    COMMUNITIES_SURGE("communitiessurge", 21),
    ;

    /**
     * The screen a push of this kind is reported under.
     */
    fun screenType(): String = value

    companion object {
        /**
         * The kind named by a payload key: a [value] (any case) or a [notificationType] number.
         */
        fun fromKey(key: String?): PushType? =
            key?.let { k -> entries.firstOrNull { it.value.equals(k, ignoreCase = true) || it.notificationType?.toString() == k } }

        fun fromValue(value: String): PushType? = entries.firstOrNull { it.value == value }
    }
}
