/*
 * Holds one set of request settings such as domain, host, ids, platform key and user agent; every
 * value has a default, empty, zero, or -1 for siteId.
 */
package app.network2

class NetworkConfig(
    val domain: String = "",
    val host: String = "",
    private val platformId: String = "",
    val siteId: Int = -1,
    val platformKey: String = "",
    private val platformVersion: String = "",
    val sourceId: Int = 0,
    val userAgent: String = "",
    private val sourceVersion: String = "",
    private val authorizationTTL: Long = 0L,
    val isOverride: Boolean = false
) {

    companion object {
        private var sPlatformHeaderValue: String? = null
    }

    var overrideEnvironmentName: String? = null
        private set
}
