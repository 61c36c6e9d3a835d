/*
 * User intents on the consent settings screen, sent to its view model as MviAction values. A flip
 * of a category switch or the do-not-sell switch carries the CompoundButton, which holds the new
 * position, so the handler can ask first and later apply the answer through the matching Confirmed
 * action. AllowAll likewise pairs with AllowAllConfirmed, but RefuseAll has no such pair.
 */
package com.aa.swipe.consent.settings.model

import android.widget.CompoundButton
import com.aa.swipe.mvi.vm.MviAction
import consent.ConsentCategory

sealed class ConsentSettingsAction : MviAction() {
    /** A category's switch was flipped (the button carries the new position). */
    class ToggleCategory(val category: ConsentCategory, val button: CompoundButton) : ConsentSettingsAction()
    class ToggleCategoryConfirmed(val category: ConsentCategory, val allowPermissions: Boolean) : ConsentSettingsAction()
    class ToggleDoNotSellCategory(val compoundButton: CompoundButton) : ConsentSettingsAction()
    class DoNotSellToggleCategoryConfirmed(val allowPermissions: Boolean) : ConsentSettingsAction()
    object AllowAll : ConsentSettingsAction()
    object AllowAllConfirmed : ConsentSettingsAction()
    object RefuseAll : ConsentSettingsAction()
    class PersonalizeCategory(val category: ConsentCategory) : ConsentSettingsAction() {
        companion object {
            /** The category row's "personalize" tap (ConsentCategoryBinding builds it from Java). */
            @JvmStatic
            fun build(category: ConsentCategory) = PersonalizeCategory(category)
        }
    }
}
