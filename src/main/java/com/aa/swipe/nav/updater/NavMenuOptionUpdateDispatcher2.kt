/*
 * Refreshes the navigation menu when it is stale: after reloading the app config, the menu counts
 * as stale if the stored up-to-date flag is false or any option update reports itself visible, and
 * then the nav config source refreshes in a scope from the scope manager.
 */
package com.aa.swipe.nav.updater

import app.logging2.AppLogger
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.main.config.domain.AppConfigUseCase
import com.aa.swipe.nav.config.NavConfigSource
import scope.ScopeManager
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class NavMenuOptionUpdateDispatcher2(
    private val navConfigProvider: NavConfigSource,
    private val navMenuOptionUpdates: List<NavMenuOptionUpdate>,
    private val appConfigLoader: AppConfigUseCase,
    private val scope: ScopeManager,
    private val appConfiguration: PreferenceFlows
) : NavMenuOptionUpdateDispatcher {

    override suspend fun dispatchNavMenuUpdates() {
        withContext(scope.appScope.coroutineContext) {
            supervisorScope {
                // The flag is read before the reload in also runs; a failed reload exits the block
                // with nothing refreshed.
                var updatedRequired = !appConfiguration.navItemsUpToDate.value.also {
                    // reload the app config; nothing is updated if that fails
                    kotlin.runCatching { appConfigLoader.loadAppConfigs() }.getOrElse { return@supervisorScope }
                }
                // Every update is queried, even after one is visible; one that throws counts as
                // not visible.
                navMenuOptionUpdates.forEach { update ->
                    if (kotlin.runCatching { update.isVisible() }.getOrDefault(false)) {
                        updatedRequired = true
                    }
                }
                if (updatedRequired) {
                    AppLogger.logInfo("NavMenuOptionUpdateDispatcher", "Required to update Nav Items.")
                    navConfigProvider.startRefresh(scope.scope())
                }
            }
        }
    }
}
