/*
 * Sends ad tracking pings. trackImpressions and trackThirdParty launch a background coroutine on
 * the scope manager's io scope and return at once. sendTrackingUrls then drops null and empty
 * entries and pings each https URL in turn through AdTrackingService on the io context. Any other
 * URL is logged as an error and not pinged.
 */
package com.aa.swipe.network.domains.adtracking.repo

import app.logging2.AppLogger
import com.aa.swipe.network.domains.adtracking.service.AdTrackingService
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scope.ScopeManager

class AdTrackingRepo(
    private val adTrackingService: AdTrackingService,
    private val coroutineScopeManager: ScopeManager,
) {

    /**
     * URLs are handled one at a time in list order, so a list of an https URL, an empty string and
     * an http URL gives one ping, one skip and one logged error.
     */
    suspend fun sendTrackingUrls(urls: List<String>) {
        urls
            .filterNotNull()
            .filter { it.isNotEmpty() }
            .forEach { url ->
                if (url.startsWith("https:")) {
                    pingUrl(url)
                } else {
                    // The exception is only built so it can be logged; it is never thrown, so the
                    // remaining URLs are still processed.
                    val exc = Exception("Received non-https url [$url]")
                    AppLogger.logError("SwipeApplication", exc, exc.message ?: "")
                }
            }
    }

    /** Pings an ad's impression trackers in the background; missing (null) trackers are skipped. */
    fun trackImpressions(urls: List<String?>) {
        // Fire-and-forget: callers get no result or error from the pings.
        coroutineScopeManager.io.launch { sendTrackingUrls(urls.filterNotNull()) }
    }

    /** Pings an ad's third-party click tracker in the background. */
    fun trackThirdParty(url: String) = trackImpressions(listOf(url))

    private suspend fun pingUrl(url: String) {
        withContext(coroutineScopeManager.ioContext()) { adTrackingService.pingUrl(url) }
    }

}
