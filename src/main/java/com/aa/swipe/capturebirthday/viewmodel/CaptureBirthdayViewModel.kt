/*
 * Collects a birthday typed as eight single-digit boxes during registration, checks it, and
 * submits it for an age check before saving it to the registration data. The screen sends each box
 * through updateDigit, and blank input is stored as null. submitBirthday, reached directly or
 * through ContinueTapped, rejects incomplete values first. It then calls validateAge with a
 * month/day/year string. On success it may fire a 50-plus analytics event, stores an ISO date and
 * emits Success; otherwise it emits InvalidBirthday and logs the error. Each emitted state carries
 * the text-update flag, read again on every dispatch.
 */
package com.aa.swipe.capturebirthday.viewmodel

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import app.logging2.AppLogger
import app.onboarding.data.OnboardingRepository
import com.aa.swipe.R
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.analytics.trackers.appsFlyer.AppsFlyerTracker
import com.aa.swipe.capturebirthday.model.CaptureBirthdayAction
import com.aa.swipe.capturebirthday.model.CaptureBirthdayState
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.createuser.model.CreateUserState
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.registeruser.usecase.RegisterUserUseCase
import features.FeatureFlags
import validation.DateValidator
import datefields.DateFieldType
import analytics.AnalyticsEventBuilder
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch

/**
 * The first Loading state repeats the flag check inline because instance members cannot be used
 * inside the superclass constructor call.
 */
