package app.registry

import app.network.service.ServiceProvider
import app.network2.NetworkConfig
import app.network2.NetworkConfigSource
import okhttp3.Dispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the current api and service objects, keyed by interface class, and publishes them with a
 * readiness flag as StateFlows.
 */
class ServiceRegistry internal constructor(
    private val clientFactories: List<ServiceProvider<*>>,
    private val networkConfigUpdater: NetworkConfigSource,
    private val dispatcher: Dispatcher
) {
    /**
     * Both maps are replaced whole on each updateConfig and never merged, so a factory with no
     * result drops its entry.
     */
    private val _services = MutableStateFlow<Map<Class<*>, Any>>(emptyMap())
    private val _apis = MutableStateFlow<Map<Class<*>, Any>>(emptyMap())
    private val apis: StateFlow<Map<Class<*>, Any>> = _apis.asStateFlow()
    val services: StateFlow<Map<Class<*>, Any>> = _services.asStateFlow()

    private val _ready = MutableStateFlow(false)
    val ready: StateFlow<Boolean> = _ready.asStateFlow()

    /**
     * True whenever runningCallsCount() returns anything but zero.
     */
    val isDispatcherBusy: Boolean
        get() = dispatcher.runningCallsCount() != 0

    /**
     * The new config is set before the maps are rebuilt from the factories.
     */
    fun updateConfig(newConfig: NetworkConfig) {
        networkConfigUpdater.setNetworkConfig(newConfig)

        // Keyed by the first interface the api object implements
        val apisService = clientFactories.mapNotNull { it.getResult() }
        // Each api object must implement at least one interface, and the first must be a plain
        // Class rather than a parameterized type, or this throws. When two objects share a key,
        // associateBy keeps the later one.
        val apis = apisService.associateBy { it::class.java.genericInterfaces[0] as Class<*> }
        _apis.value = apis

        // Keyed by the first implemented interface, or the service's own class if there is none
        val clientsService = clientFactories.mapNotNull { it.getCall() }
        // A parameterized first interface also falls back to the object's own class.
        val services = clientsService.associateBy { (it::class.java.genericInterfaces.firstOrNull() as? Class<*>) ?: it::class.java }
        _services.value = services

        // Stays false if either map is empty, including when no factory returned anything.
        _ready.value = (apis.isNotEmpty() && services.isNotEmpty())
    }

    companion object {
        /**
         * The current API version
         */
        const val API_VERSION = "3.1"
        /**
         * Header name for API version
         */
        const val HEADER_VERSION = "Accept-Version"

        /**
         * Expands to the full header line, for example "Accept-Version: 1".
         */
        const val API_VERSION_1 = "$HEADER_VERSION: 1"
        const val API_VERSION_2 = "$HEADER_VERSION: 2"
        const val API_VERSION_3 = "$HEADER_VERSION: 3"
        const val WHACK = "/"

        const val READ_TIMEOUT = 30L
        const val CONNECT_TIMEOUT = 30L
        const val WRITE_TIMEOUT = 60L

        /**
         * content type for application json
         */
        const val TYPE_APPLICATION = "application/json"

        /**
         * Header name for the API key
         */
        const val HEADER_API_KEY = "Authorization"

        /**
         * Header name for the device ID
         */
        const val HEADER_DEVICE_ID = "X-Device-Id"

        /**
         * Header name for the user agent
         */
        const val HEADER_USER_AGENT = "User-Agent"

        /**
         * Header name for the platform
         */
        const val HEADER_PLATFORM = "X-Platform"

        /**
         * Header name for the GMT offset
         */
        const val HEADER_GMT_OFFSET = "X-Gmt-Offset"

        /**
         * Header name for the Origin header
         */
        const val HEADER_ORIGIN = "X-EventOrigin"

        /**
         * Header name for the Language header
         */
        const val HEADER_LANGUAGE = "Accept-Language"

        /**
         * Header name for the Geography header
         */
        const val HEADER_GEOGRAPHY = "X-Geography"

        /**
         * Header name for the Geography Updated header
         */
        const val HEADER_GEOGRAPHY_UPDATE = "X-Geography-Updated"

        /**
         * Header name for the Geographical Update Allowed
         */
        const val HEADER_ALLOWS_GEO_UPDATE = "X-Allows-Geo-Update"

        /**
         * Header name for the Geographical Update Required
         */
        const val HEADER_REQUIRES_GEOGRAPHY = "X-Requires-Geo"

        /**
         * Header name for the Advertising ID
         */
        const val HEADER_ADVERTISING_ID = "X-Alternate-Id"

        /**
         * Header name for the UMID
         */
        const val HEADER_UMID = "UMID"

        /**
         * Header name for the flag don't add auth header
         */
        const val HEADER_DONT_ADD_AUTH = "X-Ignore-Auth"

        /**
         * Header name for the content type
         */
        const val HEADER_CONTENT_TYPE = "Content-Type"
    }
}
