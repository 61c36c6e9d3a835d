package com.aa.swipe.spotlight.main.view;

/**
 * The fragment component takes this on; the screen's Hilt base calls it once per instance to fill
 * the screen's @Inject fields.
 */
public interface SpotlightMainFragmentInjector {
    void injectSpotlightFragment(SpotlightFragment spotlightFragment);
}
