package com.aa.swipe.advancedfilters.domain

import com.app.swipe.main.PreferenceFlows
import com.elvodex.util.Preferences

/** The "personalize your search" tooltip shows once, when advanced filters are on. */
class ShowPersonalizedToolTipUseCase(
    private val prefs: Preferences,
    private val appConfiguration: PreferenceFlows,
) {
    fun shouldShow(): Boolean {
        if (!appConfiguration.isAdvancedFiltersEnabled.value || prefs.hasShownPersonalizeTooltip()) return false
        prefs.setPersonalizeTooltipShown(true)
        return true
    }
}
