/*
 * Provides the header logic that interceptors share through addCommonHeaders, which appends to a
 * caller-owned Request.Builder.
 */
package app.network.auth

import app.network2.NetworkConfig
import okhttp3.Request
import okhttp3.Interceptor
import com.aa.swipe.network.id.AppIdProvider
import java.util.Locale

/**
 * [BaseInterceptor] is an abstract class that provides a common implementation of some header logic
 * across interceptors
 *
 */
abstract class BaseInterceptor : Interceptor {
    fun addCommonHeaders(
        requestBuilder: Request.Builder,
        networkConfig: NetworkConfig,
        appIdProvider: AppIdProvider,
    ) {
        // Reads the app id flow's current value synchronously, and UMID is added only when it is
        // non-blank.
        appIdProvider
            .appIdFlow()
            .value.umid()
            .takeIf(String::isNotBlank)
            ?.let { umid -> requestBuilder.addHeader("UMID", umid) }

        // Locale.US fixes only the formatting. The value comes from the default locale, so English
        // in the United States gives "en-US", and an empty country gives "en-".
        val language = String.format(Locale.US, "%s-%s", Locale.getDefault().language, Locale.getDefault().country)
        requestBuilder.addHeader("Accept-Language", language)
        requestBuilder.addHeader("User-Agent", networkConfig.userAgent)
    }

    companion object {
        const val SITECODE = "sitecode"
    }
}
