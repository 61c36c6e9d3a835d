/*
 * Pairs a crop rectangle with the crop type it was made for.
 */
package com.aa.swipe.model

import android.graphics.Rect
import photos.CropType

data class PhotoCrop(
    val rect: Rect,
    val cropType: CropType
)
