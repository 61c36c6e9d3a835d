package com.aa.swipe.portals.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class PortalsCommand : MviCommand() {
    data object BackCommand : PortalsCommand()

    /** Opens the report dialog for [portalUser]'s card at [position]. */
    data class Report(val portalUser: PortalUser?, val position: Int) : PortalsCommand()

    /** Removes the card at [position] (null: none). */
    data class UpdatePager(val position: Int?) : PortalsCommand()

    data object FailedToFetchPortals : PortalsCommand()
}
