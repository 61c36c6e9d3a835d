package com.aa.swipe.nav.config

import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.nav.option.BaseNavItem.ConnectionsNavItem
import com.aa.swipe.nav.option.BaseNavItem.ProfileNavItem
import com.aa.swipe.nav.option.BaseNavItem.SeeWhoLikedYouNavItem
import com.aa.swipe.nav.option.BaseNavItem.SwiperNavItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scope.ScopeManager

/**
 * Base class for NavConfigSource that provides default configuration.
 *
 * The current configuration is held in a state flow that starts with [createDefaultConfig]
 * and is replaced by the result of [loadConfig] each time [startRefresh] runs.
 */
abstract class BaseNavConfig(
    val scopeManager: ScopeManager,
    val appConfiguration: PreferenceFlows,
) : NavConfigSource {

    private var refreshJob: Job? = null
    /**
     * Lazy, so the default config is built only when config is first read or a refresh first
     * emits.
     */
    private val mConfig by lazy {
        MutableStateFlow(createDefaultConfig())
    }

    /**
     * A state flow that tracks the current configuration.
     */
    override val config: StateFlow<NavMenuConfig> by lazy {
        // Read-only view, so only startRefresh can change the config.
        mConfig.asStateFlow()
    }

    /**
     * Start a background process to reload the nav config.
     *
     * Any refresh still running is cancelled. The new config is loaded with [loadConfig]
     * in the [ScopeManager]'s background context and then emitted to [config].
     */
    override fun startRefresh(scope: CoroutineScope) {
        // Stops an older, slower load from overwriting a newer one. withContext rethrows
        // cancellation on return, so a cancelled job never reaches emit.
        refreshJob?.cancel()
        // The job belongs to the caller's scope, so cancelling that scope also stops the refresh.
        refreshJob = scope.launch {
            val newConfig = withContext(scopeManager.backgroundContext()) {
                // The load runs in the background context, and the emit happens back in the
                // caller's scope.
                loadConfig()
            }
            // A state flow drops a value equal to the current one, so collectors see only real
            // changes.
            mConfig.emit(newConfig)
        }
    }

    /**
     * Loads the current configuration.
     */
    abstract suspend fun loadConfig(): NavMenuConfig

    /**
     * The default config is the initial value of [config] until a loaded one is emitted.
     * [NavMenuConfig.isCustomConfigAllowed] is false for this default config.
     */
    fun createDefaultConfig() =
        NavMenuConfig(
            defaultItem = SwiperNavItem.id,
            parentAnchor = NavAnchor.TOP,
            navDirectionType = NavTransitionStyle.Fade,
            hideChildNavIfEmpty = false,
            itemConfig = listOf(
                NavConfigItem.ParentItem(ProfileNavItem.id),
                NavConfigItem.ParentItem(SwiperNavItem.id),
                NavConfigItem.ParentItem(SeeWhoLikedYouNavItem.id),
                NavConfigItem.ParentItem(ConnectionsNavItem.id)
            ),
            isCustomConfigAllowed = false
        )
}
