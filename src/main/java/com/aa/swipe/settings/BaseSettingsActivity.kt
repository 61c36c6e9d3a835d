package com.aa.swipe.settings

import com.aa.swipe.core.BaseSwipeActivity

/**
 * Base of SettingsActivity: injects the settings screen's own fields (SettingsActivityMembersInjector
 * names them) besides those of BaseSwipeActivity.
 */
abstract class BaseSettingsActivity : BaseSwipeActivity() {

    private var injected = false

    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as SettingsActivityInjector).injectSettingsActivity(this as SettingsActivity)
        }
    }
}
