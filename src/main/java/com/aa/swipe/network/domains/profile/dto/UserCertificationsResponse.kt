package com.aa.swipe.network.domains.profile.dto

import com.squareup.moshi.Json

/** The member's certifications (e.g. selfie verification) with their approval status. */
data class UserCertificationsResponse(
    @Json(name = "certifications") val certifications: List<UserCertification> = emptyList(),
) {
    data class UserCertification(
        @Json(name = "certificationType") val certificationType: Int? = null,
        @Json(name = "approvalStatus") val approvalStatus: Int? = null,
    )
}
