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
            packageName = "com.affinityapps.chispa",
            channel = ""
        )
        
        // The environment is read on every call, so a changed dev setting applies to the next
        // config built.
        val environment = DevSettings.getEnvironment()
        // Positional and named arguments are mixed here. The unnamed 0, 0L and false fill
        // constructor slots by position, so reordering those parameters would silently shift the
        // values. platformKey throws NumberFormatException if the resource is not an integer.
        return NetworkConfig(
            environment.getFullUrl(),
            environment.getUrl(),
            OVERRIDE_ENV_NAME = context.getString(R.string.override_environment_name),
            platformKey = context.getString(R.string.platform_id).toInt(),
            siteId = context.getString(R.string.site_id),
            sourceId = context.getString(R.string.source_id),
            0,
            userAgent = userAgent,
            version = "11.14.0",
            0L,
            false
        )
    }
}
