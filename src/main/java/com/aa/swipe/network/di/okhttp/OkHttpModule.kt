/*
 * Builds OkHttp pieces for the network setup: the auth interceptor, a default connection pool and
 * dispatcher, and a BASIC-level logging interceptor whose output goes through OkHttpLogger to the
 * app logger, pretty-printing chunks that parse as JSON objects.
 */
package com.aa.swipe.network.di.okhttp

import app.network.auth.AuthInterceptor
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import com.aa.swipe.network.id.AppIdProvider
import app.logging.Logger
import app.network2.NetworkConfig
import org.json.JSONObject
import okhttp3.logging.HttpLoggingInterceptor
import token.TokenRepository

object OkHttpModule {

    fun createRequestInterceptor(
        credentialsManager: TokenRepository,
        networkConfig: NetworkConfig,
        appIdProvider: AppIdProvider
    ): AuthInterceptor {
        return AuthInterceptor(credentialsManager, networkConfig, appIdProvider)
    }

    /**
     * Each call creates a separate pool.
     */
    fun provideConverterFactory(): ConnectionPool {
        return ConnectionPool()
    }

    fun provideCallAdapterFactory(): Dispatcher {
        return Dispatcher()
    }

    class OkHttpLogger(private val logger: Logger) :
        HttpLoggingInterceptor.Logger {

        private val TAG = "OKHttp"

        override fun log(message: String) {
            // A 9000-character message becomes chunks of 4000, 4000 and 1000; a JSON body cut this
            // way fails to parse per chunk, and each piece is logged raw.
            message.chunked(4000).forEach { entry ->
                if (isJsonLike(entry)) {
                    try {
                        val json = JSONObject(entry)
                        // Indents nested values by two spaces.
                        val formattedJson = json.toString(2)
                        logger.log(TAG, formattedJson)
                        return@forEach
                    } catch (e: Exception) {
                        // not valid JSON, logged as is below
                    }
                }
                logger.log(TAG, entry)
            }
        }

        fun isJsonLike(text: String): Boolean {
            return text.trim().startsWith("{") ||
                    text.trim().startsWith("[")
        }
    }

    fun createLoggingInterceptor(logger: Logger): HttpLoggingInterceptor {
        return HttpLoggingInterceptor(OkHttpLogger(logger)).apply {
            // BASIC logs only request and response lines, not headers or bodies.
            level = HttpLoggingInterceptor.Level.BASIC
        }
    }

}
