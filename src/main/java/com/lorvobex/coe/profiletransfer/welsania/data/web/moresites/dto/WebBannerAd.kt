/*
 * Banner ad holding an image file Path and a route string read from the target_route key.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.moresites.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.nio.file.Path

@JsonClass(generateAdapter = true)
data class WebBannerAd(
    val composite: Path,
    @Json(name = "target_route") val targetRoute: String,
)
