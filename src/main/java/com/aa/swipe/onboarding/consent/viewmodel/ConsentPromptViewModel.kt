/*
 * Drives a consent prompt screen through two observable streams: a command stream telling the view
 * which screen to show, and a state stream telling it whether a save is in progress. Accepting
 * records an analytics event, switches the state to loading and saves consent in the view model's
 * scope. On success it issues the accepted command; on failure it issues the failure command and
 * restores the loaded state so the prompt can be used again. Personalizing and reopening the
 * prompt only emit commands.
 */
package com.aa.swipe.onboarding.consent.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import com.aa.swipe.consent.repository.ConsentSettingsRepo
import swipe.app.core.livedata.ObservableValue
import com.aa.swipe.onboarding.consent.model.ConsentPromptCommand
import com.aa.swipe.onboarding.consent.model.ConsentPromptState
import com.aa.swipe.util.Analytics
import com.aa.swipe.util.AnalyticsSession
import app.swipe.core.util.LiveDataUtils
import kotlinx.coroutines.launch

class ConsentPromptViewModel(private val consentSettingsRepo: ConsentSettingsRepo) :
    ViewModel() {

    /**
     * Origin tag sent with both analytics events this view model tracks.
     */
    private val origin = "ConsentRegistrationPrompt"

    /**
     * Starts with the prompt command, so the first observer is sent to the prompt.
     */
    private val mConsentPromptCommand = ObservableValue<ConsentPromptCommand>(ConsentPromptCommand.ShowPrompt())
    val consentPromptCommand: LiveData<ConsentPromptCommand> = mConsentPromptCommand

    private val mConsentPromptState = ObservableValue<ConsentPromptState>(ConsentPromptState.ConsentLoaded)
    val consentPromptState: LiveData<ConsentPromptState> = mConsentPromptState

    fun acceptConsent() {
        Analytics.trackEvent(origin, AnalyticsEvent.CMP_ACCEPT_CTA, AnalyticsSession.getId())
        // Set before launching, so the view shows loading while the save runs. Only the failure
        // branch resets it, so after a success the state stays loading.
        LiveDataUtils.setValue(mConsentPromptState, ConsentPromptState.Loading)

        viewModelScope.launch {
            val resource = consentSettingsRepo.saveConsent()
            if (resource.isSuccess) {
                LiveDataUtils.setValue(mConsentPromptCommand, ConsentPromptCommand.ShowAccepted())
            } else {
                LiveDataUtils.setValue(mConsentPromptCommand, ConsentPromptCommand.ShowFailure())
                LiveDataUtils.setValue(mConsentPromptState, ConsentPromptState.ConsentLoaded)
            }
        }
    }

    fun personalizeConsent() {
        Analytics.trackEvent(origin, AnalyticsEvent.CMP_PERSONALIZE_CTA, AnalyticsSession.getId())
        LiveDataUtils.setValue(mConsentPromptCommand, ConsentPromptCommand.ShowPersonalize())
    }

    fun showConsentPrompt() {
        LiveDataUtils.setValue(mConsentPromptCommand, ConsentPromptCommand.ShowPrompt())
    }
}
