/*
 * The welcome step's single user action: Continue tapped.
 */
package com.aa.swipe.welcome.model

import com.aa.swipe.mvi.vm.MviAction

sealed class WelcomeAction : MviAction() {
    data object ContinueTapped : WelcomeAction()
}
