/*
 * Each call builds a new ABTestRepository that wraps the given ABTestService.
 */
package app.abtest.di

import com.elvodex.main.abtest.repo.ABTestRepository
import com.aa.swipe.network.domains.dalromex.service.ABTestService

object AbTestRepositoryModule {
    fun provideRepository(
        service: ABTestService,
    ) = ABTestRepository(service)
}
