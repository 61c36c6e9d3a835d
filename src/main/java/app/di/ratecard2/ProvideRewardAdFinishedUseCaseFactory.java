/*
 * Produces the RewardedVideoGrantUseCase from a ScopeManager, a UserSettingsManager and a
 * MemberManager through the module's provideRewardAdFinishedUseCase. It is one of the four use
 * case types ProvideRewardAdFacadeFactory combines into the RateCardRewardAdManager. get()
 * resolves the three providers in order and goes through create, whose null check throws
 * NullPointerException if the module returns null.
 */
package app.di.ratecard2;

import com.aa.swipe.main.MemberManager;
import com.aa.swipe.database.settings.manager.UserSettingsManager;
import com.aa.swipe.ratecard.domain.RewardedVideoGrantUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import scope.ScopeManager;

public final class ProvideRewardAdFinishedUseCaseFactory implements Provider<RewardedVideoGrantUseCase> {
    private final RateCardModule module;

    private final Provider<ScopeManager> scopeProvider;

    private final Provider<UserSettingsManager> userSettingsManagerProvider;

    /**
     * MemberManager is also an input to the eligibility use case and to the RateCardStateLoader;
     * whether they share one instance depends on its binding's scope.
     */
    private final Provider<MemberManager> memberManagerProvider;

    public ProvideRewardAdFinishedUseCaseFactory(RateCardModule module,
            Provider<ScopeManager> scopeProvider,
            Provider<UserSettingsManager> userSettingsManagerProvider,
            Provider<MemberManager> memberManagerProvider) {
        this.module = module;
        this.scopeProvider = scopeProvider;
        this.userSettingsManagerProvider = userSettingsManagerProvider;
        this.memberManagerProvider = memberManagerProvider;
    }

    /**
     * Callers that already hold the three dependencies can use this directly, without providers.
     */
    public static RewardedVideoGrantUseCase create(RateCardModule module, ScopeManager scope,
            UserSettingsManager userSettingsManager,
            MemberManager memberManager) {
        return Preconditions.checkNotNullFromProvides(module.provideRewardAdFinishedUseCase(scope, userSettingsManager, memberManager));
    }

    @Override
    public RewardedVideoGrantUseCase get() {
        return create(module, scopeProvider.get(), userSettingsManagerProvider.get(),
                memberManagerProvider.get());
    }
}
