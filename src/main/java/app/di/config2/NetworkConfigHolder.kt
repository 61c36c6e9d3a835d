/*
 * Holds one mutable NetworkConfig, starting from a default instance; setNetworkConfig replaces it,
 * both getters return the current reference, and asProvider hands out the holder itself.
 */
package app.di.config2

import app.network2.NetworkConfig
import app.network2.NetworkConfigSource

class NetworkConfigHolder : NetworkConfigSource {
    private var networkConfig = NetworkConfig()

    override fun setNetworkConfig(networkConfig: NetworkConfig) {
        this.networkConfig = networkConfig
    }

    override fun getNetworkConfig(): NetworkConfig = networkConfig

    fun getNetworkConfigSnapshot(): NetworkConfig = networkConfig

    fun asProvider(): NetworkConfigSource = this
}
