/*
 * Binds the app's preference, config, member, consent DAO, location, profile, user-setting and
 * user-id dependencies to the session-state source interfaces and to the network source the
 * welsania code uses. Each method wraps its arguments in a new concrete repository and returns it
 * as the interface type. Nothing is cached here, so callers that need one shared instance must
 * scope it themselves.
 */
package app.di.core

import android.content.Context
import app.coroutines.DispatcherProvider
import app.coroutines.ScopeDispatcherProvider
import scope.ScopeManager
import app.session.state.ConfigSource
import app.session.state.SubscriptionSource
import app.session.state.UserStateSource
import com.aa.swipe.consent.db.ConsentCategoryDao
import com.aa.swipe.consent.db.ConsentPartnerDao
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao
import com.aa.swipe.consent.repo.ConsentSettingsRepository
import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.location.LocationClient
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.main.config.repo.usersettings.UserSettingsConfigRepository as MatchUserSettingsRepository
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.welsania.repo.ConsentRepository
import com.aa.swipe.welsania.repo.AffinityProfileRepository
import com.aa.swipe.welsania.repo.WelsaniaConfigRepository
import com.aa.swipe.welsania.repo.TransferDecisionFactorsRepo
import com.aa.swipe.welsania.repos.transfer.WelsaNiaNetworkSource

class WelsaNiaRepoModule {
    fun provideConfigRepository(
        appConfiguration: PreferenceFlows,
        configManager: ConfigManager,
        memberManager: MemberManager
    ): UserStateSource {
        return WelsaniaConfigRepository(appConfiguration, configManager, memberManager)
    }

    fun provideConsentsRepository(
        scope: ScopeManager,
        consentCategory: ConsentCategoryDao,
        consentPartnerDao: ConsentPartnerDao,
        consentPartnerMetadataDao: ConsentPartnerMetadataDao,
        consentSettingsDao: ConsentSettingsRepository
    ): ConfigSource {
        // Arguments are positional and differ from the parameter order: the settings repository
        // comes before the metadata DAO, and the scope goes last.
        return ConsentRepository(consentCategory,
            consentPartnerDao, consentSettingsDao, consentPartnerMetadataDao, scope)
    }

    fun provideWelsaNiaNetworkSource(
        context: Context,
        locationClient: LocationClient,
        affinityProfileRepo: ProfileRepository,
        userSettingsRepo: MatchUserSettingsRepository,
        userIdProvider: UserIdProvider
    ): WelsaNiaNetworkSource {
        // Location, profile, user settings and user id all feed one TransferDecisionFactorsRepo,
        // which is exposed only as the network source interface.
        return TransferDecisionFactorsRepo(
            context,
            locationClient,
            affinityProfileRepo,
            userSettingsRepo,
            userIdProvider
        )
    }

    /**
     * The same ProfileRepository type that the network source takes is wrapped here as a
     * SubscriptionSource.
     */
    fun provideProfileRepository(affinityProfileRepo: ProfileRepository): SubscriptionSource {
        return AffinityProfileRepository(affinityProfileRepo)
    }

    fun provideScopeFactory(scope: ScopeManager): DispatcherProvider {
        // Dispatchers are taken from the given ScopeManager, so coroutine work follows that scope.
        return ScopeDispatcherProvider(scope)
    }
}
