package com.aa.swipe.model

import com.aa.swipe.photo.picker.AlbumAdapter

/** A photo album of the member's Facebook account: its id, name, photo count and cover picture. */
data class FacebookAlbum(
    val id: String?,
    private val name: String?,
    val count: Int,
    val pictureUrl: String?,
) : AlbumAdapter.Album {
    override fun getName(): String? = name

    override fun getImageLocation(): String? = pictureUrl
}
