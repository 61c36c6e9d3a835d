package com.aa.swipe.user.bindingadapters

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.logging2.AppLogger
import app.profile.header.PhotoItem
import com.aa.swipe.R
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.model.Gender

class PhotoBindingAdapter(private val imageLoader: ImageLoader2) {

    private val SCALE_FACTOR = 0.5f

    fun loadPhoto(view: ImageView, photoItem: PhotoItem?, url: String?, placeholder: Drawable?, genderForPhoto: Gender?) {
        // An explicit url wins over photoItem's url; photoItem only supplies a fallback url and
        // the logged id.
        var imageUrl = url ?: photoItem?.url
        // The gender default is used only when both are null; a placeholder alone goes to the else
        // branch with a null url.
        if (imageUrl == null && placeholder == null) {
            // No image and no placeholder: show the default photo for the gender
            val defaultImage = when (genderForPhoto) {
                // Any other gender, including null, gets the male default.
                Gender.FEMALE -> R.drawable.ic_user_photo_female
                else -> R.drawable.ic_user_photo_male
            }

            imageLoader.loadImage(imageView = view, tag = "GenericImageBindingAdapterImage", drawableId = defaultImage)
        } else {
            photoItem?.id?.let {
                AppLogger.logInfo("ImageLoader", "Loading image id [$it]")
            }
            // The loader takes placeholders by resource id: with no url the placeholder drawable is shown as is.
            if (imageUrl == null) view.setImageDrawable(placeholder)
            else imageLoader.loadImage(imageView = view, tag = "GenericImageBindingAdapterImage", url = imageUrl)
        }
    }

}
