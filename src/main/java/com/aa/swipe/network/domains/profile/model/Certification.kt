/*
 * Models one certificate record read from JSON; every field is optional and defaults to null. The
 * Kotlin names certificationType and approvalDate map to the keys certificateType and approveDate,
 * and dates stay as unparsed strings.
 */
package com.aa.swipe.network.domains.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import status.CertificateVerificationStatus
@JsonClass(generateAdapter = true)
data class Certification(
    @Json(name = "certificateId")
    val certificateId: String? = null,
    @Json(name = "certificateType")
    val certificationType: Int? = null,
    @Json(name = "userId")
    val userId: String? = null,
    @Json(name = "isVisible")
    val isVisible: Boolean? = null,
    @Json(name = "approvalStatus")
    val approvalStatus: CertificateVerificationStatus? = null,
    @Json(name = "uploadDate")
    val uploadDate: String? = null,
    @Json(name = "rejectDate")
    val rejectDate: String? = null,
    @Json(name = "approveDate")
    val approvalDate: String? = null,
)
