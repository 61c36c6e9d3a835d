package event

/**
 * One analytics event as tracked and stored until it is sent: its name, its key/value properties
 * and where it came from. [failed] marks an event whose earlier send failed, so it is sent again
 * apart from the fresh ones.
 */
data class AnalyticsEvent(
    val eventName: String,
    val params: Map<String, String> = emptyMap(),
    val isNotificationTracking: Boolean = false,
    val screen: String? = null,
    val source: String? = null,
    val userId: String? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val id: Long = 0,
    val failed: Boolean = false,
) {
    fun isFailed(): Boolean = failed
}
