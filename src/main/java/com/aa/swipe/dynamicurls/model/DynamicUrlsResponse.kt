/*
 * Wraps the server's urlSettings object; null when the response lacks it.
 */
package com.aa.swipe.dynamicurls.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DynamicUrlsResponse(
    @Json(name = "urlSettings") val dynamicUrls: DynamicUrls? = null,
)
