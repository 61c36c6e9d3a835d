/*
 * Assembles the InteractionsRepository from the two interaction services, the member and scope
 * managers, event tracking and a UTC date adapter. The UserInteractionService and
 * InteractionsService arguments come from the registry lookups in InteractionsServiceModule and
 * AffinityServiceModule. Both lookups must succeed before the repository can be built.
 */
package app.network.di

import scope.ScopeManager
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.main.MemberManager
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.network.domains.interactions.service.InteractionsService
import com.aa.swipe.network.domains.interactions.service.UserInteractionService
import com.aa.swipe.network.moshi.UTCDateAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object InteractionRepoModule {

    @Provides
    fun createInteractionRepo(
        scope: ScopeManager,
        memberManager: MemberManager,
        matchService: UserInteractionService,
        affinityService: InteractionsService,
        eventTrackingManager: EventTrackingManager,
        utcDateAdapter: UTCDateAdapter
    ): InteractionsRepository {
        // Named arguments map matchService to the match slot and affinityService to the affinity
        // slot.
        return InteractionsRepository(
            scope = scope,
            memberManager = memberManager,
            matchInteractionsService = matchService,
            affinityInteractionsService = affinityService,
            eventTrackingManager = eventTrackingManager,
            utcDateAdapter = utcDateAdapter
        )
    }
}
