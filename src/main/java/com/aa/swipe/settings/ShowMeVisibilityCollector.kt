/*
 * Collects each ProfileVisibility value and writes the matching label into the Show Me section of
 * SettingsActivity. It first throws if the collecting coroutine has been cancelled, so a cancelled
 * collection does not touch the view.
 */
package com.aa.swipe.settings

import com.aa.swipe.R
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import visibility.ProfileVisibility

internal class ShowMeVisibilityCollector(
    private val activity: SettingsActivity
) : FlowCollector<ProfileVisibility> {

    override suspend fun emit(value: ProfileVisibility) {
        coroutineContext.ensureActive()
        // This when has no else branch, so adding a visibility case will not compile until it is
        // given a label here.
        val stringRes = when (value) {
            ProfileVisibility.Visible -> R.string.visible_to_everyone_value
            ProfileVisibility.PrivateMode -> R.string.private_mode_v3_text
            ProfileVisibility.Hidden -> R.string.hidden_from_everyone_value
        }
        activity.binding.showMeSection.showMeSectionValue.setText(stringRes)
    }
}
