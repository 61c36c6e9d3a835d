package com.aa.swipe.portals.view

import androidx.viewpager2.widget.ViewPager2

/** Tells the portals screen which card the pager settled on, so it plays that card's voice answer. */
class PortalsPageChangeCallback(private val activity: PortalsActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.onPortalPageSelected(position)
    }
}
