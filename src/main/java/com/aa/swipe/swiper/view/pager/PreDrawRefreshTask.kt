/*
 * Runnable that, when run, tells the pager its primary card is visible.
 */
package com.aa.swipe.swiper.view.pager

import android.view.View

class PreDrawRefreshTask(private val view: View, private val pager: SwiperPager) : Runnable {

    override fun run() {
        pager.notifyPrimaryVisible()
    }
}
