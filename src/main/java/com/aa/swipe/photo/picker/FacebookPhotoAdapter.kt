package com.aa.swipe.photo.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.R
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.model.FacebookPhoto
import com.aa.swipe.ui.DisplayUtils

/**
 * Grid of the photos of one Facebook album, built like FileImageAdapter: the album cell layout,
 * only its image bound, thumbnails a fifth of the screen width. A tap reports the photo.
 */
class FacebookPhotoAdapter(
    context: Context,
    private val listener: Listener?,
    private val imageLoader: ImageLoader2,
) : RecyclerView.Adapter<FacebookPhotoAdapter.FacebookPhotoViewHolder>() {

    private var photos: List<FacebookPhoto> = emptyList()
    private val squareSize = DisplayUtils.getScreenWidth(context) / 5

    interface Listener {
        fun onPhotoClicked(facebookPhoto: FacebookPhoto)
    }

    fun setItems(items: List<FacebookPhoto>) {
        photos = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacebookPhotoViewHolder =
        FacebookPhotoViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listcell_album, parent, false))

    override fun onBindViewHolder(holder: FacebookPhotoViewHolder, position: Int) {
        val photo = photos[position]
        // Facebook's photo urls are not the app's own, so no session header goes with them.
        imageLoader.load(
            holder.image,
            tag = "PhotoPickerFacebookImage",
            url = photo.url,
            centerCrop = true,
            skipAppAuthorization = true,
            widthPx = squareSize,
            heightPx = squareSize,
        )
        holder.itemView.setOnClickListener { listener?.onPhotoClicked(photo) }
    }

    override fun getItemCount(): Int = photos.size

    class FacebookPhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.requireViewById(R.id.image)
    }
}
