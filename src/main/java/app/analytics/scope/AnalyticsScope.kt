package app.analytics.scope

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine scope analytics work (storing, dispatching, uploading events) runs in.
 */
interface AnalyticsScope {
    fun get(): CoroutineScope
}
