package com.aa.swipe.swiper.view.pager;

/**
 * The view component takes this on; BaseSwiperPager calls it once per pager to fill SwiperPager's
 * @Inject fields.
 */
public interface SwiperPagerViewInjector {
    void injectSwiperPager(SwiperPager swiperPager);
}
