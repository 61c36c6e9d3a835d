/*
 * Defines the user and lifecycle events that the profile visibility screen sends to its view
 * model. Only VisibilityClicked carries data, which is the ProfileVisibility that was tapped.
 */
package com.aa.swipe.settings.profilevisibility.model

import com.aa.swipe.mvi.vm.MviAction
import visibility.ProfileVisibility

sealed class ProfileVisibilityAction : MviAction() {
    data object OnStart : ProfileVisibilityAction()
    data object OnStop : ProfileVisibilityAction()
    data object BackClicked : ProfileVisibilityAction()
    data object UpsellCtaClicked : ProfileVisibilityAction()
    data object LockedClicked : ProfileVisibilityAction()
    data class VisibilityClicked(val visibility: ProfileVisibility) : ProfileVisibilityAction()
}
