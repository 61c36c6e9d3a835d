/*
 * Contract that a component implements so it can inject a SwipeView's members.
 */
package com.aa.swipe.cards;

public interface SwipeViewInjector {
    void injectSwipeView(SwipeView swipeView);
}
