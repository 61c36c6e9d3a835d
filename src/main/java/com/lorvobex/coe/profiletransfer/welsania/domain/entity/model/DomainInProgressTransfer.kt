/*
 * Transfer with required ids, nullable redacted e-mail, phone and photo URL, and gap lists that
 * are non-null, unlike WebStartTransferResponse's.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class DomainInProgressTransfer(
    val transferId: UUID,
    val userContextId: UUID,
    val emailRedacted: String?,
    val phoneRedacted: String?,
    val gapProfile: List<String>,
    val gapPreference: List<String>,
    val profilePhotoUrl: String?,
)
