package app.network.di2

import token.TokenRepository
import app.logging.Logger
import app.network.ServiceInterceptor
import app.network2.NetworkConfig
import app.network2.NetworkConfigSource
import app.registry.ServiceRegistry
import app.logout.LogoutListener
import com.aa.swipe.network.domains.auth.retrofit.TokenRefreshAuthenticator
import com.aa.swipe.network.domains.auth.service.AuthService
import com.e2p.network._openapigen.generics.KotlinxSerializationConverter
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import kotlinx.serialization.json.Json
import okhttp3.Authenticator
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

private const val CONNECT_TIMEOUT_SECONDS = 30L
private const val READ_TIMEOUT_SECONDS = 30L
private const val WRITE_TIMEOUT_SECONDS = 60L

/**
 * Network configuration module.
 * Provides the authenticator and the Retrofit instance with its OkHttp client and interceptors.
 */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Hostname verifier used for Dev Override environments; accepts every hostname.
     *
     * @param hostname The hostname to verify
     * @param session The SSL session for the connection
     * @return always true
     */
    private fun allowAllHostnames(
        hostname: String,
        session: SSLSession?,
    ): Boolean = true

    /**
     * Configures an OkHttp client builder for Dev Override environments
     * so that it uses the given trust manager.
     *
     * @param okBuilder The OkHttpClient.Builder to configure
     */
    private fun configureTrustManager(
        okBuilder: OkHttpClient.Builder,
        trustManager: X509TrustManager,
        logger: Logger,
    ) {
        try {
            // Create an SSLContext that uses our TrustManager
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(trustManager), null)

            // Set the SSL socket factory to use our SSL context
            val sslSocketFactory = sslContext.socketFactory
            okBuilder.sslSocketFactory(sslSocketFactory, trustManager)
        } catch (e: Exception) {
            logger.logError(
                ServiceRegistry::class.java.name,
                e,
                "Could not enable Dev Override TrustManager",
            )
        }
    }

    /**
     * Provides the authenticator for handling token refresh on 401 responses.
     */
    @Provides
    @Singleton
    fun provideAuthenticator(
        authService: Provider<AuthService>,
        credentialsManager: TokenRepository,
        sessionUseCase: LogoutListener,
        networkConfigUpdater: NetworkConfigSource,
        moshiProvider: Provider<Moshi>,
    ): Authenticator =
        TokenRefreshAuthenticator(
            authService,
            credentialsManager,
            sessionUseCase,
            networkConfigUpdater,
            moshiProvider,
        )

    @Provides
    @Singleton
    fun provideRetrofit(
        networkConfig: NetworkConfig,
        apiKeyInterceptor: app.network.auth.AuthInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        geographyInterceptor: ServiceInterceptor,
        dispatcher: Dispatcher,
        connectionPool: ConnectionPool,
        moshiConverterFactory: MoshiConverterFactory,
        authenticator: Authenticator,
        trustManager: X509TrustManager,
        logger: Logger,
    ): Retrofit =
        createRetrofit(
            dispatcher,
            connectionPool,
            networkConfig,
            listOf(apiKeyInterceptor, geographyInterceptor, httpLoggingInterceptor),
            buildBaseUrl(networkConfig),
            moshiConverterFactory,
            authenticator,
            trustManager,
            logger,
        )

    private fun createRetrofit(
        dispatcher: Dispatcher,
        connectionPool: ConnectionPool,
        networkConfig: NetworkConfig,
        interceptors: List<Interceptor>,
        baseUrl: String,
        converterFactory: Converter.Factory,
        authenticator: Authenticator,
        trustManager: X509TrustManager,
        logger: Logger,
    ): Retrofit {
        val okBuilder =
            OkHttpClient
                .Builder()
                .dispatcher(dispatcher)
                .connectionPool(connectionPool)
                .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)

        if (networkConfig.isOverride) {
            configureTrustManager(okBuilder, trustManager, logger)
            okBuilder.hostnameVerifier { hostname, session -> allowAllHostnames(hostname, session) }
        }

        okBuilder.authenticator(authenticator)
        interceptors.forEach { okBuilder.addInterceptor(it) }

        val client = okBuilder.build()

        // Build Retrofit - KotlinxSerialization first, then converterFactory as fallback
        return Retrofit
            .Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(
                KotlinxSerializationConverter(
                    Json.Default.asConverterFactory(
                        "application/json".toMediaType(),
                    ),
                ),
            ).addConverterFactory(converterFactory)
            .build()
    }

    /**
     * Builds the base URL from the configured domain with a trailing slash.
     *
     * @return The complete base URL string
     */
    private fun buildBaseUrl(networkConfig: NetworkConfig): String {
        return "${networkConfig.domain}/"
    }
}
