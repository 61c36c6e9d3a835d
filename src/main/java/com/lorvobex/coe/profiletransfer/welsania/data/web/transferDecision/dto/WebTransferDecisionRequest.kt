/*
 * Decision body with required general factors; a null sensitive is left out by Moshi's default
 * writer.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.transferDecision.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebTransferDecisionRequest(
    val general: WebGeneralFactors,
    val sensitive: WebSensitiveFactors?,
)
