package com.aa.swipe.onboarding.email.viewModel

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aa.swipe.analytics.AnalyticsClient
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import com.aa.swipe.analytics.events.AnalyticsKeys
import com.aa.swipe.coroutines.DispatcherProvider
import com.aa.swipe.data.response.CaptureEmailResponse
import com.aa.swipe.livedata.ObservableValue
import com.aa.swipe.onboarding.email.model.CaptureEmailCommand
import com.aa.swipe.onboarding.email.model.CaptureEmailState
import com.aa.swipe.repository.user.UserRepository
import com.aa.swipe.util.AnalyticsSession
import com.elvodex.util.FeatureFlags
import com.aa.swipe.util.LiveDataUtils
import com.aa.swipe.util.UserPreferences2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.launch
import java.util.HashMap

class CaptureEmailViewModel(
    private val prefs: UserPreferences2,
    val userRepo: UserRepository,
    moshi: Moshi
) :
    ViewModel() {

    companion object {
        /**
         * This is sent with every marketing choice to updateMarketingConsent.
         */
        private const val PROMOTIONS_ID = 6
    }

    var email: String? = null
    private var defaultSubtext: String = ""
    private var defaultErrorMessage: String = ""
    private var currentLocaleCountry: String = ""
    val emailResponseAdapter: JsonAdapter<CaptureEmailResponse> = moshi.adapter(CaptureEmailResponse::class.java)

    val isNewUser = MutableLiveData<Boolean>()
    /**
     * A null isNewUser, such as before the posted value lands, counts as an existing member.
     */
    val alertDialogScreenName: String
        get() = if (isNewUser.value == true) {
            "NewMemberEmailAlertDialogFragment"
        } else {
            "ExistingMemberEmailAlertDialogFragment"
        }
    val captureScreenName: String
        get() = if (isNewUser.value == true) {
            "NewMemberCaptureEmailFragment"
        } else {
            "ExistingMemberCaptureEmailFragment"
        }

    /**
     * This is built during construction, before initialize() sets defaultSubtext; initialize()
     * later replaces this state with its own subtext.
     */
    private val mEmailCaptureState = ObservableValue<CaptureEmailState>(CaptureEmailState.PromptState(defaultSubtext))
    val captureEmailState: LiveData<CaptureEmailState> = mEmailCaptureState

    private val mEmailCaptureCommand = ObservableValue<CaptureEmailCommand>(CaptureEmailCommand.Reset())
    val captureEmailCommand: LiveData<CaptureEmailCommand> = mEmailCaptureCommand

    /**
     * Every event carries the session user id and the given screen id, and each call builds a new
     * map.
     */
    fun buildEventParams(screenId: String): HashMap<String, String> = HashMap<String, String>().apply {
        set(AnalyticsKeys.USER_ID, AnalyticsSession.getId())
        set(AnalyticsKeys.SCREEN_ID, screenId)
    }

    fun  initialize(isNewUser: Boolean, defaultSubText: String, defaultErrorMessage: String, currentLocale: String, prefPromptTime: Long) {
        prefs.setEmailPromptTime(prefPromptTime)
        // postValue applies the value later on the main thread, so right after this call
        // isNewUser.value and the screen names derived from it may still hold the previous value.
        this.isNewUser.postValue(isNewUser)
        this.defaultSubtext = defaultSubText
        this.defaultErrorMessage = defaultErrorMessage
        this.currentLocaleCountry = currentLocale
        LiveDataUtils.setValue(mEmailCaptureState, CaptureEmailState.PromptState(subText = defaultSubText))
    }

    fun isValidEmail(text: String): Boolean {
        return text.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()
    }

    fun onContinueClicked() {
        // The flag key is the two strings joined; when the flag is off, the click does nothing,
        // not even analytics.
        if (FeatureFlags.isEnabled("CaptureEmailFragment" + "continue")) {
            AnalyticsClient.getInstance().track(
                    AnalyticsEventBuilder()
                            .setEvent(AnalyticsEvent.EMAIL_CAPTURE_CONTINUE)
                            .setParams(buildEventParams(captureScreenName))
                            .build()
            )
            submitEmail()
        }
    }

    fun onSkipClicked() {
        if (FeatureFlags.isEnabled("CaptureEmailFragment" + "skip")) {
            AnalyticsClient.getInstance().track(
                    AnalyticsEventBuilder()
                            .setEvent(AnalyticsEvent.EMAIL_CAPTURE_SKIP)
                            .setParams(buildEventParams(captureScreenName))
                            .build()
            )
            LiveDataUtils.setValue(mEmailCaptureCommand, CaptureEmailCommand.SkipCapture())
        }
    }

    fun showErrorMessage(message: String) {
        q.a.a.a(message)
        LiveDataUtils.setValue(mEmailCaptureState, CaptureEmailState.ErrorState(message = message))
    }

    fun trackScreenViewed() {
        AnalyticsClient.getInstance().track(
                AnalyticsEventBuilder()
                        .setEvent(AnalyticsEvent.SCREEN_VIEWED)
                        .setParams(buildEventParams(alertDialogScreenName))
                        .build()
        )

        LiveDataUtils.setValue(mEmailCaptureState, CaptureEmailState.ReadyState(defaultSubtext))
    }

    fun submitEmail() {
        this@CaptureEmailViewModel.mEmailCaptureState.value = CaptureEmailState.LoadingState(defaultSubtext)
        viewModelScope.launch {
            val currentEmail = email ?: return@launch
            val resource = userRepo.captureEmail(currentEmail)
            if (resource.isSuccess) {
                // On success the dialog screen view is tracked and the state moves to ReadyState.
                trackScreenViewed()
            } else {
                // parse error
                val errorMessage: String =
                        try {
                            // A parse exception, a null result, or an empty errors list all give
                            // null and fall back to defaultErrorMessage; only the first server
                            // error is shown.
                            val result = emailResponseAdapter.fromJson(resource.body)
                            result?.errors?.firstOrNull()
                        } catch (ex: Exception) {
                            null
                        }
                        ?: defaultErrorMessage

                showErrorMessage(errorMessage)
            }
        }
    }

    fun onMarketingSelectionChanged(hasConsent: Boolean) {
        // The choice is tracked against the alert dialog screen, then saved together with
        // PROMOTIONS_ID.
        val event = if (hasConsent) {
            AnalyticsEvent.MARKETING_SELECTION_AGREE
        } else {
            AnalyticsEvent.MARKETING_SELECTION_DISAGREE
        }
        AnalyticsClient.getInstance().track(
                AnalyticsEventBuilder()
                        .setEvent(event)
                        .setParams(buildEventParams(alertDialogScreenName))
                        .build()
        )
        DispatcherProvider().scope.launch {
            userRepo.updateMarketingConsent(hasConsent, PROMOTIONS_ID)
        }
    }
}
