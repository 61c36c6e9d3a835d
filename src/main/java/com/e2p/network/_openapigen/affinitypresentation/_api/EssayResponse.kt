/*
 * Holds one profile essay, with its attribute type, text and approval status, for
 * kotlinx.serialization.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.affinitypresentation._enum.AttributeType
import com.e2p.network._openapigen.affinitypresentation._enum.UsersFullProfileEssayApprovalStatus
import kotlinx.serialization.Serializable

/**
 * Only isPrimaryEssay has no default, so decoding input that lacks it fails; the other fields
 * become null.
 */
@Serializable
data class EssayResponse(
    val attributeType: AttributeType? = null,
    val isPrimaryEssay: Boolean,
    val text: String? = null,
    val approvalStatus: UsersFullProfileEssayApprovalStatus? = null,
    val contextTrackingId: String? = null
)
