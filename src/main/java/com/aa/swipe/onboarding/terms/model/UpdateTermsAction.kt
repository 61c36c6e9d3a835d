/*
 * Taps of the updated-terms step: agree to the terms, or retry loading them.
 */
package com.aa.swipe.onboarding.terms.model

import com.aa.swipe.mvi.vm.MviAction

sealed class UpdateTermsAction : MviAction() {
    object AgreeToTermsAction : UpdateTermsAction()

    object RetryFetchingTermsUpdates : UpdateTermsAction()
}
