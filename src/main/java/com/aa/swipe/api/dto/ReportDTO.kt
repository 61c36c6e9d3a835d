package com.aa.swipe.api.dto

import com.squareup.moshi.JsonClass

/** A report on a member: the reason and the reporter's words. */
@JsonClass(generateAdapter = true)
data class ReportDTO(
    val details: String? = null,
    val reason: String? = null,
)
