package app.config.factory

import android.content.Context
import app.config.dynamicurl.DynamicUrlPrefs
import app.network2.NetworkConfig
import com.aa.swipe.R
import com.aa.swipe.settings.DevSettings
import useragent.UserAgentBuilder

/**
 * Factory for creating NetworkConfig instances with all required Android resource dependencies.
 * 
 * @param dynamicUrlPrefs The dynamic URL preferences instance
 */
class NetworkConfigFactory(
    private val dynamicUrlPrefs: DynamicUrlPrefs
) {
    /**
     * Creates a fully configured NetworkConfig instance.
     * 
     * @param context The Android application context for accessing resources and utilities
     * @return A NetworkConfig instance with all required configuration
     */
    fun createNetworkConfig(context: Context): NetworkConfig {
        val userAgent = UserAgentBuilder.buildUserAgentStrict(
            context = context,
            appName = "com.affinityapps.chispa",
            additionalUserAgentInformation = ""
        )
        
        // The environment is read on every call, so a changed dev setting applies to the next
        // config built. siteId and sourceId throw NumberFormatException if the resource is not an
        // integer.
        val environment = DevSettings.environment
        return NetworkConfig(
            domain = environment.fullUrl,
            host = environment.url,
            platformId = context.getString(R.string.platform_id),
            siteId = context.getString(R.string.site_id).toInt(),
            platformKey = context.getString(R.string.platform_key),
            sourceId = context.getString(R.string.source_id).toInt(),
            userAgent = userAgent,
            sourceVersion = "11.14.0",
            authorizationTTL = 0L,
            isOverride = false,
        )
    }
}
