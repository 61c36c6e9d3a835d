package com.aa.swipe.model

/**
 * A picked image ([uri]: its path or content uri, as the upload reads it) with the crops the member
 * chose for it (the primary crop first).
 */
data class ImageWithCrops(
    val uri: String,
    val crops: List<PhotoCrop>,
)
