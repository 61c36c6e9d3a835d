package com.aa.swipe.model

import com.aa.swipe.photo.picker.AlbumAdapter

/** A device folder of images, shown as an album: named after the folder, pictured by its first image. */
data class Folder(
    val folderName: String,
    val images: MutableList<FileImage> = mutableListOf(),
) : AlbumAdapter.Album {
    override fun getName(): String = folderName

    override fun getImageLocation(): String? = images.firstOrNull()?.path
}
