/*
 * Shows one image in a RecyclerView row by loading one of two URLs from an Image into the row's
 * ImageView. The useFacePhotoUrl flag, fixed at construction, picks facePhotoUrl over the regular
 * url.
 */
package com.aa.swipe.swiper.view.viewholder

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.model.Image

class FacePhotoViewHolder(
    private val context: Context,
    private val imageLoader: ImageLoader2,
    private val imageView: ImageView,
    private val useFacePhotoUrl: Boolean,
) : RecyclerView.ViewHolder(imageView) {

    private val facePhotoUrlHeight by lazy { context.resources.getDimensionPixelSize(R.dimen.swiper_face_photo_height) }

    fun loadImage(image: Image?) {
        val url = if (useFacePhotoUrl) {
            image?.facePhotoUrl
        } else {
            image?.url
        }

        // A null image or a null chosen URL skips the load, so this method leaves the view
        // unchanged.
        if (url != null) {
            imageLoader.load(
                imageView = imageView,
                tag = "GenericImageBindingAdapterImage",
                url = url,
            )
        }
    }
}
