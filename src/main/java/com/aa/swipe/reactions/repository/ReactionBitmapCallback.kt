package com.aa.swipe.reactions.repository

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Hands the loaded reaction image (or null when it fails) back to the waiting fetch. */
class ReactionBitmapCallback(private val continuation: Continuation<Bitmap?>) {
    fun onBitmapLoaded(bitmap: Bitmap?) = continuation.resume(bitmap)

    fun onError() = continuation.resume(null)
}
