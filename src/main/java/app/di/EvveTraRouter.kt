/*
 * Implements the navigator and state-change interfaces with empty bodies, so state changes are
 * ignored and the navigate callback is never invoked.
 */
package app.di

import app.navigation.EvveTraNavigator
import app.navigation.EvveTraStateChange
import app.navigation.EvveTraStateChanges
import app.routing.NavigationDestination

class EvveTraRouter : EvveTraNavigator, EvveTraStateChanges {

    override fun onStateChange(stateChange: EvveTraStateChange) {
    }

    override fun navigate(navigateWith: (NavigationDestination) -> Unit) {
    }
}
