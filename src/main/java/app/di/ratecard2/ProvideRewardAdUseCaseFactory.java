/*
 * Builds the RateCardStateLoader that RewardAdModule's provideRateCardRewardUseCase returns. It
 * takes a Context, a ScopeManager and a MemberManager, together with the RateCardRepository2 and
 * RateCardRewardAdManager types that sibling factories produce. get() resolves the five providers
 * in parameter order; create then forwards them and null-checks the result.
 */
package app.di.ratecard2;

import android.content.Context;

import com.aa.swipe.main.MemberManager;
import com.aa.swipe.ratecard.domain.RateCardRewardAdManager;
import com.aa.swipe.ratecard.domain.RateCardStateLoader;
import com.aa.swipe.ratecard.repositories.RateCardRepository2;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import scope.ScopeManager;

public final class ProvideRewardAdUseCaseFactory implements Provider<RateCardStateLoader> {
    private final RewardAdModule module;

    private final Provider<Context> contextProvider;

    private final Provider<RateCardRepository2> rateCardRepoProvider;

    private final Provider<ScopeManager> scopeProvider;

    /**
     * Resolving this manager also resolves the tracking manager and four use cases it is built
     * from, so one call to this factory's get() can trigger a long chain of construction.
     */
    private final Provider<RateCardRewardAdManager> rewardAdFacadeProvider;

    private final Provider<MemberManager> memberManagerProvider;

    public ProvideRewardAdUseCaseFactory(RewardAdModule module,
            Provider<Context> contextProvider,
            Provider<RateCardRepository2> rateCardRepoProvider,
            Provider<ScopeManager> scopeProvider,
            Provider<RateCardRewardAdManager> rewardAdFacadeProvider,
            Provider<MemberManager> memberManagerProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
        this.rateCardRepoProvider = rateCardRepoProvider;
        this.scopeProvider = scopeProvider;
        this.rewardAdFacadeProvider = rewardAdFacadeProvider;
        this.memberManagerProvider = memberManagerProvider;
    }

    public static RateCardStateLoader create(RewardAdModule module,
            Context context, RateCardRepository2 rateCardRepo, ScopeManager scope,
            RateCardRewardAdManager rewardAdFacade, MemberManager memberManager) {
        return Preconditions.checkNotNullFromProvides(module.provideRateCardRewardUseCase(context, rateCardRepo, scope, rewardAdFacade, memberManager));
    }

    @Override
    public RateCardStateLoader get() {
        // Arguments are evaluated left to right: the Context and the repository are obtained
        // before the manager, and any exception stops the module call.
        return create(module, contextProvider.get(), rateCardRepoProvider.get(),
                scopeProvider.get(),
                rewardAdFacadeProvider.get(), memberManagerProvider.get());
    }
}
