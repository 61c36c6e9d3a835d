package app.version

import app.network2.NetworkConfig
import Bo.a_2
import com.aa.swipe.model.VersionInfo

class VersionInfoProvider constructor(private val networkConfig: a_2<NetworkConfig>) {

    fun getVersionInfo(): VersionInfo {
        // Read on every call, so a later override change is reflected.
        val networkConf = networkConfig.get()
        return VersionInfo(
            servicesVersion = "",
            networkSelectedEnvName = if (networkConf.isOverride) "(override:${networkConf.overrideEnvironmentName})" else "",
            normalizedAppVersion = "11.14.0",
            additionalInfo = " (build:3645)"
        )
    }
}