class CaptureBirthdayViewModel(
    private val createUserRepo: OnboardingRepository,
    private val resources: Resources,
    private val configManager: ConfigManager,
    private val appsFlyerEventTracker: AppsFlyerTracker,
    private val accountRegistrationUseCase: RegisterUserUseCase,
    private val appConfiguration: PreferenceFlows,
) : MviViewModel<CaptureBirthdayState>(
        CaptureBirthdayState.Loading(
            useUpdatedText = FeatureFlags.OnboardingTextUpdates.isEnabled() &&
                appConfiguration.onboardingTextUpdatesEnabled.value &&
                AppBehaviorAccessor.appBehavior.onboardingTextUpdatesEnabled
        )
    ) {
    private lateinit var createUserState: CreateUserState.BirthdayState

    /**
     * All three switches must be on: the feature flag, the preference flow's current value and the
     * app behavior setting. Since it is read at each dispatch, a preference change shows in the
     * next state.
     */
    private fun computeTextUpdatesEnabled(): Boolean {
        return FeatureFlags.OnboardingTextUpdates.isEnabled() &&
            appConfiguration.onboardingTextUpdatesEnabled.value &&
            AppBehaviorAccessor.appBehavior.onboardingTextUpdatesEnabled
    }

    /**
     * Each box can be read from outside but set only through its update function, so it holds
     * either null or a non-blank string.
     */
    var day1: String? = null
        private set
    var day2: String? = null
        private set
    var month1: String? = null
        private set
    var month2: String? = null
        private set
    var year1: String? = null
        private set
    var year2: String? = null
        private set
    var year3: String? = null
        private set
    var year4: String? = null
        private set

    /**
     * Stores the registration state and moves the screen from Loading to Loaded.
     */
    fun updateBirthdayState(createUserRegistrationState: CreateUserState.BirthdayState) {
        createUserState = createUserRegistrationState
        dispatchState(CaptureBirthdayState.Loaded(computeTextUpdatesEnabled()))
    }

    fun updateDay1(value: String?) { day1 = normalizeBlankToNull(value) }

    fun updateDay2(value: String?) { day2 = normalizeBlankToNull(value) }

    fun updateMonth1(value: String?) { month1 = normalizeBlankToNull(value) }

    fun updateMonth2(value: String?) { month2 = normalizeBlankToNull(value) }

    fun updateYear1(value: String?) { year1 = normalizeBlankToNull(value) }

    fun updateYear2(value: String?) { year2 = normalizeBlankToNull(value) }

    fun updateYear3(value: String?) { year3 = normalizeBlankToNull(value) }

    fun updateYear4(value: String?) { year4 = normalizeBlankToNull(value) }

    /** One digit box of the birthday changed (the screen orders the boxes by locale). */
    fun updateDigit(type: DateFieldType, value: String?) {
        when (type) {
            DateFieldType.MONTH1 -> updateMonth1(value)
            DateFieldType.MONTH2 -> updateMonth2(value)
            DateFieldType.DAY1 -> updateDay1(value)
            DateFieldType.DAY2 -> updateDay2(value)
            DateFieldType.YEAR1 -> updateYear1(value)
            DateFieldType.YEAR2 -> updateYear2(value)
            DateFieldType.YEAR3 -> updateYear3(value)
            DateFieldType.YEAR4 -> updateYear4(value)
        }
    }

    /**
     * Validates the birthday date using [DateValidator].
     * Defaults to current ViewModel-held values; specific values can be supplied for transient UI state.
     */
    fun isValidDate(
        m1: String? = null,
        m2: String? = null,
        d1: String? = null,
        d2: String? = null,
        y1: String? = null,
        y2: String? = null,
        y3: String? = null,
        y4: String? = null
    ): Boolean =
        DateValidator.isValid(
            m1 ?: month1,
            m2 ?: month2,
            d1 ?: day1,
            d2 ?: day2,
            y1 ?: year1,
            y2 ?: year2,
            y3 ?: year3,
            y4 ?: year4
        )

    /**
     * A missing or non-numeric box makes its part 0 through the parseDigits fallback, so any empty
     * box fails. Only positivity and a year above the minimum are checked here: month 00 fails,
     * year 1900 fails, year 1901 passes.
     */
    fun isValidBirthday(): Boolean {
        val month = getMonthValue()
        val day = getDayValue()
        val year = getYearValue()
        return month > 0 && day > 0 && year > MIN_BIRTH_YEAR
    }

    /**
     * For boxes 0,7 / 1,4 / 1,9,9,0 this gives "07/14/1990". It is used only after isValidBirthday
     * passed, so every digit is present and none is concatenated as "null".
     */
    private fun getUsDateString(): String =
        month1 + month2 + "/" + day1 + day2 + "/" + year1 + year2 + year3 + year4

    /**
     * The same digits give "1990-07-14T01:00:00.0000000Z", which always uses the fixed time 01:00
     * UTC.
     */
    private fun getIsoDateString(): String = year1 + year2 + year3 + year4 + "-" + month1 + month2 + "-" + day1 + day2 + "T01:00:00.0000000Z"

    /**
     * Combines single digits into a number, most significant first.
     * Returns [fallback] if any digit is missing or not numeric.
     */
    fun parseDigits(fallback: Int, vararg digits: String?): Int = digits.reversed()
        .fold(0 to 1) { (value, pow10), digit ->
            val parsedDigit = digit?.toIntOrNull() ?: return fallback
            (value + parsedDigit * pow10) to (pow10 * 10)
        }.first

    /**
     * Both " " and "" become null, while "5" stays "5".
     */
    fun normalizeBlankToNull(value: String?): String? = value?.takeIf { it.isNotBlank() }

    /**
     * Month boxes "0","7" are folded from the right: 7×1 + 0×10 = 7. Year boxes 1,9,9,0 give 0 +
     * 90 + 900 + 1000 = 1990.
     */
    fun getMonthValue() = parseDigits(0, month1, month2)

    fun getDayValue() = parseDigits(0, day1, day2)

    fun getYearValue() = parseDigits(0, year1, year2, year3, year4)

    /**
     * Calendar months are zero-based, hence the minus one. A default Calendar is lenient, so a day
     * past the month's end rolls into the next month instead of failing.
     */
    fun getBirthdateUtc(): Date =
        Calendar.getInstance().apply {
            // The time zone is set before the fields, so midnight is taken as UTC. The
            // milliseconds are cleared because getInstance starts from the current time.
            timeZone = TimeZone.getTimeZone("UTC")

            set(getYearValue(), getMonthValue() - 1, getDayValue(), 0, 0, 0)
            set(java.util.Calendar.MILLISECOND, 0);
        }.time

    private fun trackFiftyPlusRegistration() {
        if (!configManager.config.appBehavior.isFiftyPlusRegEventEnabled) return

        // The age is the gap in whole days between now and UTC midnight of the birthday.
        val ageInDays =
            (
                Date().time - getBirthdateUtc().time
            ).toDuration(DurationUnit.MILLISECONDS)
                .inWholeDays

        // Dividing by 365 ignores leap days. Fifty calendar years are about 18262 days, but 18250
        // days already gives 50, so the event fires about twelve days early.
        val ageInYears = ageInDays / 365

        if (ageInYears >= 50) {
            appsFlyerEventTracker.dispatchEvent(
                AnalyticsEventBuilder().setEventName("FIFTY_PLUS_REGISTRATION").build(),
            )
        }
    }

    fun submitBirthday() {
        // An incomplete date emits InsufficientBirthday and never reaches the network.
        if (!isValidBirthday()) {
            dispatchState(CaptureBirthdayState.InsufficientBirthday(computeTextUpdatesEnabled()))
            return
        }

        // The coroutine runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            dispatchState(CaptureBirthdayState.Loading(computeTextUpdatesEnabled()))
            val usBirthDateFormatted = getUsDateString()
            // A blank e-mail is sent as null.
            val createUserResponse =
                createUserRepo.validateAge(
                    accountRegistrationUseCase.currentRegistrationDto.phoneNumberCountryCode?.toString(),
                    accountRegistrationUseCase.currentRegistrationDto.phoneNumber,
                    accountRegistrationUseCase.currentRegistrationDto.email?.takeIf { it.isNotBlank() },
                    usBirthDateFormatted,
                )
            // Tracking and the stored ISO birth date come before Success, so whatever reacts to
            // Success already finds the birth date saved.
            if (createUserResponse.isSuccessful()) {
                trackFiftyPlusRegistration()
                accountRegistrationUseCase.updateRegistrationFields(
                    birthdate = getIsoDateString(),
                )
                dispatchState(CaptureBirthdayState.Success(computeTextUpdatesEnabled()))
            } else {
                val invalidBirthdayMessage = resources.getString(R.string.registration_birthday_invalid_date)
                dispatchState(CaptureBirthdayState.InvalidBirthday(invalidBirthdayMessage, computeTextUpdatesEnabled()))
                // The log line pairs the server error with the date string that was sent.
                val errorMessage = "[${createUserResponse.error}][$usBirthDateFormatted]"
                AppLogger.logError(this@CaptureBirthdayViewModel.tag, Exception(errorMessage), message = errorMessage)
            }
        }
    }

    /**
     * Filled and empty notices only switch the state; ContinueTapped starts the submission.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is CaptureBirthdayAction.BirthdayFilled -> dispatchState(CaptureBirthdayState.Filled(computeTextUpdatesEnabled()))
            is CaptureBirthdayAction.BirthdayEmpty -> dispatchState(CaptureBirthdayState.Loaded(computeTextUpdatesEnabled()))
            is CaptureBirthdayAction.ContinueTapped -> submitBirthday()
        }
    }

    companion object {
        /**
         * The bound is strict, so the year must be greater than this value.
         */
        private const val MIN_BIRTH_YEAR = 1900
    }
}
