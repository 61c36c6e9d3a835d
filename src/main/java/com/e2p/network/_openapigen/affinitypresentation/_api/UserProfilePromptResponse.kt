/*
 * Carries one profile prompt, its response and approval status as a kotlinx-serializable value.
 */
package com.e2p.network._openapigen.affinitypresentation._api

import com.e2p.network._openapigen.affinitypresentation._enum.UsersFullProfileEssayApprovalStatus
import kotlinx.serialization.Serializable

/**
 * Decoding requires promptId; every other field becomes null when absent from the input.
 */
@Serializable
public data class UserProfilePromptResponse(
    val promptResponse: String? = null,
    val prompt: String? = null,
    val promptId: Int,
    val approvalStatus: UsersFullProfileEssayApprovalStatus? = null,
    val contextTrackingId: String? = null,
)
