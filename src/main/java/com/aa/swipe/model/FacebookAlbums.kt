package com.aa.swipe.model

/** The member's Facebook albums, as the albums response lists them. */
data class FacebookAlbums(val albums: List<FacebookAlbum>)
