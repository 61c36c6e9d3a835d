package com.aa.swipe.consent.main.model

import com.aa.swipe.mvi.vm.MviState

/** Which consent page is up (or that the member's consent data is loading / being saved). */
sealed class ConsentState : MviState() {
    object Loading : ConsentState()
    object FetchedUserInfo : ConsentState()
    object Settings : ConsentState()
    object CategoryDetails : ConsentState()
    object PartnerDetails : ConsentState()
    object Saving : ConsentState()
}
