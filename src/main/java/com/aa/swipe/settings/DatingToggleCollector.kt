/*
 * Applies each emitted dating-toggle state to SettingsActivity. When the toggle turns on from off
 * and the app behavior enables the profile-setting prompt, it first opens the gender profile
 * setting picker through the activity's result launcher. It then stores the new state, updates the
 * visibility of dating profile preferences and dispatches DatingToggled to the settings view
 * model.
 */
package com.aa.swipe.settings

import com.aa.swipe.R
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.profile.setting.view.select.SelectProfileSettingActivity
import com.aa.swipe.settings2.model.SettingsAction
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class DatingToggleCollector(
    private val activity: SettingsActivity
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        coroutineContext.ensureActive()
        if (value) {
            val currentlyEnabled = activity.datingToggleEnabled
            // The prompt runs only on an off-to-on change, because currentlyEnabled is read before
            // the assignment below overwrites it.
            if (currentlyEnabled.not() && AppBehaviorAccessor.appBehavior.isProfileSettingPromptEnabled()) {
                val defaultProfileSetting = activity.genderProfileSetting()
                val options = defaultProfileSetting.options
                val intent = SelectProfileSettingActivity.createIntent(
                    activity,
                    defaultProfileSetting.isShowOnProfileUserEditable,
                    defaultProfileSetting,
                    options,
                    customSubheader = activity.getString(R.string.promotion_related_select_one),
                    hideDoneWhenNoSelection = true
                )
                activity.datingToggleResult.launch(intent)
            }
        }
        activity.datingToggleEnabled = value
        val showProfileFiltersFF = activity.appConfiguration.profileFiltersEnabled.value
        // Preferences show when dating is on or the profile filters flag is off; for example,
        // value false with the flag on hides them.
        activity.showProfileFiltersViewModel.setDatingProfilePreferencesVisibility(value || showProfileFiltersFF.not())
        activity.settingsViewModel.dispatchAction(SettingsAction.DatingToggled(value))
    }
}
