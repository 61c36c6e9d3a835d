package com.aa.swipe.swly;

/**
 * The fragment component takes this on; the screen's Hilt base calls it once per instance to fill
 * the screen's @Inject fields.
 */
public interface SwlyFragmentInjector {
    void injectSeeWhoLikedYouFragment(SeeWhoLikedYouFragment seeWhoLikedYouFragment);
}
