/*
 * Factory methods for the nav menu update pipeline. The default updater and the Notes spotlight
 * updater are both built as NavMenuOptionUpdate instances. provideNavMenuUpdater wraps a set of
 * such updates, together with the config, scope and preference sources, into the dispatcher. No
 * state is kept, and every call builds new objects.
 */
package app.nav.di

import app.notes.spotlight.NotesSpotlightBadge
import scope.ScopeManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.main.config.domain.AppConfigUseCase
import com.aa.swipe.nav.config.NavConfigSource
import com.aa.swipe.nav.updater.DefaultNavMenuOptionUpdate
import com.aa.swipe.nav.updater.NavMenuOptionUpdate
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher2 as NavMenuOptionUpdateDispatcherImpl
import com.aa.swipe.spotlight.navigation.NotesSpotlightNavUpdater

class NavUpdaterModule {

    fun provideDefaultNavMenuOptionUpdate(): NavMenuOptionUpdate {
        return DefaultNavMenuOptionUpdate()
    }

    fun provideNavMenuUpdater(
        navConfigProvider: NavConfigSource,
        navMenuOptionUpdates: @JvmSuppressWildcards Set<NavMenuOptionUpdate>,
        appConfigLoader: AppConfigUseCase,
        scope: ScopeManager,
        appConfiguration: PreferenceFlows
    ): NavMenuOptionUpdateDispatcher {

        // The set becomes a list in the set's iteration order, which is the order in which the
        // dispatcher receives the updates.
        return NavMenuOptionUpdateDispatcherImpl(
            navConfigProvider,
            navMenuOptionUpdates.toList(),
            appConfigLoader,
            scope,
            appConfiguration
        )
    }

    fun provideNotesSpotlightNavUpdate(
        navConfigProvider: NavConfigSource,
        notesSpotlightConfigRepository: NotesSpotlightBadge
    ): NavMenuOptionUpdate {
        val updater = NotesSpotlightNavUpdater(navConfigProvider, notesSpotlightConfigRepository)
        return updater
    }
}
