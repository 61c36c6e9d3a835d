/*
 * Supplies NotesVisibility to the Hilt singleton graph. It combines preference flows, the member
 * manager and the appBehavior section of the loaded configuration.
 */
package app.behavior

import app.notes.visibility.NotesVisibility
import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class AppBehaviorModule {

    @Provides
    fun createAppBehaviorRepo(appConfiguration: PreferenceFlows, configManager: ConfigManager, memberManager: MemberManager) : NotesVisibility {
        // This provider has no scope annotation, so every injection builds a new NotesVisibility
        // and reads config.appBehavior at that moment.
        return NotesVisibility(appConfiguration, configManager.config.appBehavior, memberManager)
    }
}
