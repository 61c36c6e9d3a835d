/*
 * States of the show-my-profile screen: Loaded carries whether continue is enabled;
 * ShowMyProfileToGenderSaved keeps the defaults, continue disabled and loading hidden.
 */
package com.aa.swipe.showmyprofile.model

import android.view.View
import com.aa.swipe.mvi.vm.MviState

sealed class ShowMyProfileState(
    val loadingVisibility: Int = View.GONE,
    val continueButtonEnabled: Boolean = false,
) : MviState() {

    /** continueEnabled: a gender has been checked. */
    class Loaded(continueEnabled: Boolean) : ShowMyProfileState(continueButtonEnabled = continueEnabled)

    object ShowMyProfileToGenderSaved : ShowMyProfileState()
}
