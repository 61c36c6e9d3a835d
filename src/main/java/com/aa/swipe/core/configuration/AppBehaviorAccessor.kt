/*
 * Reads AppBehavior and nav options from ConfigManager.getInstance() on every access, without
 * caching; appBehavior and current() both delegate to appBehavior2.
 */
package com.aa.swipe.core.configuration

import com.aa.swipe.nav.option.BaseNavMenuOptions

object AppBehaviorAccessor {

    val appBehavior2: AppBehavior
        get() = ConfigManager.getInstance().config.appBehavior

    val appBehavior: AppBehavior
        get() = appBehavior2

    fun current(): AppBehavior = appBehavior2

    val navResolver2: BaseNavMenuOptions
        get() = ConfigManager.getInstance().navResolver
}
