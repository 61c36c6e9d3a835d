package com.aa.swipe.api

import com.aa.swipe.api.dto.EventInfoDTO
import com.squareup.moshi.JsonClass

/** A swipe decision on a member's photo, with where and how it was made. */
@JsonClass(generateAdapter = true)
data class RegisterDistanceDTO(
    val publicUserId: String,
    val swipeResponse: String,
    val photoId: String,
    val eventInfo: EventInfoDTO,
)
