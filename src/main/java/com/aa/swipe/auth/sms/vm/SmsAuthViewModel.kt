/*
 * Runs the SMS sign-in screen. It takes a country and phone number, checks the number with
 * libphonenumber and the country's allowed lengths, and requests a code using the session token.
 * It then sends the typed code with the token returned by that request, and on success logs the
 * user in and marks the result for registration. Control enters through handleAction and
 * loadSessionToken. Each step reports progress by dispatching a new SmsAuthState, which always
 * carries the current maximum phone length and onboarding-text flag forward. sessionToken,
 * currentToken, parsedPhoneNumber and verificationCodeLength are set by earlier steps and read by
 * later ones, so loadSessionToken must run before a code request, and a code request must succeed
 * before validation.
 */
package com.aa.swipe.auth.sms.vm

import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import androidx.lifecycle.viewModelScope
import auth.AuthPhoneNumberStatus
import auth.SmsAuthVerificationType as VerificationType
import app.network.auth2.AuthApi
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.auth.sms.domain.AuthSmsService
import com.aa.swipe.auth.sms.model.SmsAuthAction
import com.aa.swipe.auth.sms.model.SmsAuthCommand
import com.aa.swipe.auth.sms.model.SmsAuthState
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.auth.dto.RequestSmsCodeDto
import com.aa.swipe.network.domains.auth.dto.ValidateSmsCodeDto
import com.aa.swipe.network.domains.auth.model.Country
import com.aa.swipe.network.domains.auth.model.PhoneValidationDetails
import com.aa.swipe.network.domains.auth.model.SmsCodeResult
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.registeruser.usecase.RegisterUserUseCase
import com.aa.swipe.session.manager.SessionManager
import com.elvodex.util.Preferences
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import features.FeatureFlags
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import smsphone.SmsPhoneNumber

/**
 * The initial state repeats the three-part check from shouldShowOnboardingText because it is built
 * in the superclass constructor call, where member functions cannot be used yet. The maximum
 * length starts at 15 until a country is selected.
 */
