/*
 * Three image file Paths for a companion ad; Moshi's generated adapter needs a Path adapter
 * registered.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.device.companionassets

import com.squareup.moshi.JsonClass
import java.nio.file.Path

@JsonClass(generateAdapter = true)
data class CompanionImageAssets(
    val icon: Path,
    val logo: Path,
    val photo: Path,
)
