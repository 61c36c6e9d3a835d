package com.aa.swipe.interstitial.repository

import kotlinx.coroutines.CoroutineScope
import app.logging2.AppLogger

/**
 * Reusable block whose Nothing? type lets it stand in wherever a nullable result is expected.
 */
internal object NoRemoteInterstitialsLogger {
    // Block run when the remote source yields nothing: logs it and returns no result
    internal val log: suspend CoroutineScope.() -> Nothing? = {
        AppLogger.logInfo(
            tag = "Interstitials",
            message = "No interstitials from remote.",
        )
        null
    }
}
