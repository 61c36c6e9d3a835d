/*
 * Keeps its own copy of the photo list, which setImages replaces in full before every page is
 * rebound. Pages are plain ImageViews built in code rather than inflated layouts. Each bind picks
 * one URL per photo and hands it to ImageLoader2 with center cropping.
 */
package com.aa.swipe.swiper.view.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.model.Image

/**
 * Pages of the photo carousel card: one full-size image a page. With [useFacePhotoUrl] a photo's
 * face crop is shown where it has one.
 */
class PhotoPagerAdapter(
    private val context: Context,
    private val imageLoader: ImageLoader2,
    private val useFacePhotoUrl: Boolean,
) : RecyclerView.Adapter<PhotoPagerAdapter.PhotoViewHolder>() {

    /**
     * The adapter's own list: setImages copies into it, so later changes to the caller's list do
     * not reach the pages until setImages is called again.
     */
    private val images = mutableListOf<Image>()

    class PhotoViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    @SuppressLint("NotifyDataSetChanged")
    fun setImages(photos: List<Image>) {
        // Clearing first means no page of the previous photo set survives; an empty list leaves
        // zero pages.
        images.clear()
        images.addAll(photos)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val imageView = ImageView(context)
        // Each page fills the whole pager, and CENTER_CROP fills it without letterboxing by
        // cutting off what overflows.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return PhotoViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val image = images[position]
        // Example: with useFacePhotoUrl true and facePhotoUrl null, url is loaded; with
        // useFacePhotoUrl false, url is loaded even when a face crop exists.
        val url = if (useFacePhotoUrl) image.facePhotoUrl ?: image.url else image.url
        imageLoader.load(imageView = holder.imageView, tag = "PhotoPagerAdapter", url = url, centerCrop = true)
    }

    override fun getItemCount(): Int = images.size
}
