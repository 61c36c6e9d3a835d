/*
 * Builds the app's network stack by hand for tests and points it at BackendStandIn's environment.
 * A Moshi with the app's enum and date adapters feeds Retrofit. OkHttp adds the auth interceptor
 * and the token-refresh authenticator, which read tokens kept in memory. ServiceRegistry builds
 * each service lazily from its Retrofit API through LazyRetrofitService. Tests call service<T>()
 * to get a service; the first network use builds Retrofit from whatever configuration configSource
 * holds at that moment.
 */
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
import app.logging.Logger
import app.logout.LogoutListener
import app.network.auth.AuthInterceptor
import app.onboarding.api.OnboardingApi
import com.aa.swipe.network.domains.onboarding.service.OnboardingService
import com.aa.swipe.network.domains.profile.moshi.GenderAdapter
import com.aa.swipe.network.domains.dordaria.service.CurrentInterestService
import dordaria.CurrentInterestApi
import com.aa.swipe.network.domains.emailVerification.api.EmailVerificationApi
import com.aa.swipe.network.domains.emailVerification.api.EmailVerificationService
import com.aa.swipe.network.domains.emailVerification.moshi.EmailVerificationRequirementAdapter
import com.aa.swipe.network.domains.emailVerification.moshi.EmailVerificationStatusAdapter
import com.aa.swipe.network.domains.emailVerification.moshi.EmailVerificationTypeAdapter
import auth.AuthToken
import com.aa.swipe.network.domains.auth.retrofit.TokenRefreshAuthenticator
import com.aa.swipe.network.domains.interactions.moshi.MessageDirectionAdapter
import com.aa.swipe.network.domains.interactions.moshi.MessageOriginTypeAdapter
import com.aa.swipe.network.domains.interactions.moshi.MessageTypeAdapter
import com.aa.swipe.network.id.AppIdProvider
import com.aa.swipe.network.moshi.UTCDateAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import token.TokenRepository
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Provider
import androidx.test.core.app.ApplicationProvider
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import app.auth.network.AuthService as AuthServiceApi
import app.billing.api.SubscriptionApi
import com.aa.swipe.network.domains.billing.moshi.SubscriptionTypeAdapter
import com.aa.swipe.network.domains.billing.service.BillingService
import app.network.api.ProfileApi
import com.aa.swipe.network.domains.profile.service.ProfileService
import com.aa.swipe.network.id.UserIdProvider

/**
 * The host's part for network tests while the app's object graph does not compile: wires the app's
 * own network classes (ServiceRegistry, LazyRetrofitService, the services) the way its DI modules
 * do, pointed at the backend stand-in through the app's environment setting.
 */
class StandInNetwork(val standIn: BackendStandIn) {
    val environment: EnvironmentConfig = EnvironmentConfig.findByName(standIn.environmentName)

    /**
     * Moshi asks adapters and factories in the order they were added, so KotlinJsonAdapterFactory
     * is asked first, ahead of the enum and date adapters that follow.
     */
    val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(AuthPhoneNumberStatusAdapter())
        .add(AuthAccountStatusAdapter())
        .add(AuthGoogleLoginStatusAdapter())
        .add(AuthTwoFactorSourceTypeAdapter())
        .add(AuthTwoFactorVerifyTypeAdapter())
        .add(MessageOriginTypeAdapter())
        .add(MessageTypeAdapter())
        .add(MessageDirectionAdapter())
        .add(UTCDateAdapter(QuietLogger))
        .add(GenderAdapter())
        .add(SubscriptionTypeAdapter())
        .add(EmailVerificationStatusAdapter())
        .add(EmailVerificationRequirementAdapter())
        .add(EmailVerificationTypeAdapter())
        .build()

