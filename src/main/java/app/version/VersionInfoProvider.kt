/*
 * Builds a VersionInfo, reading the network config anew on each call.
 */
package app.version

import app.network2.NetworkConfig
import javax.inject.Provider
import com.aa.swipe.model.VersionInfo

class VersionInfoProvider constructor(private val networkConfig: Provider<NetworkConfig>) {

    fun getVersionInfo(): VersionInfo {
        val networkConf = networkConfig.get()
        return VersionInfo(
            servicesVersion = "",
            networkSelectedEnvName = if (networkConf.isOverride) "(override:${networkConf.overrideEnvironmentName})" else "",
            normalizedAppVersion = "11.14.0",
            additionalInfo = " (build:3645)"
        )
    }
}
