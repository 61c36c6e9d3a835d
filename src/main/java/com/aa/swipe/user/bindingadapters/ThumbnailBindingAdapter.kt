package com.aa.swipe.user.bindingadapters

import types.ImageType
import android.content.Context
import android.widget.ImageView
import com.aa.swipe.R
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.model.Gender
import com.elvodex.util.ImageUtils

class ThumbnailBindingAdapter(
    private val imageLoader: ImageLoader2,
    private val context: Context
) {

    fun loadThumbnail(
        imageView: ImageView?,
        thumbUrl: String?,
        gender: Gender?,
        blur: Boolean?,
        photoUriType: Int
    ) {
        // imageUrl is null exactly when thumbUrl is null.
        val imageUrl = thumbUrl?.let { ImageUtils.toAbsoluteUrl(it) }

        // Default photo depends on the gender
        val defaultImage =
            when (gender) {
                Gender.FEMALE -> R.drawable.ic_user_photo_female
                else -> R.drawable.ic_user_photo_male
            }

        // A null thumbUrl loads only the gender default.
        if (thumbUrl == null) {
            imageView?.let { iv ->
                imageLoader.loadImage(imageView = iv, tag = "UserThumbnailBindingAdapterImage", drawableId = defaultImage, cache = true)
            }
        }
        thumbUrl?.let {
            // Blur is checked before the silhouette type, so a blurred silhouette still loads the
            // url, blurred.
            if (true == blur) {
                val transformation = BlurTransformation(
                    context,
                    15,
                    2
                )

                // A null imageView skips loading in every branch. The photo is loaded as a bitmap and
                // shown blurred; a failed load shows the gender default.
                imageView?.let { iv ->
                    imageLoader.loadImage(bitmapCallback = { bitmap ->
                        if (bitmap != null) iv.setImageBitmap(transformation.blur(bitmap)) else iv.setImageResource(defaultImage)
                    }, tag = "UserThumbnailBindingAdapterImage", url = imageUrl)
                }
            } else if (ImageType.Silhouette.value == photoUriType) {
                // Only the drawable is loaded here, so imageUrl is ignored for silhouettes.
                imageView?.let { iv ->
                    // Silhouette: only the default photo for the gender
                    imageLoader.loadImage(imageView = iv, tag = "UserThumbnailBindingAdapterImage", drawableId = defaultImage, cache = true)
                }
            } else {
                // In this branch and the blur branch, the gender default appears only if the url
                // load fails.
                imageView?.let { iv ->
                    imageLoader.loadImage(imageView = iv, tag = "UserThumbnailBindingAdapterImage", url = imageUrl, errorDrawableId = defaultImage, cache = true)
                }
            }
        }
    }
}
