package com.aa.swipe.onboarding.terms.model

import android.view.View
import com.aa.swipe.mvi.vm.MviState

/** termsText: the text of the updated terms shown to agree to. */
sealed class UpdateTermsState(val termsText: String, val loadingVisibility: Int) : MviState() {

    class Loading(termsText: String) : UpdateTermsState(termsText, View.VISIBLE)

    class Loaded(termsText: String) : UpdateTermsState(termsText, View.GONE)
}
