package profile.di

import com.app.swipe.main.AppConfiguration
import com.app.swipe.main.MemberBalanceManager
import com.aa.swipe.network.domains.config.service.AffinityConfigService
import com.aa.swipe.network.domains.profile.repo.AccountDeletionSurveyRepository
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.domains.profile.repo.StickerRepository
import com.aa.swipe.network.domains.profile.service.AffinityProfileService
import com.aa.swipe.network.domains.profile.service.ProfileService
import com.aa.swipe.cards.StreamerLookup
import scope.ScopeManager

object ProfileRepositoryModule {
    /**
     * Arguments are passed by name, so their order here need not match the ProfileRepository
     * constructor. memberManager is forwarded in its wrapper, without calling get().
     */
    fun provideProfileRepository(
        memberManager: javax.inject.Provider<MemberBalanceManager>,
        scope: ScopeManager,
        configService: AffinityConfigService,
        appConfiguration: AppConfiguration,
        affinityProfileService: AffinityProfileService,
        profileService: ProfileService,
        liveStreamerRepo: StreamerLookup,
    ): ProfileRepository {
        return ProfileRepository(
            memberManager = memberManager,
            scope = scope,
            affinityProfileService = affinityProfileService,
            configService = configService,
            appConfiguration = appConfiguration,
            liveStreamerRepo = liveStreamerRepo,
            profileService = profileService,
        )
    }

    /**
     * Returns a StickerRepository built on AffinityProfileService, not an affinity profile
     * repository type.
     */
    fun provideAffinityProfileRepository(affinityProfileService: AffinityProfileService): StickerRepository {
        return StickerRepository(affinityProfileService)
    }

    /**
     * Returns an AccountDeletionSurveyRepository built on the same AffinityProfileService.
     */
    fun provideAffinityRepository(affinityService: AffinityProfileService): AccountDeletionSurveyRepository {
        return AccountDeletionSurveyRepository(affinityService)
    }
}
