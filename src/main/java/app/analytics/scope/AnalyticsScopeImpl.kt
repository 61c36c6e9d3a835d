package app.analytics.scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * One background scope for all analytics work; a failed event does not cancel the others.
 */
class AnalyticsScopeImpl : AnalyticsScope {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun get(): CoroutineScope = scope
}
