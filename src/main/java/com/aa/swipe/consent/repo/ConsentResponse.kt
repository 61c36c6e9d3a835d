package com.aa.swipe.consent.repo

import com.aa.swipe.consent.category.model.ConsentCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The consent categories the backend offers the member.
 */
@JsonClass(generateAdapter = true)
data class ConsentResponse(
    @Json(name = "categories") val categories: List<ConsentCategory>,
)
