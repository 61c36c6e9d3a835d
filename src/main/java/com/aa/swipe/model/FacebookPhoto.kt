package com.aa.swipe.model

/** A photo of a Facebook album: its id, size and the [url] of the image. */
data class FacebookPhoto(
    val id: String?,
    val width: Int,
    val height: Int,
    val url: String?,
)
