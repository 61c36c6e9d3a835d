/*
 * Provides two application-wide singletons to Hilt's singleton component: the rate-card area-id
 * repository and the local-currency use case. The repository is built from the application
 * context, the shared scope manager, the settings manager and its DAO. The use case wraps the
 * process-wide WorkManager. Each is created once per application component and then shared by
 * every class that injects it.
 */
package app.di.ratecard2

import android.content.Context
import androidx.annotation.Keep
import scope.ScopeManager
import androidx.work.WorkManager
import com.aa.swipe.database.settings.manager.SettingsManager
import com.aa.swipe.ratecard.database.dao.RateCardAreaIdDao
import com.aa.swipe.ratecard.domain.LocalCurrencyUseCase
import com.aa.swipe.ratecard.repositories.RateCardAreaIdRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Keep
@Module
@InstallIn(SingletonComponent::class)
class AreaIdModule {
    @Provides
    @Singleton
    fun provideRateCardAreaIdRepository(
        @ApplicationContext context: Context,
        scope: ScopeManager,
        settingsManager: SettingsManager,
        dao: RateCardAreaIdDao
    ): RateCardAreaIdRepository {
        return RateCardAreaIdRepository(
            context = context,
            scope = scope,
            settingsManager = settingsManager,
            dao = dao
        )
    }

    @Provides
    @Singleton
    fun provideLocalCurrencyUseCase(@ApplicationContext context: Context): LocalCurrencyUseCase {
        // WorkManager.getInstance takes the application context here, so this singleton holds no
        // reference to a shorter-lived context.
        return LocalCurrencyUseCase(
            workManager = WorkManager.getInstance(context)
        )
    }
}
