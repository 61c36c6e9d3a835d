package com.aa.swipe.consent.settings.model

import android.widget.CompoundButton
import com.aa.swipe.mvi.vm.MviCommand
import consent.ConsentCategory

sealed class ConsentSettingsCommand : MviCommand() {
    /** Granting a category needs confirmation; the switch stays off until then. */
    class ShowConfirmConsentDialog(val button: CompoundButton, val category: ConsentCategory, val allowPermissions: Boolean) : ConsentSettingsCommand()
    class ShowConfirmConsentDialogForDoNotSell(val button: CompoundButton, val allowPermissions: Boolean) : ConsentSettingsCommand()
    object ShowConfirmConsentDialogForAllowAll : ConsentSettingsCommand()
    /** A link of a category's description was tapped. */
    class LaunchWebView(val label: String, val url: String, val enableJavascript: Boolean) : ConsentSettingsCommand()
}
