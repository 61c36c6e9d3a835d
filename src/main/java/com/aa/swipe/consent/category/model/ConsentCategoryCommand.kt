package com.aa.swipe.consent.category.model

import android.widget.CompoundButton
import com.aa.swipe.mvi.vm.MviCommand
import partner.ConsentPartner

sealed class ConsentCategoryCommand : MviCommand() {
    /** A link of the category's description was tapped. */
    class OpenLink(val label: String, val url: String) : ConsentCategoryCommand()
    /** Allowing new trackers needs confirmation; the switch stays off until then. */
    class ShowConfirmConsentDialogForAllowNewTracker(val isSelected: Boolean, val switch: CompoundButton) : ConsentCategoryCommand()
    /** Granting a partner needs confirmation; the switch stays off until then. */
    class ShowConfirmConsentDialogForPartner(val partner: ConsentPartner, val switch: CompoundButton, val isSelected: Boolean) : ConsentCategoryCommand()
}
