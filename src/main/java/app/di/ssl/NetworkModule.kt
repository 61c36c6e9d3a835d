/*
 * Builds networking objects: a new AppTrustManager as the X509 trust manager, and a
 * ServiceRegistry wired from injected provider factories, a config source and an OkHttp
 * dispatcher.
 */
package app.di.ssl

import app.network.service.ServiceProvider
import app.network2.NetworkConfigSource
import app.registry.ServiceRegistry
import app.security.AppTrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.Dispatcher

object NetworkModule {
    fun createTrustManager(): X509TrustManager = AppTrustManager()

    fun createNetworkClient(
        clientFactories: Set<@JvmSuppressWildcards ServiceProvider<out Any>>,
        networkConfigUpdater: NetworkConfigSource,
        dispatcher: Dispatcher,
    ): ServiceRegistry {
        // The injected set is copied to a list, keeping the set's iteration order.
        return ServiceRegistry(
            clientFactories = clientFactories.toList(),
            networkConfigUpdater = networkConfigUpdater,
            dispatcher = dispatcher,
        )
    }
}
