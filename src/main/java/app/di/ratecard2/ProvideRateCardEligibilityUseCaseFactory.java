/*
 * Creates the RateCardEligibilityUseCase from a ScopeManager, a UserSettingsManager, a
 * ProfileRepository and a MemberManager. The module method that builds it is named
 * provideRewardAdEligibilityUseCase. Its result is one of the inputs ProvideRewardAdFacadeFactory
 * gathers for the RateCardRewardAdManager. get() resolves each provider and then calls create,
 * whose null check stops a null from the module reaching later factories.
 */
package app.di.ratecard2;

import com.aa.swipe.main.MemberManager;
import com.aa.swipe.database.settings.manager.UserSettingsManager;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.ratecard.domain.RateCardEligibilityUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import scope.ScopeManager;

public final class ProvideRateCardEligibilityUseCaseFactory implements Provider<RateCardEligibilityUseCase> {
    private final RateCardModule module;

    private final Provider<ScopeManager> scopeProvider;

    private final Provider<UserSettingsManager> userSettingsManagerProvider;

    private final Provider<ProfileRepository> profileRepoProvider;

    private final Provider<MemberManager> memberManagerProvider;

    public ProvideRateCardEligibilityUseCaseFactory(RateCardModule module,
            Provider<ScopeManager> scopeProvider,
            Provider<UserSettingsManager> userSettingsManagerProvider,
            Provider<ProfileRepository> profileRepoProvider,
            Provider<MemberManager> memberManagerProvider) {
        this.module = module;
        this.scopeProvider = scopeProvider;
        this.userSettingsManagerProvider = userSettingsManagerProvider;
        this.profileRepoProvider = profileRepoProvider;
        this.memberManagerProvider = memberManagerProvider;
    }

    public static RateCardEligibilityUseCase create(RateCardModule module, ScopeManager scope,
            UserSettingsManager userSettingsManager, ProfileRepository profileRepo,
            MemberManager memberManager) {
        // This call ties the factory to the module method's name; Dagger matches bindings by
        // return type, so dependents request RateCardEligibilityUseCase, whatever the method is
        // called.
        return Preconditions.checkNotNullFromProvides(module.provideRewardAdEligibilityUseCase(scope, userSettingsManager, profileRepo, memberManager));
    }

    @Override
    public RateCardEligibilityUseCase get() {
        return create(module, scopeProvider.get(), userSettingsManagerProvider.get(), profileRepoProvider.get(),
                memberManagerProvider.get());
    }
}
