package app.network2

/**
 * Holds the current NetworkConfig, read through the property and replaced through
 * setNetworkConfig.
 */
interface NetworkConfigSource {
    fun setNetworkConfig(networkConfig: NetworkConfig)
    val networkConfig: NetworkConfig
}
