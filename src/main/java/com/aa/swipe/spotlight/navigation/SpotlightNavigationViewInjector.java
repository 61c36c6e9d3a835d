package com.aa.swipe.spotlight.navigation;

/**
 * The view component takes this on; the screen's Hilt base calls it once per instance to fill
 * the screen's @Inject fields.
 */
public interface SpotlightNavigationViewInjector {
    void injectSpotlightBadgeView(SpotlightBadgeView spotlightBadgeView);
}
