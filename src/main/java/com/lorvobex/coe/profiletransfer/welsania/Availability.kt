package com.lorvobex.coe.profiletransfer.welsania

import java.io.File
import java.util.UUID

/**
 * A transfer offer to one partner brand, as decided for the current user.
 */
data class TransferModal(
    val decisionId: UUID,
    val targetBrand: String,
)

/**
 * A "more sites" offer: the composite banner images the host shows, and the brands behind them.
 */
data class MoreSitesState(
    val decisionId: UUID,
    val composite: File,
    val alternateComposite: File,
    val brands: List<String>,
)

sealed class TransferModalAvailability {
    data class Available(val modal: TransferModal) : TransferModalAvailability()
    data object Unavailable : TransferModalAvailability()
}

sealed class TransferMoreSitesAvailability {
    data class Available(val moreSitesState: MoreSitesState) : TransferMoreSitesAvailability()
    data object Unavailable : TransferMoreSitesAvailability()
}
