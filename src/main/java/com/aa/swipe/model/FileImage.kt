package com.aa.swipe.model

/** An image on the device: its media store [id], file [name] and content uri ([path]). */
data class FileImage(
    val id: Long,
    val name: String,
    val path: String,
)
