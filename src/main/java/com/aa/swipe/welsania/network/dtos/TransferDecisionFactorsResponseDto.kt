/*
 * Pairs the general factors with the sensitive ones; neither may be null.
 */
package com.aa.swipe.welsania.network.dtos

data class TransferDecisionFactorsResponseDto(
    val general: GeneralDto,
    val sensitive: SensitiveDto,
)
