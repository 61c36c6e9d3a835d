/*
 * Construction assigns a new ChispaAppBehavior to mAppBehavior.
 */
package com.aa.swipe.core.configuration

class DefaultAppConfiguration : AppConfiguration() {
    init {
        mAppBehavior = ChispaAppBehavior()
    }
}
