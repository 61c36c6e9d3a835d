/*
 * Builds the InteractionsRepository through InteractionRepoModule.createInteractionRepo from six
 * dependencies: a scope manager, a member manager, two network services, event tracking and a UTC
 * date adapter. get() resolves every provider eagerly and hands the values to the static
 * provideInteractionsRepository, which performs the null check. Callers that already hold the
 * values can use that static method directly.
 */
package app.network.di;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.main.MemberManager;
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository;
import com.aa.swipe.network.domains.interactions.service.InteractionsService;
import com.aa.swipe.network.domains.interactions.service.UserInteractionService;
import com.aa.swipe.network.moshi.UTCDateAdapter;

import scope.ScopeManager;

public final class InteractionsRepositoryFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider<ScopeManager> scopeProvider;
    private final dagger.internal.Provider<MemberManager> memberManagerProvider;
    /**
     * Field names do not follow the types: matchServiceProvider yields UserInteractionService (the
     * type MatchServiceFactory produces) and affinityServiceProvider yields InteractionsService
     * (the type InteractionsServiceFactory produces).
     */
    private final dagger.internal.Provider<UserInteractionService> matchServiceProvider;
    private final dagger.internal.Provider<InteractionsService> affinityServiceProvider;
    private final dagger.internal.Provider<EventTrackingManager> eventTrackingManagerProvider;
    private final dagger.internal.Provider<UTCDateAdapter> utcDateAdapterProvider;

    public InteractionsRepositoryFactory(dagger.internal.Provider<ScopeManager> scopeProvider, dagger.internal.Provider<MemberManager> memberManagerProvider, dagger.internal.Provider<UserInteractionService> matchServiceProvider, dagger.internal.Provider<InteractionsService> affinityServiceProvider, dagger.internal.Provider<EventTrackingManager> eventTrackingManagerProvider, dagger.internal.Provider<UTCDateAdapter> utcDateAdapterProvider) {
        this.scopeProvider = scopeProvider;
        this.memberManagerProvider = memberManagerProvider;
        this.matchServiceProvider = matchServiceProvider;
        this.affinityServiceProvider = affinityServiceProvider;
        this.eventTrackingManagerProvider = eventTrackingManagerProvider;
        this.utcDateAdapterProvider = utcDateAdapterProvider;
    }

    public static InteractionsRepository provideInteractionsRepository(ScopeManager scope, MemberManager memberManager, UserInteractionService matchService, InteractionsService affinityService, EventTrackingManager eventTrackingManager, UTCDateAdapter utcDateAdapter) {
        // Throws NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(InteractionRepoModule.INSTANCE.createInteractionRepo(scope, memberManager, matchService, affinityService, eventTrackingManager, utcDateAdapter));
    }

    @Override
    public InteractionsRepository get() {
        // All six providers are resolved on each call, so a provider that creates new instances
        // gives a fresh repository with fresh collaborators every time.
        return provideInteractionsRepository(scopeProvider.get(), memberManagerProvider.get(), matchServiceProvider.get(), affinityServiceProvider.get(), eventTrackingManagerProvider.get(), utcDateAdapterProvider.get());
    }
}
