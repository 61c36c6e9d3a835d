/*
 * Assembles the RewardedAdLauncher from five dependencies: a ScopeManager, a ProfileRepository,
 * the app and user id providers and a site id String. The constructor only stores providers, so
 * nothing is resolved until get(). get() fetches each one and passes them in this fixed order to
 * create and on to the module's providePrepareRewardAdUseCase. A null result fails fast in the
 * null check.
 */
package app.di.ratecard2;

import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.AppIdProvider;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.ratecard.domain.RewardedAdLauncher;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import scope.ScopeManager;

public final class ProvidePrepareRewardAdUseCaseFactory implements Provider<RewardedAdLauncher> {
    private final RateCardModule module;

    private final Provider<ScopeManager> scopeProvider;

    private final Provider<ProfileRepository> profileRepoProvider;

    private final Provider<AppIdProvider> appIdProvider;

    private final Provider<UserIdProvider> userIdProvider;

    /**
     * The site id comes from whatever String binding the graph supplies; the null check applies
     * only to the module's result, so this argument is passed on unchecked.
     */
    private final Provider<String> siteIdProvider;

    public ProvidePrepareRewardAdUseCaseFactory(RateCardModule module,
            Provider<ScopeManager> scopeProvider,
            Provider<ProfileRepository> profileRepoProvider,
            Provider<AppIdProvider> appIdProvider,
            Provider<UserIdProvider> userIdProvider,
            Provider<String> siteIdProvider) {

        this.module = module;
        this.scopeProvider = scopeProvider;
        this.profileRepoProvider = profileRepoProvider;
        this.appIdProvider = appIdProvider;
        this.userIdProvider = userIdProvider;
        this.siteIdProvider = siteIdProvider;
    }

    public static RewardedAdLauncher create(RateCardModule module,
            ScopeManager scope, ProfileRepository profileRepo, AppIdProvider appId,
            UserIdProvider userId, String siteId) {
        return Preconditions.checkNotNullFromProvides(module.providePrepareRewardAdUseCase(scope, profileRepo, appId, userId, siteId));
    }

    @Override
    public RewardedAdLauncher get() {
        return create(module, scopeProvider.get(), profileRepoProvider.get(), appIdProvider.get(),
                userIdProvider.get(), siteIdProvider.get());
    }
}
