/*
 * The states of the consent settings screen: Loading, Failed and ConsentSettingsSent carry no
 * data, while the other classes hold either the category list or the one category to personalize.
 */
package com.aa.swipe.consent.settings.model

import com.aa.swipe.mvi.vm.MviState
import consent.ConsentCategory

sealed class ConsentSettingsState : MviState() {
    object Loading : ConsentSettingsState()
    object Failed : ConsentSettingsState()
    class LoadedCategories(val consentCategories: List<ConsentCategory>) : ConsentSettingsState()
    /** The categories changed in place (switches to update). */
    class UpdatedCategories(val consentCategories: List<ConsentCategory>) : ConsentSettingsState()
    class PersonalizeCategory(val category: ConsentCategory) : ConsentSettingsState()
    object ConsentSettingsSent : ConsentSettingsState()
}
