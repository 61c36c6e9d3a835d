/*
 * Transfer UUID and download URI, both required, the same shape as WebConfirmTransferResponse.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonClass
import java.net.URI
import java.util.UUID

@JsonClass(generateAdapter = true)
data class DomainTransferConfirmation(
    val transferId: UUID,
    val downloadLink: URI,
)
