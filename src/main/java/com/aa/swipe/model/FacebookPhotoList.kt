package com.aa.swipe.model

/** The photos of one Facebook album. */
data class FacebookPhotoList(val photos: List<FacebookPhoto>)
