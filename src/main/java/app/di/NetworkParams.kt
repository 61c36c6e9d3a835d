/*
 * Collects request identifiers once, at construction: the user agent and source id come from
 * NetworkConfig, and the platform key, vendor key and site code come from string resources.
 */
package app.di

import android.content.res.Resources
import app.network2.NetworkConfig
import app.networkparams.NetworkParamsProvider
import com.aa.swipe.R

class NetworkParams(
    resources: Resources,
    networkConfig: NetworkConfig,
) : NetworkParamsProvider {
    override val userAgentId: String = networkConfig.userAgent
    override val platformKey: String = resources.getString(R.string.platform_key)
    override val vendorKey: String = resources.getString(R.string.vendor_key)
    /**
     * toInt throws NumberFormatException if the site_code resource is not a plain integer, which
     * fails construction.
     */
    override val siteCode: Int = resources.getString(R.string.site_code).toInt()
    private val sourceId: String = networkConfig.sourceId.toString()
}
