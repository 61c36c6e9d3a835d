/*
 * Holds the edit-profile form's four essay texts (about me, occupation, education, faith
 * statement) and the birth date. It publishes a new Loaded state with the texts and character
 * counts whenever one of them changes. loadBirthdateAndUser fetches the birth date and then the
 * user, and fills the fields before the first publishLoadedState. Each Update action that changes
 * a text sets that field's updated flag. UpdateUser then sends only the flagged essays through
 * saveEssay and clears the repository's cached self user.
 */
package com.aa.swipe.editprofile.main.viewmodel

import scope.ScopeManager
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.viewModelScope
import app.logging2.AppLogger
import com.aa.swipe.R
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.editprofile.main.model.EditUserAction
import com.aa.swipe.editprofile.main.model.EditUserCommand
import com.aa.swipe.editprofile.main.model.EditUserState
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.onboarding.ProfileEditSelfEssayDTO
import com.aa.swipe.model.Gender
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.settings.LiveSettingsOption
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

class EditUserViewModel(
    private val profileRepo: ProfileRepository,
    private val resources: Resources,
    private val scopeManager: ScopeManager,
    private val appConfiguration: PreferenceFlows,
    stopLiveSettingsOption: LiveSettingsOption?,
    ) : MviViewModel<EditUserState>(EditUserState.Loading) {

    /**
     * The field keys choose a field in getMaxCharacters and getRemainingCharacters; MAX_CHARACTERS
     * is the fallback limit.
     */
    companion object {
        const val ABOUT_ME_FIELD = "ABOUT_ME_FIELD"
        const val OCCUPATION_FIELD = "OCCUPATION_FIELD"
        const val EDUCATION_FIELD = "EDUCATION_FIELD"
        const val FAITH_STATEMENT_FIELD = "FAITH_STATEMENT_FIELD"
        const val MAX_CHARACTERS = 500
    }

    /**
     * Labels for the two gender options, read from resources once when the view model is built.
     */
    private val menName = resources.getString(R.string.gender_male)
    private val womenName = resources.getString(R.string.gender_female)

    private var aboutMe: String? = null
    private var occupation: String? = null
    private var education: String? = null
    private var birthDate: String? = null
    private var faithStatement: String? = null

    /**
     * Only handleAction sets these, and only when a text really changes; saveAll and
     * hasUnsavedChanges read them.
     */
    private var aboutMeUpdated = false
    private var occupationUpdated = false
    private var educationUpdated = false
    private var faithStatementUpdated = false

    private var stopLiveSettingsOption: LiveSettingsOption? = null

    /**
     * Visibility of the faith statement part of the form, sent in every Loaded state.
     */
    fun getVisibility() = if (AppBehaviorAccessor.appBehavior.isFaithStatementEnabled()) View.VISIBLE else View.GONE

    /**
     * Occupation and education use their configured limits only when the app behavior allows
     * configurable limits and characterLimitEnabled is on; otherwise they get 500. About me and
     * faith statement always use their configured values, and any other key gets 500.
     */
    fun getMaxCharacters(field: String): Int {
        return when(field) {
            OCCUPATION_FIELD -> {
                if (AppBehaviorAccessor.appBehavior.hasConfigurableCharacterLimits() && appConfiguration.characterLimitEnabled.value) appConfiguration.occupationMaxChars.value else MAX_CHARACTERS
            }
            ABOUT_ME_FIELD -> appConfiguration.aboutMeMaxChars.value
            FAITH_STATEMENT_FIELD -> appConfiguration.faithStatementMaxChars.value
            EDUCATION_FIELD -> {
                if (AppBehaviorAccessor.appBehavior.hasConfigurableCharacterLimits() && appConfiguration.characterLimitEnabled.value) appConfiguration.educationMaxChars.value else MAX_CHARACTERS
            }
            else -> MAX_CHARACTERS
        }
    }

    fun getGenderOptions() : List<ProfileSettingOption> {
        val female = Gender.FEMALE
        val male = Gender.MALE
        return listOf(
            ProfileSettingOption(male.value, menName, value = male.value),
            ProfileSettingOption(female.value, womenName, value = female.value)
        )
    }

    fun hasUnsavedChanges(): Boolean {
        return aboutMeUpdated || occupationUpdated || educationUpdated || faithStatementUpdated
    }

    fun getOccupationText(): String {
        return occupation ?: ""
    }

    /**
     * The birth date is fetched first, and a failure there is ignored, which leaves the date
     * empty. A failed or empty user reply dispatches Error and stops before any field is set.
     */
    fun loadBirthdateAndUser() {
        viewModelScope.launch {
            val birthdate = profileRepo.getBirthdate()
            if (birthdate.isSuccessful && birthdate.body != null) {
                birthDate = birthdate.body?.birthdate
            }
            val response = profileRepo.getSelfUser()
            if (!response.isSuccessful || response.body == null) {
                dispatchState(EditUserState.Error)
                return@launch
            }
            val user = response.body
            if (user != null) {
                aboutMe = user.aboutMe
                occupation = user.occupation
                education = user.education
                faithStatement = user.faithStatement
                // Publishes with the texts just loaded before the whole user goes to the screen
                // for its other items.
                publishLoadedState()
                dispatchCommand(EditUserCommand.LoadOtherUserItems(user))
            }
        }
    }

    /**
     * A null value launches nothing. The request runs on scopeManager's io scope and only logs its
     * result, so the caller gets no success or failure back.
     */
    fun saveEssay(attribute: Int, value: String?) {
        value?.let {
            scopeManager.io.launch {
                val dto = ProfileEditSelfEssayDTO(attribute, it)
                val response = profileRepo.updateSelfEssay(dto)
                if (response.isSuccessful) {
                    AppLogger.logDebug("EditUserActivity", "EditProfile Essays successfully updated.")
                } else {
                    AppLogger.logError("EditUserActivity", Exception("EditProfile Essays failed to update."), "${response.error}")
                }
            }
        }
    }

    fun saveAll() {
        // Profile attribute ids of the essays
        if (aboutMeUpdated) {
            saveEssay(38, aboutMe)
        }
        if (occupationUpdated) {
            saveEssay(204, occupation)
        }
        if (educationUpdated) {
            saveEssay(58, education)
        }
        if (faithStatementUpdated) {
            saveEssay(53, faithStatement)
        }

        // This runs right after the saves are launched, not after they finish. The updated flags
        // are not reset here, so hasUnsavedChanges still returns true afterwards.
        profileRepo.clearCachedSelfUser()
    }

    /**
     * Returns the limit minus the current length, with null text counting as 0. For example, a
     * limit of 500 and a 120-character about me gives 380. Text longer than the limit gives a
     * negative number, and an unknown key gives 0.
     */
    fun getRemainingCharacters(field: String): Int {
        val faithStatementLimit = getMaxCharacters(FAITH_STATEMENT_FIELD)
        val aboutMeLimit = getMaxCharacters(ABOUT_ME_FIELD)
        val educationLimit = getMaxCharacters(EDUCATION_FIELD)
        val occupationLimit = getMaxCharacters(OCCUPATION_FIELD)
        return when (field) {
            OCCUPATION_FIELD -> occupationLimit - (occupation?.length ?: 0)
            ABOUT_ME_FIELD -> aboutMeLimit - (aboutMe?.length ?: 0)
            FAITH_STATEMENT_FIELD -> faithStatementLimit - (faithStatement?.length ?: 0)
            EDUCATION_FIELD -> educationLimit - (education?.length ?: 0)
            else -> 0
        }
    }

    fun getAboutMeText() : String {
        return aboutMe ?: ""
    }

    fun getEducationText() : String {
        return education ?: ""
    }

    fun getFaithStatementText() : String {
        return faithStatement ?: ""
    }

    /**
     * Turns a date such as 1990-03-07 into Mar 07, 1990, using the default locale's month name. A
     * string not in yyyy-MM-dd form makes parse throw.
     */
    fun getFormattedBirthDate(): String {
        birthDate?.let {
            val localDate = LocalDate.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            return localDate.format(DateTimeFormatter.ofPattern("MMM dd, yyyy"))
        }
        return ""
    }

    /**
     * Rebuilds the whole Loaded state from the current fields on each call, so every text change
     * sends all texts and counts again.
     */
    fun publishLoadedState() {
        val remainingAbout = getRemainingCharacters(ABOUT_ME_FIELD)
        val maxAbout = getMaxCharacters(ABOUT_ME_FIELD)
        val remainingOccupation = getRemainingCharacters(OCCUPATION_FIELD)
        val maxOccupation = getMaxCharacters(OCCUPATION_FIELD)
        val remainingEducation = getRemainingCharacters(EDUCATION_FIELD)
        val maxEducation = getMaxCharacters(EDUCATION_FIELD)
        val remainingFaith = getRemainingCharacters(FAITH_STATEMENT_FIELD)
        val maxFaith = getMaxCharacters(FAITH_STATEMENT_FIELD)
        dispatchState(
            EditUserState.Loaded(
                dateOfBirth = getFormattedBirthDate(),
                aboutMeText = getAboutMeText(),
                remainingAboutCharCount = remainingAbout,
                maxAboutCharCount = maxAbout,
                occupationText = getOccupationText(),
                remainingOccCharCount = remainingOccupation,
                maxOccCharCount = maxOccupation,
                educationText = getEducationText(),
                remainingEduCharCount = remainingEducation,
                maxEduCharCount = maxEducation,
                visibility = getVisibility(),
                faithStatementText = getFaithStatementText(),
                remainingFaithCharCount = remainingFaith,
                maxFaithCharCount = maxFaith,
            )
        )
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is EditUserAction.UpdateEducation -> {
                // Each text update compares against the stored value, so repeated identical input
                // neither sets the flag nor republishes. Editing a text and then undoing the edit
                // still leaves its flag set.
                if (education != action.education) {
                    education = action.education
                    educationUpdated = true
                    publishLoadedState()
                }
            }
            is EditUserAction.DismissKeyboard -> {
                dispatchCommand(EditUserCommand.DismissKeyboardCommand)
            }
            is EditUserAction.UpdateAboutMe -> {
                if (aboutMe != action.aboutMe) {
                    aboutMe = action.aboutMe
                    aboutMeUpdated = true
                    publishLoadedState()
                }
            }
            is EditUserAction.UpdateFaithStatement -> {
                if (faithStatement != action.faithStatement) {
                    faithStatement = action.faithStatement
                    faithStatementUpdated = true
                    publishLoadedState()
                }
            }
            is EditUserAction.UpdateOccupation -> {
                if (occupation != action.occupation) {
                    occupation = action.occupation
                    occupationUpdated = true
                    publishLoadedState()
                }
            }
            is EditUserAction.UpdateUser -> {
                saveAll()
            }
            is EditUserAction.GenderSaved -> {
                action.identitiesUpdated
                // GenderSaved only clears the repository's cached self user; it publishes no
                // state.
                profileRepo.clearCachedSelfUser()
            }
        }
    }
}
