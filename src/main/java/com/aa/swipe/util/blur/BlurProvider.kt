package com.aa.swipe.util.blur

import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Shows [drawable] blurred by [radius] pixels in each of [views] (the native ad's blurred
 * backdrop). AppProvidersModule picks the implementation by API level.
 */
interface BlurProvider {
    fun blur(drawable: Drawable?, radius: Int, vararg views: ImageView)
}