    /** The signed-in session's token, as the app's credentials store keeps it (in memory here). */
    val tokens = object : TokenRepository {
        // One StateFlow holds the token: saveToken and sendToken set it, clearToken sets it to
        // null, and getTag gives the token's text or an empty string when there is none.
        private val token = MutableStateFlow<AuthToken?>(null)
        override suspend fun sendToken(sourceTag: String, token: AuthToken) = saveToken(token)
        override fun getTag(): String = token.value?.token.orEmpty()
        override val tokenFlow: StateFlow<AuthToken?> get() = token
        override fun saveToken(token: AuthToken) { this.token.value = token }
        override fun clearToken() { token.value = null }
    }

    /** The signed-in member's id, as the app's settings keep it (in memory here). */
    val userIds = object : UserIdProvider() {
        // Saving is a no-op; the id is only kept in memory through UserIdProvider's own methods.
        override fun saveUserId(userId: String) = Unit
    }

    /** Messages of the app's logout listener (the session ended). */
    val logouts = mutableListOf<String?>()

    /**
     * One config source is shared by the auth interceptor setup, the authenticator, the Retrofit
     * base URL and the registry.
     */
    private val configSource: NetworkConfigSource = NetworkConfigHolder()

    /**
     * The same Dispatcher goes to the OkHttp client and to the registry.
     */
    private val dispatcher = Dispatcher()

    /**
     * The lazy delegate builds Retrofit on first use rather than at construction, so it reads
     * configSource only when a service first needs it.
     */
    private val retrofit: Retrofit by lazy {
        val config = configSource.getNetworkConfig()
        // The authenticator receives AuthService through a Provider because that service is itself
        // built on this client's Retrofit; resolving it at refresh time avoids building it while
        // the client is still being built. Every logout it reports is recorded in logouts.
        val client = OkHttpClient.Builder()
            .dispatcher(dispatcher)
            .addInterceptor(AuthInterceptor(tokens, config, AppIdProvider(ApplicationProvider.getApplicationContext())))
            .authenticator(TokenRefreshAuthenticator(Provider { service<AuthService>() }, tokens, object : LogoutListener { override fun onLogout(message: String?) { logouts += message } }, configSource, Provider { moshi }))
            .build()
        // Retrofit rejects a base URL that does not end in a slash, hence the "/" appended to the
        // domain.
        Retrofit.Builder()
            .client(client)
            .baseUrl("${configSource.getNetworkConfig().domain}/")
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * Wrapping the lazy value in a Provider keeps the factories from forcing Retrofit to be built
     * when they are created.
     */
    private val retrofitProvider = Provider { retrofit }

    /**
     * Each entry pairs a Retrofit API interface with the service built on it; every service gets
     * moshi, and ProfileService also gets userIds.
     */
    private val factories: List<ServiceProvider<*>> = listOf(
        LazyRetrofitService(retrofitProvider, AuthServiceApi::class.java) { AuthService(it, moshi) },
        LazyRetrofitService(retrofitProvider, OnboardingApi::class.java) { OnboardingService(it, moshi) },
        LazyRetrofitService(retrofitProvider, EmailVerificationApi::class.java) { EmailVerificationService(it, moshi) },
        LazyRetrofitService(retrofitProvider, CurrentInterestApi::class.java) { CurrentInterestService(it, moshi) },
        LazyRetrofitService(retrofitProvider, SubscriptionApi::class.java) { BillingService(it, moshi) },
        LazyRetrofitService(retrofitProvider, ProfileApi::class.java) { ProfileService(it, moshi, userIds) },
    )

    /**
     * The configuration is set from the environment right after the registry is created, before
     * any test asks for a service.
     */
    val registry = ServiceRegistry(factories, configSource, dispatcher).apply {
        updateConfig(NetworkConfig(domain = environment.fullUrl, host = environment.url))
    }

    /**
     * Looks the service up by its class in the registry's current map; when T is non-nullable and
     * no service is registered for it, the cast of null throws.
     */
    inline fun <reified T> service(): T = registry.services.value[T::class.java] as T

    /**
     * Drops every log and error message, so UTCDateAdapter writes no output during tests.
     */
    private object QuietLogger : Logger {
        override fun log(tag: CharSequence, message: CharSequence) = Unit
        override fun logError(tag: CharSequence, error: Throwable, message: CharSequence) = Unit
    }
}
