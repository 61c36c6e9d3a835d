/*
 * Wires the rate-card graph into the singleton component. RateCardService output passes through a
 * mapper into two repositories: RateCardRepository, built with GarteToMapper, and
 * RateCardRepository2, built with RateCardMapper and the area-id repository. RateCardOfferResolver
 * then combines both repositories with preference flows, user settings and the timer cache. The
 * reward-ad use cases built here are consumed by RewardAdModule. The timer cache and both mappers
 * are unscoped, while everything else is a singleton.
 */
package app.di.ratecard2

import android.content.Context
import androidx.annotation.Keep
import scope.ScopeManager
import com.aa.swipe.billing.repository.LocalCurrencyRepository
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.domains.ratecard.service.RateCardService
import com.aa.swipe.network.id.AppIdProvider
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.ratecard.domain.DiscountTimerUseCase
import com.aa.swipe.ratecard.domain.RateCardAdProvider
import com.aa.swipe.ratecard.domain.RateCardEligibilityUseCase
import com.aa.swipe.ratecard.domain.RateCardOfferResolver
import com.aa.swipe.ratecard.domain.RewardedAdLauncher
import com.aa.swipe.ratecard.domain.RewardedVideoGrantUseCase
import com.aa.swipe.ratecard.repositories.RateCardAreaIdRepository
import com.aa.swipe.ratecard.repositories.GarteToMapper
import com.aa.swipe.ratecard.repositories.RateCardMapper
import com.aa.swipe.ratecard.repositories.RateCardRepository
import com.aa.swipe.ratecard.repositories.RateCardRepository2
import com.aa.swipe.ratecard.repositories.RateCardTimerCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Keep
@Module
@InstallIn(SingletonComponent::class)
class RateCardModule {
    /**
     * RateCardTimerCache is unscoped, so this use case and RateCardOfferResolver each receive a
     * separate cache instance.
     */
    @Singleton
    @Provides
    fun provideDiscountTimerUseCase(
        scope: ScopeManager,
        garteToTimerRepository: RateCardTimerCache
    ) = DiscountTimerUseCase(
        scope = scope,
        garteToTimerRepository = garteToTimerRepository,
    )

    @Singleton
    @Provides
    fun provideRewardAdEligibilityUseCase(
        scope: ScopeManager,
        userSettingsManager: UserSettingsManager,
        profileRepo: ProfileRepository,
        memberManager: MemberManager
    ) = RateCardEligibilityUseCase(
        scope = scope,
        userSettingsManager = userSettingsManager,
        profileRepo = profileRepo,
        memberManager = memberManager
    )

    /**
     * Hilt binds by return type, so callers inject RateCardOfferResolver whatever this method is
     * called. Note the renaming: RateCardRepository2 is passed as rateCardRepository, and
     * RateCardRepository as rateCardDiscountsRepository.
     */
    @Singleton
    @Provides
    fun provideRateCardUseCase(
        appConfiguration: PreferenceFlows,
        rateCardRepository: RateCardRepository2,
        rateCardDiscountsRepository: RateCardRepository,
        userSettingsManager: UserSettingsManager,
        scope: ScopeManager,
        garteToTimerRepository: RateCardTimerCache
    ) = RateCardOfferResolver(
        appConfiguration = appConfiguration,
        rateCardRepository = rateCardRepository,
        rateCardDiscountsRepository = rateCardDiscountsRepository,
        userSettings = userSettingsManager,
        scope = scope,
        rateCardTimerRepo = garteToTimerRepository
    )

    @Singleton
    @Provides
    fun provideLoadRewardAdUseCase(
        context: Context,
        scope: ScopeManager
    ) = RateCardAdProvider(
        context = context,
        scope = scope
    )

    /**
     * siteId is a bare String, so the component needs exactly one unqualified String binding. A
     * second one would be a duplicate-binding error.
     */
    @Singleton
    @Provides
    fun providePrepareRewardAdUseCase(
        scope: ScopeManager,
        profileRepo: ProfileRepository,
        appIdProvider: AppIdProvider,
        userIdProvider: UserIdProvider,
        siteId: String,
    ) = RewardedAdLauncher(
        scope = scope,
        profileRepo = profileRepo,
        appIdProvider = appIdProvider,
        userIdProvider = userIdProvider,
        siteId = siteId
    )

    /**
     * Unscoped, so every injection point gets a fresh instance.
     */
    @Provides
    fun provideDiscountTimerRepository(): RateCardTimerCache {
        return RateCardTimerCache()
    }

    /**
     * Unscoped, but its only consumer here is the singleton RateCardRepository, so in practice it
     * is built once.
     */
    @Provides
    fun provideRateCardMapper(): GarteToMapper {
        return GarteToMapper()
    }

    /**
     * Despite the method name, this returns RateCardRepository, fed by the service, the
     * local-currency repository and GarteToMapper.
     */
    @Singleton
    @Provides
    fun provideRateCardDiscountsRepository(
        service: RateCardService,
        scope: ScopeManager,
        localCurrencyRepo: LocalCurrencyRepository,
        mapper: GarteToMapper
    ): RateCardRepository = RateCardRepository(
        service = service,
        scope = scope,
        localCurrency = localCurrencyRepo,
        mapper = mapper
    )

    @Provides
    fun provideRateCardDataMapper(): RateCardMapper {
        return RateCardMapper()
    }

    /**
     * The parameter named localCurrencyUseCase is a LocalCurrencyRepository, not the
     * LocalCurrencyUseCase provided in AreaIdModule.
     */
    @Singleton
    @Provides
    fun provideRateCardRepository(
        service: RateCardService,
        areaIdRepo: RateCardAreaIdRepository,
        memberManager: MemberManager,
        scope: ScopeManager,
        mapper: RateCardMapper,
        localCurrencyUseCase: LocalCurrencyRepository,
    ): RateCardRepository2 {
        return RateCardRepository2(
            service = service,
            areaIdRepo = areaIdRepo,
            memberManager = memberManager,
            scope = scope,
            mapper = mapper,
            localCurrency = localCurrencyUseCase
        )
    }


    /**
     * Registered under RewardedVideoGrantUseCase; RewardAdModule passes it to
     * RateCardRewardAdManager as rewardAdFinishedUseCase.
     */
    @Singleton
    @Provides
    fun provideRewardAdFinishedUseCase(
        scope: ScopeManager,
        userSettingsManager: UserSettingsManager,
        memberManager: MemberManager,
    ) = RewardedVideoGrantUseCase(
        scope = scope,
        userSettingsManager = userSettingsManager,
        memberManager = memberManager
    )
}
