package app.network.auth

import app.network2.NetworkConfig
import bp.B_2
import bp.w_2
import com.aa.swipe.network.id.AppIdProvider
import java.util.Locale

/**
 * [BaseInterceptor] is an abstract class that provides a common implementation of some header logic
 * across interceptors
 *
 */
abstract class BaseInterceptor : w_2 {
    fun addCommonHeaders(
        requestBuilder: B_2.a_2,
        networkConfig: NetworkConfig,
        appIdProvider: AppIdProvider,
    ) {
        // UMID is sent only when the current umid is not blank; otherwise the header is left out.
        appIdProvider
            .appIdFlow()
            .value.umid()
            .takeIf(String::isNotBlank)
            ?.let { umid -> requestBuilder.a("UMID", umid) }

        // Locale.US fixes the formatting itself. The tag is language-country from the device
        // default, e.g. "en-US"; an empty country gives "en-".
        val language = String.format(Locale.US, "%s-%s", Locale.getDefault().language, Locale.getDefault().country)
        requestBuilder.a("Accept-Language", language)
        requestBuilder.a("User-Agent", networkConfig.getUserAgent())
    }

    companion object {
        const val SITECODE = "sitecode"
    }
}
