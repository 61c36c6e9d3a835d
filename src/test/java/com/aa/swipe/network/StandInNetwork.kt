package com.aa.swipe.network

import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.network2.EnvironmentConfig
import app.network2.NetworkConfig
import app.network2.NetworkConfigSource
import app.di.config2.NetworkConfigHolder
import app.registry.ServiceRegistry
import backend.BackendStandIn
import com.aa.swipe.network.domains.auth.moshi.AuthAccountStatusAdapter
import com.aa.swipe.network.domains.auth.moshi.AuthGoogleLoginStatusAdapter
import com.aa.swipe.network.domains.auth.moshi.AuthPhoneNumberStatusAdapter
import com.aa.swipe.network.domains.auth.moshi.AuthTwoFactorSourceTypeAdapter
import com.aa.swipe.network.domains.auth.moshi.AuthTwoFactorVerifyTypeAdapter
import com.aa.swipe.network.domains.auth.service.AuthService
import com.aa.swipe.network.domains.infrastructure.service.ClientConfigurationService
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Provider
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import app.auth.network.AuthService as AuthServiceApi
import app.network.clientconfig.ClientConfigurationApi

/**
 * The host's part for network tests while the app's object graph does not compile: wires the app's
 * own network classes (ServiceRegistry, LazyRetrofitService, the services) the way its DI modules
 * do, pointed at the backend stand-in through the app's environment setting.
 */
class StandInNetwork(val standIn: BackendStandIn) {
    val environment: EnvironmentConfig = EnvironmentConfig.findByName(standIn.environmentName)

    val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(AuthPhoneNumberStatusAdapter())
        .add(AuthAccountStatusAdapter())
        .add(AuthGoogleLoginStatusAdapter())
        .add(AuthTwoFactorSourceTypeAdapter())
        .add(AuthTwoFactorVerifyTypeAdapter())
        .build()

    private val configSource: NetworkConfigSource = NetworkConfigHolder()

    private val dispatcher = Dispatcher()

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .client(OkHttpClient.Builder().dispatcher(dispatcher).build())
            .baseUrl("${configSource.networkConfig.domain}/")
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    private val retrofitProvider = Provider { retrofit }

    private val factories: List<ServiceProvider<*>> = listOf(
        LazyRetrofitService(retrofitProvider, AuthServiceApi::class.java) { AuthService(it, moshi) },
        LazyRetrofitService(retrofitProvider, ClientConfigurationApi::class.java) { ClientConfigurationService(it, moshi) },
    )

    val registry = ServiceRegistry(factories, configSource, dispatcher).apply {
        updateConfig(NetworkConfig(domain = environment.fullUrl, host = environment.url))
    }

    inline fun <reified T> service(): T = registry.services.value[T::class.java] as T
}
