package app.navigation

import app.navigation.core.Destination
import com.aa.swipe.v3.connections.ConnectionsRoute
import com.aa.swipe.v3.discovery.DiscoveryRoute
import com.aa.swipe.v3.profile.ProfileRoute
import com.aa.swipe.v3.spotlight.SpotlightRoute
import com.aa.swipe.v3.swly.SwlyRoute

/**
 * Extension function to convert Core interface destinations to Route objects.
 */
internal fun Destination.toRoute(): Route =
    when (this) {
        is Destination.DiscoveryDestination ->
            Route.SimpleRoute(
                drawableResId = 2131231562,
                baseRoute = DiscoveryRoute,
                titleResId = titleResId,
            )
        is Destination.SpotlightDestination ->
            Route.SimpleRoute(
                drawableResId = 2131231559,
                baseRoute = SpotlightRoute,
                titleResId = titleResId,
            )
        is Destination.SwlyDestination ->
            Route.ArgRoute(
                drawableResId = 2131231565,
                baseRoute = SwlyRoute,
                titleResId = titleResId,
                argumentId = argumentId,
            )
        is Destination.ConnectionsDestination ->
            Route.ArgRoute(
                drawableResId = 2131231556,
                baseRoute = ConnectionsRoute,
                titleResId = titleResId,
                argumentId = argumentId,
            )
        is Destination.ProfileDestination ->
            Route.ProfileRoute2(
                titleResId = titleResId,
                baseRoute = ProfileRoute,
                argumentId = argumentId,
            )
    }
