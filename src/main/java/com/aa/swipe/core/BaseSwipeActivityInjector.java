package com.aa.swipe.core;

/**
 * The activity component takes this on; InjectableActivity calls it once per activity to fill the
 * fields of BaseSwipeActivity.
 */
public interface BaseSwipeActivityInjector {
    void injectBaseSwipeActivity(BaseSwipeActivity baseSwipeActivity);
}
