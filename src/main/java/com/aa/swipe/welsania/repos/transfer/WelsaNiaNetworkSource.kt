package com.aa.swipe.welsania.repos.transfer

import com.aa.swipe.welsania.network.dtos.TransferDecisionFactorsResponseDto

/**
 * Gathers the user's transfer-decision factors; null when there is no profile to build them from.
 */
interface WelsaNiaNetworkSource {
    suspend fun getTransferDecisionFactors(): TransferDecisionFactorsResponseDto?
}
