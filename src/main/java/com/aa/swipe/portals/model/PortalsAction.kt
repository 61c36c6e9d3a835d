package com.aa.swipe.portals.model

import com.aa.swipe.mvi.vm.MviAction

sealed class PortalsAction : MviAction() {
    /** The close button: asks before leaving while cards are left. */
    data object BackAction : PortalsAction()

    /** The report button of the card at [position]. */
    data class ReportTapped(val portalUser: PortalUser, val position: Int) : PortalsAction()

    /** A report filed in the report dialog for the card at [position]. */
    data class ReportConfirmed(
        val userId: String,
        val trackingId: String,
        val details: String?,
        val reason: Int,
        val position: Int,
    ) : PortalsAction()

    /** Block, asked from the card at [position]: the screen first asks to confirm. */
    data class BlockTapped(val userId: String, val username: String, val position: Int) : PortalsAction()

    /** The block was confirmed in the block dialog. */
    data class ConfirmBlockTapped(val userId: String, val username: String) : PortalsAction()
}
