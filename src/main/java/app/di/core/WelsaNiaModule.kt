/*
 * Constructs the welsania domain manager, its repository, a lazily wrapped Retrofit service, a
 * JSON adapter and the two factor mappers from arguments the caller passes in. The repository that
 * provideWelsaNiaRepository builds is what provideWelsaNiaDomain takes, and the service built by
 * provideRetrofitApi is a ProfileTransferAuthService, the type getPierService pulls back out of a
 * ServiceRegistry by class key. No state is kept between calls, and every provide method builds a
 * new object.
 */
package app.di.core

import android.app.Application
import app.coroutines.DispatcherProvider
import app.crosssell.api.CrossSellApi
import app.moshi.adapter.JsonAdapter
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.profile.factors.FactorsMapper
import app.profile.factors.GeneralFactorsMapper
import app.profile.factors.SensitiveFactorsMapper
import app.profile.factors.SensitiveFactorsMapperImpl
import app.registry.ServiceRegistry
import app.session.state.ConfigSource
import app.session.state.SubscriptionSource
import app.session.state.UserStateSource
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.aa.swipe.welsania.domain.WelsaNiaManager
import com.aa.swipe.welsania.network.moshi.TransferDecisionFactorsResponseAdapter
import com.aa.swipe.welsania.network.service.ProfileTransferAuthService
import com.aa.swipe.welsania.repos.transfer.WelsaNiaNetworkSource
import com.aa.swipe.welsania.repos.transfer.WelsaNiaRepository
import com.aa.swipe.welsania.repos.transfer.WelsaNiaRepositoryImpl
import com.squareup.moshi.Moshi
import javax.inject.Provider
import retrofit2.Retrofit

class WelsaNiaModule {
    fun provideWelsaNiaDomain(
        application: Application,
        scopeFactory: DispatcherProvider,
        configRepo: UserStateSource,
        welsaNiaRepository: WelsaNiaRepository,
        profileRepo: SubscriptionSource,
        consentsRepo: ConfigSource
    ): WelsaNiaManager {
        // Arguments are passed by position, and their order differs from this method's parameter
        // list: the repository goes third, followed by configRepo, consentsRepo and finally
        // profileRepo.
        return WelsaNiaManager(application, scopeFactory, welsaNiaRepository, configRepo, consentsRepo, profileRepo)
    }

    fun provideWelsaNiaRepository(
        pierService: ProfileTransferAuthService,
        networkSource: WelsaNiaNetworkSource,
        generalTranslator: FactorsMapper,
        sensitiveTranslator: SensitiveFactorsMapper
    ): WelsaNiaRepository {
        return WelsaNiaRepositoryImpl(pierService, networkSource, generalTranslator, sensitiveTranslator)
    }

    fun provideRetrofitApi(
        moshi: Provider<Moshi>,
        retrofit: Provider<Retrofit>,
    ): ServiceProvider<*> {
        // The lambda gets a Provider<CrossSellApi> and hands it to createPierService, so the
        // resulting service object comes from that function.
        return LazyRetrofitService(retrofit, CrossSellApi::class.java) {
            createPierService(moshi, it)
        }
    }

    // Looks up the service instance registered with the network client.
    fun getPierService(networkClient: ServiceRegistry): ProfileTransferAuthService {
        // services.value is read once, and the same map is used for both the key check and the
        // lookup; with no entry, an IllegalStateException naming the class is thrown.
        return networkClient.services.value.let { map ->
            if (!map.containsKey(ProfileTransferAuthService::class.java)) {
                throw IllegalStateException("${ProfileTransferAuthService::class.java.simpleName} is missing.")
            }
            // The key check above guarantees an entry exists; the cast throws if that entry is not
            // a ProfileTransferAuthService.
            map[ProfileTransferAuthService::class.java] as ProfileTransferAuthService
        }
    }

    fun provideTransferDecisionAdapter(): JsonAdapter<*> {
        return TransferDecisionFactorsResponseAdapter()
    }

    fun provideGeneralTranslator(): FactorsMapper {
        return GeneralFactorsMapper()
    }

    fun provideSensitiveTranslator(): SensitiveFactorsMapper {
        return SensitiveFactorsMapperImpl()
    }

    /**
     * moshi.get() is resolved each time this runs, while the CrossSellApi provider is passed
     * through without being resolved.
     */
    private fun createPierService(
        moshi: Provider<Moshi>,
        it: Provider<CrossSellApi>
    ): BaseRetrofitService<CrossSellApi> = ProfileTransferAuthService(it, moshi.get())
}
