/*
 * Load states of the portals screen; each is a data object and carries no data.
 */
package com.aa.swipe.portals.model

import com.aa.swipe.mvi.vm.MviState

sealed class PortalsState : MviState() {
    data object Default : PortalsState()

    data object Loading : PortalsState()

    data object Loaded : PortalsState()

    /** Loading the portal failed. */
    data object Error : PortalsState()
}
