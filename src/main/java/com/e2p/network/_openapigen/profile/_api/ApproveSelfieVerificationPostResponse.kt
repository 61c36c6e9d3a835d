/*
 * Decoded body of a selfie-verification approval response; when the status key is absent it
 * decodes to null.
 */
package com.e2p.network._openapigen.profile._api

import com.e2p.network._openapigen.profile._enum.CertificationApprovalStatus
import kotlinx.serialization.Serializable

@Serializable
data class ApproveSelfieVerificationPostResponse (
    val status: CertificationApprovalStatus? = null
)
