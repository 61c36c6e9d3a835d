/*
 * Builds the profile repositories from already resolved ProfileService and ProfileService2
 * instances. ProfileRepository receives both services together with scope, config, preference and
 * streamer dependencies. StickerRepository and AccountDeletionSurveyRepository each wrap
 * ProfileService alone. Every call creates a new repository, and only MemberManager arrives as a
 * provider, so it is resolved later.
 */
package profile.di

import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.network.domains.config.service.AffinityConfigService
import com.aa.swipe.network.domains.profile.repo.AccountDeletionSurveyRepository
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.domains.profile.repo.StickerRepository
import com.aa.swipe.network.domains.profile.service.ProfileService
import com.aa.swipe.network.domains.profile.service.ProfileService2
import com.aa.swipe.cards.StreamerLookup
import scope.ScopeManager

object ProfileRepositoryModule {
    fun provideProfileRepository(
        memberManager: javax.inject.Provider<MemberManager>,
        scope: ScopeManager,
        configService: AffinityConfigService,
        appConfiguration: PreferenceFlows,
        affinityProfileService: ProfileService,
        profileService: ProfileService2,
        liveStreamerRepo: StreamerLookup,
    ): ProfileRepository {
        // The parameters are renamed on the way in: ProfileService goes to affinityService and
        // ProfileService2 goes to matchService. Because the two service types differ, passing them
        // the wrong way round would not compile.
        return ProfileRepository(
            memberManager = memberManager,
            scope = scope,
            affinityService = affinityProfileService,
            affinityConfigService = configService,
            appConfiguration = appConfiguration,
            liveStreamerRepo = liveStreamerRepo,
            matchService = profileService,
        )
    }

    /**
     * Despite the function name, this returns a StickerRepository backed by ProfileService.
     */
    fun provideAffinityProfileRepository(affinityProfileService: ProfileService): StickerRepository {
        return StickerRepository(affinityProfileService)
    }

    /**
     * The result shares the same ProfileService instance it is given.
     */
    fun provideAffinityRepository(affinityService: ProfileService): AccountDeletionSurveyRepository {
        return AccountDeletionSurveyRepository(affinityService)
    }
}
