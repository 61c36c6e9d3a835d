/*
 * Builds a CountsRepository by passing the affinity counts service and the scope manager straight
 * into its constructor.
 */
package app.counts

import scope.ScopeManager
import com.aa.swipe.network.domains.counts.provider.CountsRepository
import com.aa.swipe.network.domains.counts.service.AffinityCountsService

object AffinityCountsProviderModule {
    fun createCountsProvider(service: AffinityCountsService, scopeManager: ScopeManager): CountsRepository =
        CountsRepository(
            service, scopeManager
        )
}
