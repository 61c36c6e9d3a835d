package com.aa.swipe.network.domains.adtracking.repo

import app.logging2.AppLogger

class AdTrackingRepo {

    /**
     * Empty entries are dropped; only URLs starting with "https:" are pinged, and any other URL is
     * logged as an error.
     */
    suspend fun sendTrackingUrls(urls: List<String>) {
        urls
            .filterNotNull()
            .filter { it.isNotEmpty() }
            .forEach { url ->
                if (url.startsWith("https:")) {
                    pingUrl(url)
                } else {
                    val exc = Exception("Received non-https url [$url]")
                    AppLogger.logError("SwipeApplication", exc, exc.message ?: "")
                }
            }
    }

    private suspend fun pingUrl(url: String) {
    }

}
