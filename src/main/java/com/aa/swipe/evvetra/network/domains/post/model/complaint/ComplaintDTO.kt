/*
 * Holds one complaint reason, read from and written to JSON under the complaintReasonType key.
 */
package com.aa.swipe.evvetra.network.domains.post.model.complaint

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import complaint.ComplaintReason

@JsonClass(generateAdapter = true)
data class ComplaintDTO(
    @Json(name = "complaintReasonType")
    val complaintReasonType: ComplaintReason,
)
