/*
 * Builds the reward-ad layer on top of RateCardModule. RateCardRewardAdManager bundles event
 * tracking with the ad-loading, ad-launch, reward-grant and eligibility use cases.
 * RateCardStateLoader pairs that manager with RateCardRepository2 and member data.
 * SubscriptionFeaturesRepository draws on the rate-card service, preference flows and the area-id
 * repository. All three are singletons, so the loader and any other injector share one manager.
 */
package app.di.ratecard2

import android.content.Context
import androidx.annotation.Keep
import scope.ScopeManager
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.network.domains.ratecard.service.RateCardService
import com.aa.swipe.ratecard.domain.RateCardAdProvider
import com.aa.swipe.ratecard.domain.RateCardEligibilityUseCase
import com.aa.swipe.ratecard.domain.RateCardRewardAdManager
import com.aa.swipe.ratecard.domain.RateCardStateLoader
import com.aa.swipe.ratecard.domain.RewardedAdLauncher
import com.aa.swipe.ratecard.domain.RewardedVideoGrantUseCase
import com.aa.swipe.ratecard.repositories.RateCardAreaIdRepository
import com.aa.swipe.ratecard.repositories.RateCardRepository2
import com.aa.swipe.ratecard.repositories.SubscriptionFeaturesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Keep
@Module
@InstallIn(SingletonComponent::class)
class RewardAdModule {
    @Provides
    @Singleton
    fun provideRateCardRewardUseCase(
        context: Context,
        rateCardRepo: RateCardRepository2,
        scope: ScopeManager,
        rewardAdFacade: RateCardRewardAdManager,
        memberManager: MemberManager
    ) = RateCardStateLoader(
        context = context,
        rateCardRepo = rateCardRepo,
        scope = scope,
        memberManager = memberManager,
        rewardAdFacade = rewardAdFacade
    )

    /**
     * Despite the method name, this returns SubscriptionFeaturesRepository, and the service is
     * handed over as affinityRateCardService.
     */
    @Singleton
    @Provides
    fun provideRateCardDataSource(
        scope: ScopeManager,
        service: RateCardService,
        appConfiguration: PreferenceFlows,
        rateCardAreaIdRepo: RateCardAreaIdRepository
    ) = SubscriptionFeaturesRepository(
        scope = scope,
        affinityRateCardService = service,
        appConfiguration = appConfiguration,
        rateAreaIdRepo = rateCardAreaIdRepo
    )


    /**
     * The argument names change on the way in: prepareRewardAdUseCase becomes
     * prepareRewardAdToStartUseCase. The other three use cases keep their names.
     */
    @Singleton
    @Provides
    fun provideRewardAdFacade(
        eventTrackingManager: EventTrackingManager,
        loadRewardAdUseCase: RateCardAdProvider,
        prepareRewardAdUseCase: RewardedAdLauncher,
        rewardAdFinishedUseCase: RewardedVideoGrantUseCase,
        getRewardAdEligibilityUseCase: RateCardEligibilityUseCase
    ) = RateCardRewardAdManager(
        eventTrackingManager = eventTrackingManager,
        loadRewardAdUseCase = loadRewardAdUseCase,
        prepareRewardAdToStartUseCase = prepareRewardAdUseCase,
        rewardAdFinishedUseCase = rewardAdFinishedUseCase,
        getRewardAdEligibilityUseCase = getRewardAdEligibilityUseCase
    )
}
