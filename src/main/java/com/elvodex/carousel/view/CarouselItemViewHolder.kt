package com.elvodex.carousel.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A page of the likes carousel; bind shows one [CarouselAdapter.CarouselItem]. */
abstract class CarouselItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: CarouselAdapter.CarouselItem)
}
