package com.aa.swipe.cropper

/**
 * How CropImageView crops: a fixed aspect ratio (aspectRatioX:aspectRatioY) for the crop, and
 * optionally a second crop inside it (imageSecondaryCrop, with its own ratio).
 */
data class CropImageOptions(
    val fixAspectRatio: Boolean = false,
    val aspectRatioX: Int = 1,
    val aspectRatioY: Int = 1,
    val imageSecondaryCrop: Boolean = false,
    val secondaryCropAspectRatioX: Int = 1,
    val secondaryCropAspectRatioY: Int = 1,
)
