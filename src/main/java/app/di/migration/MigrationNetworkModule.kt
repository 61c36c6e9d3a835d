/*
 * Connects the migration API to networking. provideMigrationServiceFactory wraps MigrationApi in a
 * LazyRetrofitService whose factory builds a MigrationService. getMigrationService later retrieves
 * that instance from a ServiceRegistry by its class key.
 */
package app.di.migration

import javax.inject.Provider
import app.migration.api.MigrationApi
import app.network.service.LazyRetrofitService
import app.network.service.ServiceProvider
import app.registry.ServiceRegistry
import com.aa.swipe.network.domains.migration.service.MigrationService
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.squareup.moshi.Moshi
import retrofit2.Retrofit

object MigrationNetworkModule {

    private fun createMigrationService(
        moshi: Provider<Moshi>,
        api: Provider<MigrationApi>
    ): BaseRetrofitService<MigrationApi> {
        // Moshi is resolved on each run of the factory, while the API provider is passed through
        // unresolved.
        return MigrationService(api, moshi.get())
    }

    fun provideMigrationServiceFactory(
        moshi: Provider<Moshi>,
        retrofit: Provider<Retrofit>,
    ): ServiceProvider<*> {
        return LazyRetrofitService(
            retrofit = retrofit, className = MigrationApi::class.java
        ) {
            createMigrationService(
                moshi = moshi,
                api = it
            )
        }
    }


    fun getMigrationService(networkClient: ServiceRegistry): MigrationService {
        val services = networkClient.services.value
        // Checking containsKey first makes a missing entry fail with a named
        // IllegalStateException; the cast below still throws if the stored value is not a
        // MigrationService.
        if (!services.containsKey(MigrationService::class.java)) {
            throw IllegalStateException(MigrationService::class.java.simpleName + " is missing.")
        }
        return services[MigrationService::class.java] as MigrationService
    }
}
