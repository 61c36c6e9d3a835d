package com.aa.swipe.swiper.view.pager;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import com.aa.swipe.cards.InjectableFrameLayout;

import dagger.hilt.internal.UnsafeCasts;

/**
 * The swiper pager's injectable base: InjectableFrameLayout's Hilt view base, injecting through
 * the swiper pager's injector instead of the swipe view's.
 */
public abstract class BaseSwiperPager extends InjectableFrameLayout {

    // No initializer: inject() runs from InjectableFrameLayout's constructors, before this class's
    // field initializers would run, and an initializer would reset the flag afterwards.
    private boolean injected;

    public BaseSwiperPager(Context context) {
        super(context);
    }

    public BaseSwiperPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseSwiperPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public BaseSwiperPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Injects the view's members once; later calls do nothing.
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            SwiperPagerViewInjector injector = (SwiperPagerViewInjector) generatedComponent();
            injector.injectSwiperPager(UnsafeCasts.<SwiperPager>unsafeCast(this));
        }
    }
}
