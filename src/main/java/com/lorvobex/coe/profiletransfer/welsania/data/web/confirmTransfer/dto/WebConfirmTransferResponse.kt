/*
 * Reply holding a transfer UUID and a download URI; both types need registered Moshi adapters.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.confirmTransfer.dto

import com.squareup.moshi.JsonClass
import java.net.URI
import java.util.UUID

@JsonClass(generateAdapter = true)
data class WebConfirmTransferResponse(
    val transferId: UUID,
    val downloadLink: URI,
)
