package com.e2p.network._openapigen.presentation._api

import com.e2p.network._openapigen.generics.InstantSerializer
import com.e2p.network._openapigen.presentation._enum.CertificationApprovalStatus
import com.e2p.network._openapigen.presentation._enum.UserCertificationsCertificationType
import kotlinx.serialization.Serializable
import kotlin.time.ExperimentalTime
import java.time.Instant

/**
 * Instants are encoded through InstantSerializer. Fields
 * defaulting to null may be absent from JSON; certificateId, userId and isVisible must be present
 * or decoding fails.
 */
@OptIn(ExperimentalTime::class)
@Serializable
data class CertificationResponseItem(

    val certificateId: kotlin.String,

    val certificateType: UserCertificationsCertificationType? = null,

    val userId: kotlin.String,

    val isVisible: kotlin.Boolean,

    val approvalStatus: CertificationApprovalStatus? = null,

    @Serializable(with = InstantSerializer::class)
    val uploadDate: Instant? = null,

    @Serializable(with = InstantSerializer::class)
    val rejectDate: Instant? = null,

    @Serializable(with = InstantSerializer::class)
    val approveDate: Instant? = null

)
