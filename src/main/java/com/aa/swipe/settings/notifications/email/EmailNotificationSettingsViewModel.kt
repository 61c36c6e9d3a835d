/*
 * Loads the user's masked email and email notification settings, then validates an edited address
 * and asks the profile repository to send a verification email to it. setErrorMessages must run
 * first: it stores the fallback error texts and starts both loads. Each load sets state to
 * Loading, then to its own finished state when its coroutine ends, so whichever finishes last
 * decides the final state. Results reach the UI through the command, state, email, eligibility and
 * error LiveData fields.
 */
package com.aa.swipe.settings.notifications.email

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.elvodex.util.setLiveDataValue
import kotlinx.coroutines.launch
import livedata.MutableEventLiveData
import notificationsettings.EmailSettingsState
import notificationsettings.NotificationSettingsState
import app.notify.NotifyRepository

class EmailNotificationSettingsViewModel(
    private val notifyRepo: NotifyRepository,
    private val profileRepo: ProfileRepository
) : ViewModel() {

    /**
     * Null until setErrorMessages runs, so an earlier failed validation posts a null error.
     */
    private var defaultNotificationEmailError: String? = null
    private var defaultError: String? = null

    private val mCommand = MutableEventLiveData<NotificationSettingsState>(
        NotificationSettingsState.Idle()
    )
    val command: LiveData<NotificationSettingsState> = mCommand

    private val mState = MutableEventLiveData<EmailSettingsState>(EmailSettingsState.NotificationsLoaded)
    val state: LiveData<EmailSettingsState> = mState

    val error = MutableLiveData<String>()
    val isEmailUpdateEligible = MutableLiveData<Boolean>()
    val email= MutableLiveData<String>()

    /**
     * A function reference rather than a method, so a binding layout can hand it to the keyboard's
     * done action.
     */
    val onImeDoneClicked: () -> Unit = ::validateEmail

    /**
     * Calling this again reloads both the user info and the settings.
     */
    fun setErrorMessages(defaultNotificationEmailError: String, defaultError: String) {
        this.defaultNotificationEmailError = defaultNotificationEmailError
        this.defaultError = defaultError

        loadUserInfo()
        loadSettings()
    }

    fun showFailed() {
        mCommand.setLiveDataValue(NotificationSettingsState.Failed())
    }
    fun resetCommand() {
        mCommand.setLiveDataValue(NotificationSettingsState.Idle())
    }

    fun postError(value: String?) {
        error.postValue(value)
    }

    fun loadSettings() {
        mState.setLiveDataValue(EmailSettingsState.Loading)
        viewModelScope.launch {
            val result = notifyRepo.fetchUserNotificationSettings()
            val types = result.data?.notificationTypes

            // Both a failed call and an empty or missing type list produce a Loading command, not
            // Loaded.
            if (result.isSuccessful && !types.isNullOrEmpty()) {
                mCommand.setLiveDataValue(NotificationSettingsState.Loaded(types))
            } else {
                mCommand.setLiveDataValue(NotificationSettingsState.Loading())
            }
            mState.setLiveDataValue(EmailSettingsState.NotificationsLoaded)
        }
    }

    fun loadUserInfo() {
        mState.setLiveDataValue(EmailSettingsState.Loading)
        viewModelScope.launch {
            val result = profileRepo.getSelfUser()
            val user = result.data
            if(result.isSuccessful && user != null) {
                // A missing masked email becomes "", and a missing eligibility flag counts as
                // eligible (true).
                email.postValue(user.maskedEmail ?: "")
                isEmailUpdateEligible.postValue(user.emailEligibleForUpdate ?: true)
            }
            mState.setLiveDataValue(EmailSettingsState.FetchedUserInfo)
        }
    }

    /**
     * Reads the value held in the email field, so it checks whatever the user has typed by now.
     */
    fun validateEmail() {
        val emailStr = email.value
        val validEmail = !emailStr.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(emailStr).matches()
        if (validEmail) {
            mState.setLiveDataValue(EmailSettingsState.ValidEmail)
            sendVerificationEmail()
        } else {
            mState.setLiveDataValue(EmailSettingsState.InvalidEmail)
            postError(defaultNotificationEmailError)
        }
    }

    fun sendVerificationEmail() {
        viewModelScope.launch {
            // If email is null, no request is sent, result stays null and no error is posted, but
            // the cached user is still cleared.
            val email = email.value
            val result = email?.let { profileRepo.sendEmailVerification(it) }

            if(result!=null && !result.isSuccessful) {
                mState.setLiveDataValue(EmailSettingsState.InvalidEmail)
                var message: String?
                try {
                    // A blank message or one that throws when read falls back to defaultError.
                    message = result.errorMessage
                    if(message.isNullOrEmpty()) {
                        message = defaultError
                    }
                } catch (e: Exception) {
                    message = defaultError
                }
                postError(message)
            }
            // Runs after every attempt, whether it succeeded or failed.
            profileRepo.clearCachedSelfUser()
        }
    }

}
