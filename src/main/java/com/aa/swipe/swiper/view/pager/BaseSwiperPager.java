package com.aa.swipe.swiper.view.pager;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The swiper pager's injectable base: injects itself from every constructor, except in layout editor
 * preview (isInEditMode), where injection is skipped.
 */
public abstract class BaseSwiperPager extends FrameLayout implements GeneratedComponentManagerHolder {

    private ViewComponentManager componentManager;
    private boolean injected = false;

    public BaseSwiperPager(Context context) {
        super(context);
        // Injection runs after super(), so code reached from the FrameLayout constructor sees
        // injected fields still null.
        if (!isInEditMode()) inject();
    }

    public BaseSwiperPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) inject();
    }

    public BaseSwiperPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) inject();
    }

    @TargetApi(21)
    public BaseSwiperPager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (!isInEditMode()) inject();
    }

    /**
     * Created on first use and then reused, so every caller on this view shares one manager.
     */
    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
        return componentManager;
    }

    public ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Injects the view's members once; later calls do nothing.
    public void inject() {
        // The flag is set before injecting, so a re-entrant call made during injection does not
        // inject a second time.
        if (!injected) {
            injected = true;
            SwiperPagerViewInjector injector = (SwiperPagerViewInjector) generatedComponent();
            injector.injectSwiperPager(UnsafeCasts.<SwiperPager>unsafeCast(this));
        }
    }
}
