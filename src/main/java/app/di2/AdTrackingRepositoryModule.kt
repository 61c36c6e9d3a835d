/*
 * Builds the ad tracking repository from a tracking service and a scope manager, passing them to
 * the constructor in its own argument order.
 */
package app.di2

import scope.ScopeManager
import com.aa.swipe.network.domains.adtracking.repo.AdTrackingRepo
import com.aa.swipe.network.domains.adtracking.service.AdTrackingService

object AdTrackingRepositoryModule {

    fun provideAdTrackingRepository(
        coroutineScopeManager: ScopeManager,
        adTrackingService: AdTrackingService,
    ): AdTrackingRepo {
        return AdTrackingRepo(adTrackingService, coroutineScopeManager)
    }
}
