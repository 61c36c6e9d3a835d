package com.aa.swipe.auth.sms.model

import com.aa.swipe.mvi.vm.MviState

/**
 * One state of the SMS sign-in: the phone-number and code screens (and their data bindings) read
 * the loading, error and button flags from it. Every state carries the phone number's maximum
 * length for the selected country and whether the onboarding text style applies. The code field's
 * maximum length is verificationCodeLength: only CaptureCode knows the sent code's length, the
 * other states set no limit (a code retyped after an Error is checked by the view model).
 */
sealed class SmsAuthState(
    val maxPhoneNumberLength: Int,
    val shouldShowOnboardingText: Boolean,
    val verificationCodeLength: Int = Int.MAX_VALUE,
    val showLoading: Boolean = false,
    val errorMessageRes: Int = 0,
    val errorText2: String? = null,
    val mismatchAccountVisibility: Boolean = false,
    val requestCodeCtaEnabled: Boolean = true,
) : MviState() {

    val phoneNumberMaxLength: Int get() = maxPhoneNumberLength

    val onboardingFontUpdatesEnabled: Boolean get() = shouldShowOnboardingText

    class CapturePhoneNumber(maxPhoneNumberLength: Int, shouldShowOnboardingText: Boolean) :
        SmsAuthState(maxPhoneNumberLength, shouldShowOnboardingText)

    class RequestingSmsCode(maxPhoneNumberLength: Int, shouldShowOnboardingText: Boolean) :
        SmsAuthState(maxPhoneNumberLength, shouldShowOnboardingText, showLoading = true, requestCodeCtaEnabled = false)

    /** The code was sent; the code screen takes verificationCodeLength digits. */
    class CaptureCode(verificationCodeLength: Int, maxPhoneNumberLength: Int, shouldShowOnboardingText: Boolean) :
        SmsAuthState(maxPhoneNumberLength, shouldShowOnboardingText, verificationCodeLength = verificationCodeLength)

    class ValidatingSmsCode(maxPhoneNumberLength: Int, shouldShowOnboardingText: Boolean) :
        SmsAuthState(maxPhoneNumberLength, shouldShowOnboardingText, showLoading = true, requestCodeCtaEnabled = false)

    class SmsAuthSuccess(
        val isNewUser: Boolean,
        val requiresTwoFactor: Boolean,
        maxPhoneNumberLength: Int,
        shouldShowOnboardingText: Boolean,
    ) : SmsAuthState(maxPhoneNumberLength, shouldShowOnboardingText, requestCodeCtaEnabled = false)

    class TwoFactorAuthenticate(maxPhoneNumberLength: Int, shouldShowOnboardingText: Boolean) :
        SmsAuthState(maxPhoneNumberLength, shouldShowOnboardingText)

    /**
     * errorText is a string resource (-1 when the server's own message, errorText2, is shown);
     * containsLinkifyStr shows the account-mismatch text with its care link.
     */
    class Error(
        val errorText: Int,
        maxPhoneNumberLength: Int,
        shouldShowOnboardingText: Boolean,
        val containsLinkifyStr: Boolean = false,
        errorText2: String? = null,
    ) : SmsAuthState(
        maxPhoneNumberLength,
        shouldShowOnboardingText,
        errorMessageRes = errorText,
        errorText2 = errorText2,
        mismatchAccountVisibility = containsLinkifyStr,
    )
}
