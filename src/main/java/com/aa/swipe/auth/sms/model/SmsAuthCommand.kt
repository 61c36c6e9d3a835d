package com.aa.swipe.auth.sms.model

import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.network.domains.auth.model.Country

sealed class SmsAuthCommand : MviCommand() {
    class ShowCountryCodeDialog(val countries: List<Country>) : SmsAuthCommand()

    object DismissCountryCodeDialog : SmsAuthCommand()

    /** The country changed, so the number typed for the previous one is cleared. */
    object ClearSmsNumber : SmsAuthCommand()

    object CancelAuthFlow : SmsAuthCommand()

    object OpenCarePage : SmsAuthCommand()

    /** The backend answered that this number's account is disabled. */
    object ShowBlocked : SmsAuthCommand()

    class ShowForceUpgrade(val message: String?) : SmsAuthCommand()
}
