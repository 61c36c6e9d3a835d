/*
 * Builds the nav menu configuration from four flags. loadConfig reads them from the notes badge,
 * the ban use case, the preference flows and the feature provider, then passes them to
 * buildConfig. buildConfig picks one of two item layouts and drops the EvveTra, Spotlight and See
 * Who Liked You entries when they are disabled. BaseNavConfig runs loadConfig on a background
 * context from startRefresh and emits the result into its config state flow.
 */
package com.aa.swipe.nav.config

import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.nav.option.BaseNavItem.ConnectionsNavItem
import com.aa.swipe.nav.option.BaseNavItem.ProfileNavItem
import com.aa.swipe.nav.option.BaseNavItem.SeeWhoLikedYouNavItem
import com.aa.swipe.nav.option.BaseNavItem.SpotlightNavItem
import com.aa.swipe.nav.option.BaseNavItem.SwiperNavItem
import com.aa.swipe.nav.option.EvveTraNavMenuOption
import com.aa.swipe.evvetra.home.domain.UserBannedUseCase
import features.FeatureFlags
import features.PhoenixFeatureProvider
import app.notes.spotlight.NotesSpotlightBadge
import scope.ScopeManager

/**
 * The refresh, cancellation and state flow handling come from BaseNavConfig, and only loadConfig
 * is supplied here. scopeManager and appConfiguration are forwarded to the base class and read
 * from there rather than stored again.
 */
class SpotlightNavConfig(
    private val notesSpotlightConfigRepository: NotesSpotlightBadge,
    private val userBannedUseCase: UserBannedUseCase,
    scopeManager: ScopeManager,
    appConfiguration: PreferenceFlows,
    private val phoenixFeatureProvider: PhoenixFeatureProvider,
) : BaseNavConfig(scopeManager, appConfiguration) {

    override suspend fun loadConfig(): NavMenuConfig {
        val hasSpotlight = notesSpotlightConfigRepository.isNotesEnabledInConfig()
        val isPrimaryUserSuspended = userBannedUseCase.isUserBanned()
        // This reads a snapshot of the current value, so a later change takes effect only when
        // startRefresh runs again.
        val isFeature46Enabled = appConfiguration.evveTraEnabled.value
        // This value is passed as the placement-update flag, which decides which of the two
        // layouts buildConfig uses.
        val isFeature46KillSwitchEnabled = phoenixFeatureProvider.isEvveTraPlacementUpdateEnabled()

        // EvveTra is offered only when the preference is on and the user is not banned. For
        // example, enabled true and banned true gives false, and the EvveTra item is then filtered
        // out.
        val shouldShowEvveTraNavItem = isFeature46Enabled && !isPrimaryUserSuspended

        return buildConfig(hasSpotlight, shouldShowEvveTraNavItem, isFeature46KillSwitchEnabled)
    }

    /**
     * buildConfig makes no suspend calls and can be called directly with chosen flags. It still
     * reads FeatureFlags.EvveTra and appConfiguration.swlyEnabled, so its result does not depend
     * on its arguments alone.
     */
    fun buildConfig(
        spotlightEnabled: Boolean,
        isEvveTraEnabled: Boolean,
        evveTraPlacementUpdate: Boolean,
    ): NavMenuConfig {
        // This method constructs the nav menu by including or excluding
        // items based on several flags: spotlightEnabled, isEvveTraEnabled,
        // and evveTraPlacementUpdate.
        val configItems =
            if (evveTraPlacementUpdate) {
                // Profile lists EvveTra as its dependent
                listOf(
                    NavConfigItem.ParentItem(
                        optionId = SwiperNavItem.id,
                        ProfileNavItem.id,
                    ),
                    NavConfigItem.ParentItem(
                        optionId = SpotlightNavItem.id,
                        ProfileNavItem.id,
                    ),
                    NavConfigItem.ParentItem(
                        optionId = SeeWhoLikedYouNavItem.id,
                        ProfileNavItem.id,
                    ),
                    NavConfigItem.ParentItem(
                        optionId = ConnectionsNavItem.id,
                        ProfileNavItem.id,
                    ),
                    NavConfigItem.DependentItem(
                        optionId = ProfileNavItem.id,
                        EvveTraNavMenuOption.id,
                    ),
                    NavConfigItem.HideIfSelectedItem(
                        optionId = EvveTraNavMenuOption.id,
                    ),
                )
            } else {
                // EvveTra is a parent item without dependents
                listOf(
                    NavConfigItem.ParentItem(
                        optionId = SwiperNavItem.id,
                        ProfileNavItem.id,
                    ),
                    NavConfigItem.ParentItem(
                        optionId = SpotlightNavItem.id,
                        ProfileNavItem.id,
                    ),
                    NavConfigItem.ParentItem(
                        optionId = SeeWhoLikedYouNavItem.id,
                        ProfileNavItem.id,
                    ),
                    NavConfigItem.ParentItem(
                        optionId = EvveTraNavMenuOption.id,
                    ),
                    NavConfigItem.ParentItem(
                        optionId = ConnectionsNavItem.id,
                        ProfileNavItem.id,
                    ),
                    NavConfigItem.HideIfSelectedItem(
                        optionId = ProfileNavItem.id,
                        hideIfSelected = true,
                    ),
                )
            }

        // Removing EvveTra here does not remove its ID from Profile's dependents.
        val filteredItems =
            configItems
                .filter { item ->
                    // Keep the EvveTra nav item only if the feature flag and user eligibility are both satisfied
                    if (item.optionId == EvveTraNavMenuOption.id) {
                        // Both the global EvveTra flag and the computed eligibility must be true.
                        // For example, with the flag on and isEvveTraEnabled false, either layout
                        // drops from six items to five.
                        FeatureFlags.EvveTra.isEnabled() && isEvveTraEnabled
                    } else {
                        true
                    }
                }
                .filter { item ->
                    // Remove Spotlight nav item if it is not enabled
                    if (item.optionId == SpotlightNavItem.id) {
                        // Only the Spotlight entry is affected, and filter keeps the remaining
                        // items in their original order.
                        spotlightEnabled
                    } else {
                        true
                    }
                }
                .filter { item ->
                    // Remove See Who Liked You nav item if feature 18 is disabled
                    if (item.optionId == SeeWhoLikedYouNavItem.id) {
                        // This check reads appConfiguration at build time instead of taking a
                        // parameter, so callers of buildConfig control it only through the
                        // preference flows.
                        appConfiguration.swlyEnabled.value
                    } else {
                        true
                    }
                }

        // Unlike the BaseNavConfig default, this config anchors the parent row at BOTTOM and
        // allows custom config. The default item is Swiper, and no filter removes Swiper's entry,
        // so it is present in itemConfig in both layouts. The placement flag is recorded so
        // consumers can tell which layout was built.
        return NavMenuConfig(
            defaultItem = SwiperNavItem.id,
            parentAnchor = NavAnchor.BOTTOM,
            navDirectionType = NavTransitionStyle.Fade,
            hideChildNavIfEmpty = false,
            isCustomConfigAllowed = true,
            itemConfig = filteredItems,
            isEvveTraNavItemPlacementUpdate = evveTraPlacementUpdate,
        )
    }
}
