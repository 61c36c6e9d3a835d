package rtn.event

private const val NOTIFICATION_TYPE_MESSAGE = "1"
private const val NOTIFICATION_TYPE_LIKE = "2"
private const val NOTIFICATION_TYPE_LIKE_PLUS = "3"

/**
 * A kind of realtime event: [eventType] is its name on the socket (the eventType query parameter and
 * the "eventType" of each frame); [pushType] is the push notification that carries the same event
 * when the socket is not used for it.
 */
enum class BadgeType(val eventType: String, val pushType: PushType?) {
    Subscribed("Subscribed", null),
    Message("Message", PushType(NOTIFICATION_TYPE_MESSAGE)),
    Typing("Typing", null),
    LikeReceived("LikeReceived", PushType(NOTIFICATION_TYPE_LIKE)),
    LikePlusReceived("LikePlusReceived", PushType(NOTIFICATION_TYPE_LIKE_PLUS)),
    CommunitiesUnreadCount("CommunitiesUnreadCount", null),
    Generic("Generic", null);

    fun toValue(): String = eventType

    /** A push notification kind, by the notification_type_id it arrives with. */
    class PushType(val notificationTypeId: String)

    companion object {
        fun parse(value: String): BadgeType = entries.firstOrNull { it.eventType == value } ?: Generic
    }
}
