package app.di.config2

import app.network2.NetworkConfig
import app.network2.NetworkConfigSource

class NetworkConfigHolder : NetworkConfigSource {
    /**
     * Holds a default-constructed config until setNetworkConfig replaces it.
     */
    private var config = NetworkConfig()

    override fun setNetworkConfig(networkConfig: NetworkConfig) {
        this.config = networkConfig
    }

    override val networkConfig: NetworkConfig
        get() = config

    /**
     * Returns the same object as getNetworkConfig.
     */
    fun getNetworkConfigSnapshot(): NetworkConfig = config

    fun asProvider(): NetworkConfigSource = this
}
