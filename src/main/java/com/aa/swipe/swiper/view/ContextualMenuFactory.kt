package com.aa.swipe.swiper.view

import android.content.Context
import android.view.View
import com.aa.swipe.R

/** Makes the view the swiper puts in the nav bar's centre contextual-menu slot. */
object ContextualMenuFactory {
    fun create(context: Context): View? = View.inflate(context, R.layout.nav_item_center_menu, null)
}
