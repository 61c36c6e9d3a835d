package com.aa.swipe.registeruser.model

import android.view.View
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviState

/**
 * The account is being created (the "creating account" progress shows), then created (the success
 * mark shows).
 */
sealed class RegisterUserState(
    isNewOnboardingEnabled: Boolean,
    val creatingAccountVisibility: Int = View.VISIBLE,
    val successVisibility: Int = View.GONE,
) : MviState() {
    val onboardingFontUpdatesEnabled: Boolean = isNewOnboardingEnabled

    class Default(isNewOnboardingEnabled: Boolean) : RegisterUserState(isNewOnboardingEnabled)

    class Registering(isNewOnboardingEnabled: Boolean) : RegisterUserState(isNewOnboardingEnabled)

    /** The account exists; user is the member as the backend now has it. */
    class Success(user: User, isNewOnboardingEnabled: Boolean) :
        RegisterUserState(isNewOnboardingEnabled, View.GONE, View.VISIBLE) {
        val profile: User = user
    }
}
