package com.aa.swipe.swiper.view.viewholder

/** A card row told by SwiperPager.notifyPrimaryVisible when its card becomes the visible (primary) one. */
interface CardVisibilityAware {
    fun onCardVisible()
}
