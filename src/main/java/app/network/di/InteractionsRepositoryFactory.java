package app.network.di;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.app.swipe.main.MemberManager;
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository;
import com.aa.swipe.network.domains.interactions.service.InteractionsService;
import com.aa.swipe.network.domains.interactions.service.UserInteractionService;
import com.aa.swipe.network.moshi.UTCDateAdapter;

import scope.ScopeManager;

/**
 * Builds the interactions repository from the scope, the member manager, the match and affinity
 * services, event tracking and the UTC date adapter.
 */
public final class InteractionsRepositoryFactory implements fo.e_2 {
    private final fo.e_2<ScopeManager> scopeProvider;
    private final fo.e_2<MemberManager> memberManagerProvider;
    private final fo.e_2<UserInteractionService> matchServiceProvider;
    private final fo.e_2<InteractionsService> affinityServiceProvider;
    private final fo.e_2<EventTrackingManager> eventTrackingManagerProvider;
    private final fo.e_2<UTCDateAdapter> utcDateAdapterProvider;

    public InteractionsRepositoryFactory(fo.e_2<ScopeManager> scopeProvider, fo.e_2<MemberManager> memberManagerProvider, fo.e_2<UserInteractionService> matchServiceProvider, fo.e_2<InteractionsService> affinityServiceProvider, fo.e_2<EventTrackingManager> eventTrackingManagerProvider, fo.e_2<UTCDateAdapter> utcDateAdapterProvider) {
        this.scopeProvider = scopeProvider;
        this.memberManagerProvider = memberManagerProvider;
        this.matchServiceProvider = matchServiceProvider;
        this.affinityServiceProvider = affinityServiceProvider;
        this.eventTrackingManagerProvider = eventTrackingManagerProvider;
        this.utcDateAdapterProvider = utcDateAdapterProvider;
    }

    public static InteractionsRepository provideInteractionsRepository(ScopeManager scope, MemberManager memberManager, UserInteractionService matchService, InteractionsService affinityService, EventTrackingManager eventTrackingManager, UTCDateAdapter utcDateAdapter) {
        return fo.d_2.c(InteractionRepoModule.INSTANCE.createInteractionRepo(scope, memberManager, matchService, affinityService, eventTrackingManager, utcDateAdapter));
    }

    @Override
    public InteractionsRepository get() {
        // All six dependencies are fetched on every call, left to right as listed. If any of them
        // fails, the rest are skipped and the module is never reached. Nothing here keeps the
        // built repository.
        return provideInteractionsRepository(scopeProvider.get(), memberManagerProvider.get(), matchServiceProvider.get(), affinityServiceProvider.get(), eventTrackingManagerProvider.get(), utcDateAdapterProvider.get());
    }
}