class SmsAuthViewModel(
    private val prefs: Preferences,
    private val repo: AuthApi,
    private val sessionManager: SessionManager,
    private val sessionAuthUseCase: AuthSmsService,
    private val accountRegistrationUseCase: RegisterUserUseCase,
    private val eventManager: EventTrackingManager,
    private val appConfiguration: PreferenceFlows,
) : MviViewModel<SmsAuthState>(
        SmsAuthState.CapturePhoneNumber(
            maxPhoneNumberLength = 15,
            shouldShowOnboardingText =
                FeatureFlags.OnboardingTextUpdates.isEnabled() &&
                    appConfiguration.onboardingTextUpdatesEnabled.value &&
                    AppBehaviorAccessor.current().onboardingTextUpdatesEnabled,
        ),
    ) {
    /**
     * Empty until loadCountries succeeds; loadSessionToken uses emptiness to decide whether the
     * country list still needs loading.
     */
    var countries: MutableStateFlow<List<Country>> = MutableStateFlow(emptyList())
        private set
    /**
     * Kept in "+<code>" form for display; onRequestSmsCodeSelected strips the "+" before
     * validation.
     */
    val countryCode: MutableStateFlow<String> = MutableStateFlow(value = "+${DEFAULT_COUNTRY.countryCode}")
    val phoneNumber: MutableStateFlow<String> = MutableStateFlow("")
    val countryFlag: MutableStateFlow<String> = MutableStateFlow(DEFAULT_COUNTRY.flag)
    val verificationCode: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Derived in validateSmsCode from whether the server returned a blank encrypted user id.
     */
    var isNewUser: Boolean = true
        private set

    /**
     * Obtained in loadSessionToken and sent with every code request; replaced once by a refreshed
     * token when a request fails.
     */
    private var sessionToken: String = ""
    /**
     * Token returned by the last code request and required by validateSmsCode; overwritten on
     * every request, so a failed request leaves it blank.
     */
    private var currentToken: String = ""

    private val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    /**
     * Set only after a code request succeeds; validateSmsCode falls back to the default country
     * code and an empty number while it is null.
     */
    private var parsedPhoneNumber: SmsPhoneNumber? = null

    /** The length of the code that was sent; kept past an Error state so a retyped code is checked. */
    private var verificationCodeLength: Int = 0
    /**
     * Null until selectCountry runs; isValidPhoneLength then falls back to allowing up to 15
     * digits.
     */
    private var selectedCountry: Country? = null

    /**
     * Replaced with a formatter for the chosen region each time updatePhoneFormat runs.
     */
    var formatter = phoneUtil.getAsYouTypeFormatter(DEFAULT_COUNTRY.isoCode)
        private set

    /**
     * Read from the current state so every new state passes on the limit chosen by
     * updatePhoneFormat.
     */
    val phoneNumberMaxLength: Int get() = state.value.phoneNumberMaxLength

    /**
     * Builds a fixed-width number by left-padding the national number to phoneNumberMaxLength. For
     * example, with a limit of 10 and national number 415555123 (9 digits), one zero is added,
     * giving "0415555123". A number longer than the limit gets no padding, because the difference
     * is coerced to at least 0.
     */
    fun PhoneNumber.toSmsPhoneNumber(): SmsPhoneNumber {
        val countryCode = this.countryCode

        // Left-pad the national number with zeros up to the maximum length
        val paddedLength =
            (
                phoneNumberMaxLength -
                    nationalNumber
                        .toString()
                        .length
            )
                .coerceIn(0, phoneNumberMaxLength)
        val paddedZeros = buildString { repeat(paddedLength) { append("0") } }
        val number = "$paddedZeros$nationalNumber"

        return SmsPhoneNumber.Valid(number, countryCode)
    }

    /**
     * Evaluated again for every dispatched state, so a change in any of the three settings shows
     * up on the next state change. All three must be true.
     */
    fun shouldShowOnboardingText(): Boolean =
        FeatureFlags.OnboardingTextUpdates.isEnabled() &&
            appConfiguration.onboardingTextUpdatesEnabled.value &&
            AppBehaviorAccessor.current().onboardingTextUpdatesEnabled

    /**
     * Parses the user-provided phone number using Google's libphonenumber.
     *
     * @param countryCode The user-specified country code.
     * @param phoneNumber The phone number input by the user.
     * @return the parsed phone number, or an invalid result describing why parsing was refused
     */
    @Throws(NumberParseException::class)
    fun parsePhoneNumber(
        countryCode: String,
        phoneNumber: String,
    ): SmsPhoneNumber = countryCode.toIntOrNull()?.let { code ->
        val phoneNumberText = phoneNumber.filterNot { it.isWhitespace() }
        when {
            // Whitespace was already removed, so input made only of spaces also counts as empty.
            phoneNumberText.isBlank() -> SmsPhoneNumber.Invalid("Empty Phone Number")
            // Allow test numbers
            phoneNumberText.startsWith(DEV_PREFIX) -> {
                // Numbers starting with DEV_PREFIX skip the length check and libphonenumber, and
                // are returned as typed minus whitespace.
                SmsPhoneNumber.Valid(phoneNumberText, code)
            }

            // Only digits are counted, so "(415) 555-1234" counts as 10 and passes the default
            // country's allowed lengths of [10].
            !isValidPhoneLength(phoneNumberText.count { it.isDigit() }) -> {
                SmsPhoneNumber.Invalid("Phone Number length is not valid")
            }

            else -> {
                // Region is looked up from the numeric code, for example 1 gives the main region
                // libphonenumber assigns to that code.
                val region = phoneUtil.getRegionCodeForCountryCode(code)
                // Callers may pass the code with or without "+", and the "+" is added only when
                // missing, so libphonenumber reads the input as an international number.
                val fullNumber = if (countryCode.startsWith("+")) countryCode else "+$countryCode"
                // A parse failure throws NumberParseException, which is left to
                // validatePhoneNumber to catch.
                val parsed = phoneUtil.parse("$fullNumber $phoneNumberText", region)
                parsed.toSmsPhoneNumber()
            }
        }
    } ?: SmsPhoneNumber.Invalid("Empty Country Code")

    /**
     * Sends the parsed number with sessionToken and returns the code length the server will send.
     * It returns null when the response failed, had no body, or had a blank token. In that case
     * handleRequestFailure may already have dispatched a specific Error, which
     * onRequestSmsCodeSelected then leaves in place.
     */
    suspend fun requestSmsCode(smsPhoneNumber: SmsPhoneNumber): Int? {
        val dto =
            RequestSmsCodeDto(
                smsPhoneNumber.number,
                smsPhoneNumber.countryCode.toString(),
                null,
                VerificationType.SMS,
                null,
            )

        val response = repo.requestSmsCode(sessionToken, dto)
        val result = response.body
        // Stored before the success check, so currentToken is blank after any failed request.
        currentToken = result?.token.orEmpty()

        return if (response.isSuccessful && result != null && currentToken.isNotBlank()) {
            result.verificationCodeLength
        } else {
            handleRequestFailure(response, true)

            null
        }
    }

    /**
     * Loads the session token in a coroutine. A blank token shows a generic error and stops there.
     * Otherwise, on the first call only, it selects the default country and fetches the country
     * list.
     */
    fun loadSessionToken() =
        viewModelScope.launch {
            sessionToken = sessionAuthUseCase.getSessionToken()

            if (sessionToken.isBlank()) {
                dispatchState(
                    SmsAuthState.Error(
                        errorText = R.string.error_generic,
                        maxPhoneNumberLength = phoneNumberMaxLength,
                        shouldShowOnboardingText = shouldShowOnboardingText(),
                    ),
                )
                return@launch
            }

            // A repeated call skips reselecting the default country, so a country the user chose
            // is kept.
            if (countries.value.isNotEmpty()) {
                return@launch
            }

            // Selecting the default first sets the formatter, length limit and flows before the
            // network call for the list.
            selectCountry(DEFAULT_COUNTRY)
            loadCountries()
        }

    /**
     * Uses the selected country's possible lengths when they exist, otherwise allows up to 15
     * digits. An empty possibleLengths list matches no length.
     */
    fun isValidPhoneLength(phoneNumberLength: Int): Boolean =
        selectedCountry
            ?.validationDetails
            ?.possibleLengths
            ?.contains(phoneNumberLength) ?: (phoneNumberLength <= 15)

    /**
     * Wraps parsePhoneNumber and shows a user-facing error for each failure except an empty
     * country code, which only returns Invalid. In that case the caller, seeing no Error state,
     * shows the generic error instead.
     */
    fun validatePhoneNumber(
        countryCode: String,
        phoneNumber: String,
    ): SmsPhoneNumber {
        if (countryCode.isEmpty()) {
            return SmsPhoneNumber.Invalid("Empty Country Code")
        }

        if (phoneNumber.isBlank()) {
            dispatchState(
                SmsAuthState.Error(
                    errorText = R.string.error_phone_incomplete,
                    maxPhoneNumberLength = phoneNumberMaxLength,
                    shouldShowOnboardingText = shouldShowOnboardingText(),
                ),
            )
            return SmsPhoneNumber.Invalid("Empty Phone Number")
        }

        return try {
            val parsed = parsePhoneNumber(countryCode, phoneNumber)

            when {
                // Only a parsed result whose numberLength passes isValidPhoneLength is returned;
                // anything else shows the invalid-number error.
                !isValidPhoneLength(parsed.numberLength) -> {
                    dispatchState(
                        SmsAuthState.Error(
                            errorText = R.string.error_invalid_phone_number,
                            maxPhoneNumberLength = phoneNumberMaxLength,
                            shouldShowOnboardingText = shouldShowOnboardingText(),
                        ),
                    )
                    SmsPhoneNumber.Invalid("Invalid Phone Number")
                }
                else ->
                    parsed
            }
        } catch (e: NumberFormatException) {
            // Both parse failure types log the error, show the invalid-number error, and return
            // Invalid with the exception message or a fixed fallback when the message is blank.
            AppLogger.logError(tag, e, "Unable to parse phone number")
            dispatchState(
                SmsAuthState.Error(
                    errorText = R.string.error_invalid_phone_number,
                    maxPhoneNumberLength = phoneNumberMaxLength,
                    shouldShowOnboardingText = shouldShowOnboardingText(),
                ),
            )
            SmsPhoneNumber.Invalid(e.message.orEmpty().ifBlank { "NFE - Unable to parse phone number" })
        } catch (e: NumberParseException) {
            AppLogger.logError(tag, e, "Unable to parse phone number")
            dispatchState(
                SmsAuthState.Error(
                    errorText = R.string.error_invalid_phone_number,
                    maxPhoneNumberLength = phoneNumberMaxLength,
                    shouldShowOnboardingText = shouldShowOnboardingText(),
                ),
            )
            SmsPhoneNumber.Invalid(e.message.orEmpty().ifBlank { "NPE - Unable to parse phone number" })
        }
    }

    /**
     * Replaces the country list on success. Any other outcome shows a generic error and leaves the
     * list unchanged, so a later loadSessionToken call tries again.
     */
    suspend fun loadCountries() {
        val response = repo.getPhoneCountries()
        val countriesResult = response.body
        when {
            response.isSuccessful && countriesResult != null -> {
                countries.value = countriesResult.countries
            }

            else -> {
                dispatchState(
                    SmsAuthState.Error(
                        errorText = R.string.error_generic,
                        maxPhoneNumberLength = phoneNumberMaxLength,
                        shouldShowOnboardingText = shouldShowOnboardingText(),
                    ),
                )
            }
        }
    }

    fun trackEvent(
        event: AnalyticsEvent,
        optionalMessage: String? = null,
    ) {
        // The params map gets a "message" entry only when optionalMessage is non-null; the event
        // name is the enum constant's name.
        val built =
            AnalyticsEventBuilder()
                .params(
                    mutableMapOf<String, String>().apply {
                        optionalMessage?.let { put("message", it) }
                    },
                ).name(event.name)
                .build()

        eventManager.track(built)
    }

    /**
     * Picks the input limit in order: the country's exampleLength, then its largest possible
     * length, then 15. For example, possibleLengths [8, 10] with no exampleLength gives 10. If
     * creating the formatter throws, only exampleLength can replace 15. Dispatching
     * CapturePhoneNumber also clears any error or progress state.
     */
    fun updatePhoneFormat(country: Country) {
        var max = 15

        try {
            formatter = phoneUtil.getAsYouTypeFormatter(country.isoCode)
            max =
                country.validationDetails?.exampleLength
                    ?: country.validationDetails?.possibleLengths
                        ?.maxOrNull() ?: max
        } catch (e: Exception) {
            AppLogger.logDebug(tag, "Unable to get example phone number for max length")
            country.validationDetails?.exampleLength?.let {
                max = it
            }
        }

        dispatchState(
            SmsAuthState.CapturePhoneNumber(
                maxPhoneNumberLength = max,
                shouldShowOnboardingText = shouldShowOnboardingText(),
            ),
        )
    }

    /**
     * selectedCountry is stored first so later length checks use the new country, then the
     * formatter, limit and display flows are updated.
     */
    suspend fun selectCountry(country: Country) {
        this.selectedCountry = country
        updatePhoneFormat(country)
        countryCode.emit("+${country.countryCode}")
        countryFlag.emit(country.flag)
    }

    /**
     * Object actions are matched by equality and data-carrying actions by type; actions that match
     * none of the branches do nothing.
     */
    override suspend fun handleAction(action: MviAction) {
        if (action == SmsAuthAction.ShowCountryCodesSelected) {
            dispatchCommand(SmsAuthCommand.ShowCountryCodeDialog(countries.value))
            return
        }

        if (action == SmsAuthAction.RequestSmsCodeSelected) {
            onRequestSmsCodeSelected()
            return
        }

        if (action is SmsAuthAction.CountryCodeSelected) {
            // The typed number is cleared before switching country so digits entered for the old
            // country are not kept under the new one.
            dispatchCommand(SmsAuthCommand.ClearSmsNumber)
            selectCountry(action.country)
            dispatchCommand(SmsAuthCommand.DismissCountryCodeDialog)
            return
        }

        // This only moves the screen to ValidatingSmsCode when the typed code looks complete; the
        // network check runs later, when StartSmsValidation arrives.
        if (action == SmsAuthAction.ValidateSmsSelected) {
            when {
                verificationCode.value.isBlank() -> {
                    dispatchState(
                        SmsAuthState.Error(
                            R.string.error_otp_validate,
                            maxPhoneNumberLength = phoneNumberMaxLength,
                            shouldShowOnboardingText = shouldShowOnboardingText(),
                        ),
                    )
                }

                // The code must match the length returned by the code request.
                verificationCode.value.length != verificationCodeLength -> {
                    // verificationCodeLength is 0 before any successful request, so any non-blank
                    // code fails here. With a length of 6, "12345" is rejected.
                    dispatchState(
                        SmsAuthState.Error(
                            R.string.error_otp_validate,
                            maxPhoneNumberLength = phoneNumberMaxLength,
                            shouldShowOnboardingText = shouldShowOnboardingText(),
                        ),
                    )
                }

                else -> {
                    dispatchState(
                        SmsAuthState.ValidatingSmsCode(
                            maxPhoneNumberLength = phoneNumberMaxLength,
                            shouldShowOnboardingText = shouldShowOnboardingText(),
                        ),
                    )
                }
            }

            return
        }

        if (action == SmsAuthAction.StartSmsValidation) {
            validateSmsCode(verificationCode.value)
            return
        }

        if (action == SmsAuthAction.CancelSmsAuthSelected) {
            trackEvent(AnalyticsEvent.SMS_AUTHENTICATION_CANCELLED)
            dispatchCommand(SmsAuthCommand.CancelAuthFlow)
            return
        }

        if (action == SmsAuthAction.NoCodeReceivedSelected) {
            // Clears the inputs and returns to phone entry; parsedPhoneNumber and currentToken
            // stay as they are until the next code request replaces them.
            phoneNumber.value = ""
            verificationCode.value = ""
            dispatchState(
                SmsAuthState.CapturePhoneNumber(
                    maxPhoneNumberLength = phoneNumberMaxLength,
                    shouldShowOnboardingText = shouldShowOnboardingText(),
                ),
            )
            return
        }

        if (action == SmsAuthAction.TwoFactorAuthenticate) {
            dispatchState(
                SmsAuthState.TwoFactorAuthenticate(
                    maxPhoneNumberLength = phoneNumberMaxLength,
                    shouldShowOnboardingText = shouldShowOnboardingText(),
                ),
            )
            return
        }

        if (action == SmsAuthAction.CareLinkTapped) {
            dispatchCommand(SmsAuthCommand.OpenCarePage)
            return
        }
    }

    /**
     * Sends the typed code with currentToken and the number stored by the successful request. A
     * failed response or a blank user token goes to handleRequestFailure. If it does not recognize
     * the error, a generic code-validation error is shown.
     */
    suspend fun validateSmsCode(code: String) {
        val countryCode = parsedPhoneNumber?.countryCode ?: DEFAULT_COUNTRY.countryCode
        val phoneNumber = parsedPhoneNumber?.number ?: ""

        val dto =
            ValidateSmsCodeDto(
                phoneNumber = phoneNumber,
                countryCode = countryCode.toString(),
                smsCode = code,
            )

        val response = repo.validateSmsCode(currentToken, dto)
        val userToken = response.body?.token.orEmpty()
        val encryptedUserId = response.body?.encryptedUserId.orEmpty()
        // A missing body counts as not requiring two-factor.
        val requiresTwoFactor = response.body?.loginDisabled == AuthPhoneNumberStatus.RequireTwoFactorAuth

        when {
            !response.isSuccessful || userToken.isBlank() -> {
                val isErrorHandled = handleRequestFailure(response)
                if (!isErrorHandled) {
                    dispatchState(
                        SmsAuthState.Error(
                            errorText = R.string.error_otp_validate,
                            maxPhoneNumberLength = phoneNumberMaxLength,
                            shouldShowOnboardingText = shouldShowOnboardingText(),
                        ),
                    )
                }
                return
            }
            else -> {
                // A blank encrypted user id marks a new registration, and that drives the
                // analytics event and the success state.
                isNewUser = encryptedUserId.isBlank()
                if (requiresTwoFactor) {
                    // Two-factor accounts only get their session refreshed with the new token
                    // instead of a full login; the flag is also saved to prefs for later screens.
                    sessionManager.refreshSession(encryptedUserId, userToken)
                } else {
                    sessionManager.login(encryptedUserId, userToken)
                }

                prefs.setTwoFactorRequired(requiresTwoFactor)
                // The stored number is the padded national number from toSmsPhoneNumber, or the
                // raw dev number.
                accountRegistrationUseCase.updateRegistrationFields(mobileNumber = phoneNumber, mobileCountryCode = countryCode)

                if (isNewUser) {
                    trackEvent(AnalyticsEvent.SMS_AUTHENTICATION_NEW_REG)
                } else {
                    trackEvent(AnalyticsEvent.SMS_AUTHENTICATION_SUCCESS)
                }

                dispatchState(
                    SmsAuthState.SmsAuthSuccess(
                        isNewUser = isNewUser,
                        requiresTwoFactor = requiresTwoFactor,
                        maxPhoneNumberLength = phoneNumberMaxLength,
                        shouldShowOnboardingText = shouldShowOnboardingText(),
                    ),
                )
            }
        }
    }

    /**
     * Shows RequestingSmsCode, validates the input, and requests a code, retrying once with a
     * refreshed session token. Because the progress state is set first, a later Error state means
     * validation or handleRequestFailure already showed a specific message, and that message is
     * kept. The continue-clicked event is tracked on every path, with a message describing the
     * failure if there is one.
     */
    suspend fun onRequestSmsCodeSelected() {
        val countryCodeWithoutPlus = countryCode.value.replace("+", "")
        dispatchState(
            SmsAuthState.RequestingSmsCode(
                maxPhoneNumberLength = phoneNumberMaxLength,
                shouldShowOnboardingText = shouldShowOnboardingText(),
            ),
        )

        val parsedPhone = validatePhoneNumber(countryCodeWithoutPlus, phoneNumber.value)
        var errorEventMessage: String? = parsedPhone.text
        var length: Int? = null

        // Invalid input stops here without a network call; a generic error is shown only if
        // validation did not already show one.
        if (!parsedPhone.isValid) {
            if (state.value !is SmsAuthState.Error) {
                dispatchState(
                    SmsAuthState.Error(
                        errorText = R.string.error_generic,
                        maxPhoneNumberLength = phoneNumberMaxLength,
                        shouldShowOnboardingText = shouldShowOnboardingText(),
                    ),
                )
            }
            trackEvent(AnalyticsEvent.SMS_AUTHENTICATION_CONTINUE_CLICKED, errorEventMessage)
            return
        } else {
            length = requestSmsCode(parsedPhone)
            if (length == null) {
                // Each failed attempt goes through handleRequestFailure, so a failure event is
                // tracked for both the first request and the retry. A blank refreshed token skips
                // the retry.
                sessionToken = sessionAuthUseCase.refreshSessionToken()
                length =
                    if (sessionToken.isBlank()) {
                        null
                    } else {
                        requestSmsCode(parsedPhone)
                    }
            }
        }

        when {
            length != null -> {
                // The parsed number and code length are stored only on success, since
                // validateSmsCode and the ValidateSmsSelected length check depend on them.
                parsedPhoneNumber = parsedPhone
                verificationCodeLength = length
                dispatchState(
                    SmsAuthState.CaptureCode(
                        verificationCodeLength = length,
                        maxPhoneNumberLength = phoneNumberMaxLength,
                        shouldShowOnboardingText = shouldShowOnboardingText(),
                    ),
                )
            }
            // An error already shown by handleRequestFailure is left in place.
            state.value is SmsAuthState.Error -> Unit
            else -> {
                dispatchState(
                    SmsAuthState.Error(
                        errorText = R.string.error_generic,
                        maxPhoneNumberLength = phoneNumberMaxLength,
                        shouldShowOnboardingText = shouldShowOnboardingText(),
                    ),
                )
                errorEventMessage = "Failure requesting sms code"
            }
        }

        trackEvent(AnalyticsEvent.SMS_AUTHENTICATION_CONTINUE_CLICKED, errorEventMessage)
    }

    /**
     * Tracks a failure event with the server's error code and handles the known error keys. Each
     * known key shows its own screen response and returns true; any other error is logged and
     * returns false. validateSmsCode shows its own error when this returns false, while
     * requestSmsCode ignores the result.
     */
    suspend fun handleRequestFailure(
        response: ApiResponse<SmsCodeResult>,
        fromPhoneScreen: Boolean = false,
    ): Boolean {
        trackEvent(AnalyticsEvent.SMS_AUTHENTICATION_FAILURE, response.error?.code)

        when (response.error?.code) {
            KEY_FORCE_UPGRADE -> {
                dispatchCommand(SmsAuthCommand.ShowForceUpgrade(response.error?.message))
                dispatchState(
                    SmsAuthState.Error(
                        errorText = R.string.error_generic,
                        maxPhoneNumberLength = phoneNumberMaxLength,
                        shouldShowOnboardingText = shouldShowOnboardingText(),
                    ),
                )
                return true
            }

            KEY_MISMATCH_ACCOUNT -> {
                // For an account mismatch, the screen first returns to phone entry and then shows
                // the linked error over it.
                dispatchState(
                    SmsAuthState.CapturePhoneNumber(
                        maxPhoneNumberLength = phoneNumberMaxLength,
                        shouldShowOnboardingText = shouldShowOnboardingText(),
                    ),
                )

                // Suspends 100 ms between the two dispatches, so the phone-entry state is
                // dispatched on its own before the linked error replaces it.
                delay(100L)

                dispatchState(
                    SmsAuthState.Error(
                        errorText = R.string.error_generic_mobile_mobile_link,
                        maxPhoneNumberLength = phoneNumberMaxLength,
                        shouldShowOnboardingText = shouldShowOnboardingText(),
                        containsLinkifyStr = true,
                    ),
                )
                return true
            }

            KEY_DISABLED -> {
                dispatchCommand(SmsAuthCommand.ShowBlocked)
                dispatchState(
                    SmsAuthState.Error(
                        errorText = R.string.error_generic,
                        maxPhoneNumberLength = phoneNumberMaxLength,
                        shouldShowOnboardingText = shouldShowOnboardingText(),
                    ),
                )
                return true
            }

            KEY_LOGIN_NOT_SUPPORTED, KEY_REG_NOT_SUPPORTED -> {
                // -1 is passed in place of a string resource id, and the server's message is
                // carried in errorText2.
                dispatchState(
                    SmsAuthState.Error(
                        errorText = -1,
                        maxPhoneNumberLength = phoneNumberMaxLength,
                        shouldShowOnboardingText = shouldShowOnboardingText(),
                        errorText2 = response.error?.message,
                    ),
                )
                return true
            }
        }

        val code = response.code
        val message = response.error?.message
        // For example, a 400 response with no error message while requesting gives "SmsAuth
        // failure requesting sms code [400][null]".
        val msg = "SmsAuth failure ${if (fromPhoneScreen) "requesting" else "validating"} sms code [$code][$message]"

        AppLogger.logError(tag, Exception(msg), msg)
        return false
    }

    companion object {
        /**
         * Numbers starting with this prefix bypass length checks and libphonenumber parsing in
         * parsePhoneNumber.
         */
        private const val DEV_PREFIX = "000"

        // Error Keys
        private const val KEY_FORCE_UPGRADE = "FORCE_UPGRADE"
        /**
         * Each key is compared with response.error.code in handleRequestFailure.
         */
        private const val KEY_MISMATCH_ACCOUNT = "INVALID_EMAIL_REGISTER_PHONE_ALREADY_IN_USE"
        private const val KEY_DISABLED = "DISABLED"
        private const val KEY_LOGIN_NOT_SUPPORTED = "SMS_AUTH_LOGIN_NOT_SUPPORTED"
        private const val KEY_REG_NOT_SUPPORTED = "SMS_AUTH_REG_NOT_SUPPORTED"

        /**
         * Used for the initial code and flag flows, the first formatter, the first selectCountry
         * call, and as the country-code fallback in validateSmsCode.
         */
        private val DEFAULT_COUNTRY =
            Country(
                name = "United States",
                countryCode = 1,
                validationDetails =
                    PhoneValidationDetails(
                        possibleLengths = listOf(10),
                    ),
                flag = "🇺🇸",
                isoCode = "US",
            )
    }
}
