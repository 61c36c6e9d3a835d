/*
 * When run, hands the saved image path and the full-size crop rect to the activity's
 * finishWithResult.
 */
package com.aa.swipe.photo

import android.graphics.Rect

class ResultRunnable internal constructor(private val path: String,
                                          private val activity: PhotoCropActivity,
                                          private val fullSizeRect: Rect) : Runnable {

    override fun run() {
        activity.finishWithResult(path, fullSizeRect)
    }
}
