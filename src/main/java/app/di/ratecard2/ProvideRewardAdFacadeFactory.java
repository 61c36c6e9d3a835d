/*
 * Assembles the RateCardRewardAdManager from an EventTrackingManager and four use case types that
 * sibling factories produce: RateCardAdProvider, RewardedAdLauncher, RewardedVideoGrantUseCase and
 * RateCardEligibilityUseCase. get() resolves the five providers in order. create passes them to
 * RewardAdModule's provideRewardAdFacade and throws NullPointerException if the result is null.
 * ProvideRewardAdUseCaseFactory in turn takes the manager as an input.
 */
package app.di.ratecard2;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.ratecard.domain.RateCardAdProvider;
import com.aa.swipe.ratecard.domain.RateCardEligibilityUseCase;
import com.aa.swipe.ratecard.domain.RateCardRewardAdManager;
import com.aa.swipe.ratecard.domain.RewardedAdLauncher;
import com.aa.swipe.ratecard.domain.RewardedVideoGrantUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvideRewardAdFacadeFactory implements Provider<RateCardRewardAdManager> {
    private final RewardAdModule module;

    private final Provider<EventTrackingManager> eventTrackingManagerProvider;

    /**
     * Field names follow the module's parameter names, not the types: this field holds a
     * RateCardAdProvider, which the RateCardModule method provideLoadRewardAdUseCase builds.
     */
    private final Provider<RateCardAdProvider> loadRewardAdUseCaseProvider;

    private final Provider<RewardedAdLauncher> prepareRewardAdUseCaseProvider;

    private final Provider<RewardedVideoGrantUseCase> rewardAdFinishedUseCaseProvider;

    /**
     * Eligibility is resolved last in get(), after the other three use cases, because of where it
     * sits in the parameter order.
     */
    private final Provider<RateCardEligibilityUseCase> getRewardAdEligibilityUseCaseProvider;

    public ProvideRewardAdFacadeFactory(RewardAdModule module,
            Provider<EventTrackingManager> eventTrackingManagerProvider,
            Provider<RateCardAdProvider> loadRewardAdUseCaseProvider,
            Provider<RewardedAdLauncher> prepareRewardAdUseCaseProvider,
            Provider<RewardedVideoGrantUseCase> rewardAdFinishedUseCaseProvider,
            Provider<RateCardEligibilityUseCase> getRewardAdEligibilityUseCaseProvider) {
        this.module = module;
        this.eventTrackingManagerProvider = eventTrackingManagerProvider;
        this.loadRewardAdUseCaseProvider = loadRewardAdUseCaseProvider;
        this.prepareRewardAdUseCaseProvider = prepareRewardAdUseCaseProvider;
        this.rewardAdFinishedUseCaseProvider = rewardAdFinishedUseCaseProvider;
        this.getRewardAdEligibilityUseCaseProvider = getRewardAdEligibilityUseCaseProvider;
    }

    public static RateCardRewardAdManager create(RewardAdModule module,
            EventTrackingManager eventTrackingManager, RateCardAdProvider loadRewardAdUseCase,
            RewardedAdLauncher prepareRewardAdUseCase,
            RewardedVideoGrantUseCase rewardAdFinishedUseCase,
            RateCardEligibilityUseCase getRewardAdEligibilityUseCase) {
        // This module is RewardAdModule, while the factories in this package that build the four
        // use case types all call RateCardModule methods.
        return Preconditions.checkNotNullFromProvides(module.provideRewardAdFacade(
            eventTrackingManager,
            loadRewardAdUseCase,
            prepareRewardAdUseCase,
            rewardAdFinishedUseCase,
                getRewardAdEligibilityUseCase));
    }

    @Override
    public RateCardRewardAdManager get() {
        return create(module, eventTrackingManagerProvider.get(),
                loadRewardAdUseCaseProvider.get(),
                prepareRewardAdUseCaseProvider.get(),
                rewardAdFinishedUseCaseProvider.get(),
                getRewardAdEligibilityUseCaseProvider.get());
    }
}
