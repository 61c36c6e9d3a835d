package app.di.settings

import android.content.Context
import scope.ScopeManager
import androidx.work.WorkManager
import com.aa.swipe.database.settings.manager.SettingsManager
import com.aa.swipe.cards.LiveStreamWorkerCleaner

class SwipeModule {

    fun provideSwipeManager(
        context: Context,
        scope: ScopeManager,
        settingsManager: SettingsManager
    ): LiveStreamWorkerCleaner {
        // The scheduler comes from WorkManager.getInstance on the given context rather than
        // arriving as a parameter.
        return LiveStreamWorkerCleaner(
            scope,
            settingsManager,
            WorkManager.getInstance(context)
        )
    }
}
