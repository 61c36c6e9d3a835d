package app.navigation

import app.routing.NavigationDestination

/** Navigates within the social feed; navigateWith is the host's way to open a destination. */
interface EvveTraNavigator {
    fun navigate(navigateWith: (NavigationDestination) -> Unit)
}
