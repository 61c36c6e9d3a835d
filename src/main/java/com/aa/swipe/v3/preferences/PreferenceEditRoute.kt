/*
 * Serializable route that opens the preference edit screen for one setting id, plus the string
 * keys for that screen's arguments and result.
 */
package com.aa.swipe.v3.preferences

import kotlinx.serialization.Serializable
import navigation.Route

@Serializable
data class PreferenceEditRoute(val settingId: Int, val fromOldNavigation: Boolean = false) :
    Route {
    companion object {
        const val NAV_ARG_SETTING = "com.aa.swipe.v3.preferences#PreferenceEditRoute.setting"
        const val NAV_ARG_SELECTIONS = "com.aa.swipe.v3.preferences#PreferenceEditRoute.selections"
        const val NAV_ARG_FROM_OLD_NAVIGATION = "com.aa.swipe.v3.preferences#PreferenceEditRoute.fromOldNavigation"
        const val NAV_ARG_DEALBREAKER = "com.aa.swipe.v3.preferences#PreferenceEditRoute.isDealbreaker"
        const val NAV_ARG_RESULT = "com.aa.swipe.v3.preferences#PreferenceEditRoute.result"
    }
}
