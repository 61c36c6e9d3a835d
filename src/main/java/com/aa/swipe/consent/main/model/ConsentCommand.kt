package com.aa.swipe.consent.main.model

import com.aa.swipe.mvi.vm.MviCommand
import consent.ConsentCategory
import partner.ConsentPartner

sealed class ConsentCommand : MviCommand() {
    /** Show the consent categories (the settings page). */
    object Default : ConsentCommand()
    class GoToCategoryDetails(val category: ConsentCategory) : ConsentCommand()
    class GoToPartnerDetails(val partner: ConsentPartner) : ConsentCommand()
    class ReturnToCategoryDetails(val category: ConsentCategory) : ConsentCommand()
    object ReturnToCategorySettings : ConsentCommand()
    /** Unsaved changes: ask before leaving. */
    object ShowAreYouSureDialog : ConsentCommand()
    object ShowErrorDialog : ConsentCommand()
    /** Close the consent screens; success: the consents were saved. */
    class Close(val success: Boolean) : ConsentCommand()
}
