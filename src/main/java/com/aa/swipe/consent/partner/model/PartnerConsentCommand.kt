package com.aa.swipe.consent.partner.model

import com.aa.swipe.mvi.vm.MviCommand
import consent.ConsentCategory

sealed class PartnerConsentCommand : MviCommand() {
    /** A line's link was tapped: open it in the web page screen. */
    class OpenLink(val label: String, val url: String) : PartnerConsentCommand()

    /** Back from the partner page: show its category again (null: the category is gone, show the settings). */
    class ReturnToCategory(val category: ConsentCategory?) : PartnerConsentCommand()
}
