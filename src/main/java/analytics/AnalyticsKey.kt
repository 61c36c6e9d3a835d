package analytics

import org.json.JSONObject

/**
 * Keys of the data a rewarded ad carries for its server-side verification; encode writes them as
 * one JSON object under these names.
 */
enum class AnalyticsKey(val key: String) {
    RewardId("RewardId"),
    PublicUserId("PublicUserId"),
    ConsumableType("ConsumableType"),
    SiteId("SiteId"),
    RateCardImpressionId("RateCardImpressionId"),
    DeviceId("DeviceId");

    companion object {
        /** The params as a JSON object; entries with a null value are left out. */
        fun encode(params: Map<AnalyticsKey, Any?>): String {
            val json = JSONObject()
            params.forEach { (key, value) -> if (value != null) json.put(key.key, value) }
            return json.toString()
        }
    }
}
