package com.aa.swipe.image

/**
 * Told whether an image load succeeded or failed.
 */
interface ImageLoadListener {
    fun onSuccess() {}

    fun onError(exception: Exception?) {}
}
