/*
 * Exposes an AppBehavior, which is a DefaultAppBehavior unless a subclass assigns the protected
 * field.
 */
package com.aa.swipe.core.configuration;

public class AppConfiguration {

    protected AppBehavior mAppBehavior = new DefaultAppBehavior();

    public AppBehavior getAppBehavior() {
        return mAppBehavior;
    }
}
