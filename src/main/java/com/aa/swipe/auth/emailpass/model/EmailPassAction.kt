/*
 * The two taps the e-mail and password sign-in screen sends.
 */
package com.aa.swipe.auth.emailpass.model

import com.aa.swipe.mvi.vm.MviAction

sealed class EmailPassAction : MviAction() {
    object ContinueSelected : EmailPassAction()

    object CancelSelected : EmailPassAction()
}
