package com.aa.swipe.consent.partner.model

import com.aa.swipe.mvi.vm.MviState
import partner.ConsentPartner
import partner.PartnerConsentItem

sealed class PartnerConsentState : MviState() {
    object Loading : PartnerConsentState()

    /** The partner page: its lines (name and description, privacy page). */
    class Loaded(val partner: ConsentPartner, val items: List<PartnerConsentItem>) : PartnerConsentState()

    /** The partner is not stored (any more): the page goes back. */
    object NotFound : PartnerConsentState()
}
