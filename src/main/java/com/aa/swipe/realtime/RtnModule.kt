/*
 * Builds the realtime objects and the HTTP client they run on. createRtnService wraps an
 * in-process LocalBroadcastManager in an RtnManager. createRtnEventHandler builds a
 * RtnWebSocketManager media source that gets an RtnEventTypeDto adapter and receives its
 * OkHttpClient through a Provider. createHttpClient builds that client with fixed timeouts, a ping
 * interval, AuthCookieInterceptor and logging. When networkConfig.isOverride is set, the client
 * also takes the injected trust manager through installDevTrustManager.
 */
package com.aa.swipe.realtime

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.network.domains.counts.provider.CountsRepository
import com.aa.swipe.network.id.AppIdProvider
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.rtn.dto.RtnEventTypeDto
import com.aa.swipe.rtn.service.websocket.AuthCookieInterceptor
import com.aa.swipe.rtn.service.websocket.RtnWebSocketManager
import com.aa.swipe.session.manager.SessionManager
import app.network2.NetworkConfig
import dagger.internal.Provider
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import app.logging.Logger
import app.media.MediaSource
import com.squareup.moshi.Moshi
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import app.registry.ServiceRegistry
import scope.ScopeManager
import token.TokenRepository

object RtnModule {
    fun createRtnService(
        context: Context,
        scopeManager: ScopeManager,
        sessionManager: SessionManager,
        services: Map<RtnSource, @JvmSuppressWildcards MediaSource>,
        affinityCountsProvider: Provider<CountsRepository>,
        moshi: Moshi,
    ): RtnManager {
        // LocalBroadcastManager keeps one instance per process, built on the application context,
        // so RtnManager's broadcasts stay inside this app.
        val broadcastManager = LocalBroadcastManager.getInstance(context)
        // The counts repository stays behind a Provider, so it is not resolved while the manager
        // is built; the service map is passed through as given.
        return RtnManager(
            broadcastManager = broadcastManager,
            scopeManager = scopeManager,
            services = services,
            sessionManager = sessionManager,
            countsProviderInjector = affinityCountsProvider,
            moshi = moshi,
        )
    }

    fun createRtnEventHandler(
        clientProvider: Provider<OkHttpClient>,
        scopeManager: ScopeManager,
        eventTrackingManager: EventTrackingManager,
        moshi: Moshi,
    ): MediaSource {
        // The adapter is looked up when the media source is created, so a missing adapter for
        // RtnEventTypeDto fails here rather than when a message arrives.
        val adapter = moshi.adapter(RtnEventTypeDto::class.java)!!
        // The client goes in as a Provider, so the OkHttpClient is not built until the socket
        // manager calls get().
        return RtnWebSocketManager(
            client = clientProvider,
            scopeManager = scopeManager,
            adapter = adapter,
            eventTrackingManager = eventTrackingManager,
        )
    }

    fun createWebSocketInterceptor(
        credentialsManager: TokenRepository,
        userIdProvider: UserIdProvider,
        appIdProvider: AppIdProvider,
        networkConfig: NetworkConfig,
    ): AuthCookieInterceptor =
        AuthCookieInterceptor(
            credentialsManager = credentialsManager,
            userIdProvider = userIdProvider,
            appIdProvider = appIdProvider,
            networkConfig = networkConfig,
        )

    /**
     * Each client gets its own Dispatcher, so its call queue is not shared, but it uses the
     * injected connection pool; writes may take up to 60 s, connects and reads up to 30 s.
     */
    fun createHttpClient(
        connectionPool: ConnectionPool,
        networkConfig: NetworkConfig,
        trustManager: X509TrustManager,
        webSocketInterceptor: AuthCookieInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        logger: Logger,
    ): OkHttpClient =
        OkHttpClient.Builder()
            .dispatcher(Dispatcher())
            .connectionPool(connectionPool)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .apply {
                // Dev override: use the injected trust manager and accept any host name
                if (networkConfig.isOverride) {
                    // This runs only on the override path; otherwise the builder keeps OkHttp's
                    // platform trust settings.
                    installDevTrustManager(this, trustManager, logger)
                    hostnameVerifier { _, _ -> true }
                }
            }
            .pingInterval(5, TimeUnit.MINUTES)
            .addInterceptor(webSocketInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .build()

    fun installDevTrustManager(
        okBuilder: OkHttpClient.Builder,
        trustManager: X509TrustManager,
        logger: Logger,
    ) {
        // Any failure here is logged and swallowed, and the builder keeps its default socket
        // factory, so building the client still succeeds.
        try {
            val sslContext =
                SSLContext.getInstance("TLS").apply {
                    // Null key managers and a null SecureRandom make init use its defaults, so
                    // only the trust decisions come from the given manager.
                    init(null, arrayOf<TrustManager>(trustManager), null)
                }
            val sslSocketFactory = sslContext.socketFactory!!

            // OkHttp takes the same trust manager with the factory so that it can clean
            // certificate chains.
            okBuilder.sslSocketFactory(sslSocketFactory, trustManager)
        } catch (e: Exception) {
            logger.logError(
                ServiceRegistry::class.java.name,
                e,
                "Could not enable Dev Override TrustManager",
            )
        }
    }
}
