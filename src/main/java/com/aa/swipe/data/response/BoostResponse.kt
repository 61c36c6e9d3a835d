/*
 * Holds a boost session guid and the boost time remaining in milliseconds, read by a
 * Moshi-generated JSON adapter.
 */
package com.aa.swipe.data.response

import com.aa.swipe.model.BaseModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoostResponse(
    @Json(name = "sessionGuid") val sessionGuid: String,
    @Json(name = "boostTimeRemainingInMs") val boostTimeRemainingMs: Long
) : BaseModel()
