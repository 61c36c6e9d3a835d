/*
 * Read-only holder of navigation menu settings, including a NavConfigItem list; the three trailing
 * Boolean flags default to false when omitted.
 */
package com.aa.swipe.nav.config

data class NavMenuConfig(
    val defaultItem: Int,
    val parentAnchor: NavAnchor,
    val navDirectionType: NavTransitionStyle,
    val hideChildNavIfEmpty: Boolean,
    val itemConfig: List<NavConfigItem>,  // List of settings for each tab
    val phoenixEnabled: Boolean = false,
    val isCustomConfigAllowed: Boolean = false,
    val isEvveTraNavItemPlacementUpdate: Boolean = false,
)
