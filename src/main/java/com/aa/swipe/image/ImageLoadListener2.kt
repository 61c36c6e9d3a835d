package com.aa.swipe.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/** Follows one image load: started (with the placeholder), failed, or ready (bitmap or drawable). */
interface ImageLoadListener2 {
    fun onLoadStarted(placeHolderDrawable: Drawable?) {}

    fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {}

    fun onResourceReady(bitmap: Bitmap?, resource: Drawable?) {}
}
