package com.aa.swipe.auth.sms.model

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.network.domains.auth.model.Country

/**
 * What the phone-number, code and country screens send to SmsAuthViewModel.
 */
sealed class SmsAuthAction : MviAction() {
    object ShowCountryCodesSelected : SmsAuthAction()

    class CountryCodeSelected(val country: Country) : SmsAuthAction()

    object RequestSmsCodeSelected : SmsAuthAction()

    object ValidateSmsSelected : SmsAuthAction()

    /** Sent by the code screen once it shows ValidatingSmsCode: the code request runs then. */
    object StartSmsValidation : SmsAuthAction()

    object CancelSmsAuthSelected : SmsAuthAction()

    object NoCodeReceivedSelected : SmsAuthAction()

    object TwoFactorAuthenticate : SmsAuthAction()

    object CareLinkTapped : SmsAuthAction()
}
