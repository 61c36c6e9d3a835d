/*
 * Holds the immutable state the screen renders: the current visibility, the offered options, a
 * pending selection (null by default) and an upsell flag (false by default).
 */
package com.aa.swipe.settings.profilevisibility.model

import com.aa.swipe.mvi.vm.MviState
import app.profile.ProfileVisibilityOption
import visibility.ProfileVisibility

data class ProfileVisibilityState(
    val visibility: ProfileVisibility?,
    val options: List<ProfileVisibilityOption>,
    val selectedVisibility: ProfileVisibility? = null,
    val shouldShowUpsell: Boolean = false
) : MviState()
