/*
 * Serializable route to a profile screen whose arguments are all optional and default to null.
 */
package com.aa.swipe.v3.profile.presentation.routes

import navigation.Route
import kotlinx.serialization.Serializable

@Serializable
data class ProfileRoute(
    val userId: String? = null,
    val sortOrder: Int? = null,
    val sourceOrigin: String? = null,
) : Route {
    companion object {
        /**
         * Fixed key naming ProfileResult as a navigation argument.
         */
        const val NAV_ARG_PROFILE_RESULT = "com.aa.swipe.v3.profile#ProfileResult"
    }
}
