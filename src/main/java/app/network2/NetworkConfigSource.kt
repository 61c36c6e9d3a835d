package app.network2

/**
 * Holds the current NetworkConfig, read through getNetworkConfig and replaced through
 * setNetworkConfig.
 */
interface NetworkConfigSource {
    fun setNetworkConfig(networkConfig: NetworkConfig)
    fun getNetworkConfig(): NetworkConfig
}
