/*
 * Drives the gender step of onboarding. It fetches the gender and identity lists, keeps either a
 * single gender or a set of identities, saves the choice to the user record, and reports progress
 * through captureGenderState. setUserId must come first: it stores the id that submitGender reads,
 * and it starts loadGenders, which fills the lookup maps that selectGender and
 * selectGenderIdentities read. captureGenderCommand carries the request to open the identity
 * picker. After a successful save, onUserUpdated logs the gender and may send the registration
 * event.
 */
package com.aa.swipe.onboarding.gender.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aa.swipe.model.UserUpdateDTO
import com.aa.swipe.onboarding.gender.model.GenderIdentity
import app.base.core.settings.SettingsRepository
import app.swipe.core.util.LiveDataUtils
import app.base.core.analytics.appsflyer.AppsFlyerEventTracker
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import swipe.app.core.livedata.ObservableValue
import app.base.core.tracking.GenderEventLogger
import app.base.core.onboarding.gender.model.Gender
import app.base.core.onboarding.gender.model.GenderCommand
import app.base.core.onboarding.gender.model.GenderViewState
import app.base.core.onboarding.gender.repository.GenderRepository
import app.base.core.onboarding.user.repository.UserUpdateRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class CaptureGenderViewModel constructor(
        private val genderRepo: GenderRepository,
        private val userUpdateRepo: UserUpdateRepository,
        private val settingsRepo: SettingsRepository,
        private val appsFlyerEventTracker: AppsFlyerEventTracker,
) : ViewModel() {
    companion object {
        /**
         * trackFemaleRegistrationIfNeeded compares these ids against the chosen gender and against
         * each chosen identity.
         */
        const val FEMALE = 2
        const val CIS_WOMAN = 56
    }

    /**
     * When Gender.fromId maps this pick, submitGender sends it and ignores chosenGenderIdentities.
     */
    private var chosenGender: GenderIdentity? = null
    /**
     * Reading this in submitGender before setUserId has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userId: String

    private val mCaptureGenderState = ObservableValue<GenderViewState>(GenderViewState.Idle())
    val captureGenderState: LiveData<GenderViewState> = mCaptureGenderState

    private val mCaptureGenderCommand = ObservableValue<GenderCommand>(GenderCommand.Idle())
    val captureGenderCommand: LiveData<GenderCommand> = mCaptureGenderCommand

    val showOnProfile = ObservableValue(false)

    /**
     * The maps are keyed by id so that selection calls can turn ids into entries; an unknown id
     * yields null.
     */
    val genderMap: HashMap<Int, GenderIdentity> by lazy { HashMap<Int, GenderIdentity>() }
    val identityMap: HashMap<Int, GenderIdentity> by lazy { HashMap<Int, GenderIdentity>() }
    private val chosenGenderIdentities = ArrayList<GenderIdentity>()


    fun trackFemaleRegistration() {
        val femaleTrackingApps = AnalyticsEventBuilder().event(AnalyticsEvent.FEMALE_REGISTRATION_COMPLETED).build()
        appsFlyerEventTracker.track(femaleTrackingApps)
    }

    fun trackFemaleRegistrationIfNeeded() {
        // Identity ids are pooled with the single gender id. For example, identities [56] and no
        // gender give [56], which matches and fires the event.
        val genders = chosenGenderIdentities.map { it.id }.toMutableList()
        chosenGender?.let {
            genders.add(it.id)
        }

        if (genders.any { it == FEMALE || it == CIS_WOMAN }) {
            trackFemaleRegistration()
        }
    }

    fun submitGender() {
        viewModelScope.launch {
            val updateModel = UserUpdateDTO(userId)

            val gender = Gender.fromId(chosenGender?.id)

            // Identities are sent, and the show-on-profile setting is stored, only when the single
            // gender does not map. If neither is set, the update carries only the user id.
            if (gender != null) {
                updateModel.gender = gender
            } else if (chosenGenderIdentities.isNotEmpty()) {
                updateModel.genderIdentities = chosenGenderIdentities.map { it.id }
                settingsRepo.setShowOnProfile(showOnProfile.value!!)
            }
            val result = userUpdateRepo.update(updateModel)
            when (result.isSuccess) {
                true -> onUserUpdated()
                false -> LiveDataUtils.update(mCaptureGenderState, GenderViewState.SubmitFailed())
            }
        }
    }

    fun loadGenders() {
        LiveDataUtils.update(mCaptureGenderState, GenderViewState.Idle())
        viewModelScope.launch {
            val genderResponse = genderRepo.fetchGenders()
            if (genderResponse.isSuccess) {
                genderResponse.data?.let {
                    fillGenderMaps(it.genders, it.identities)
                    // With no identities to offer, Male is preselected. The maps must be filled
                    // first, because selectGender looks the id up in genderMap.
                    val defaultGenderId = if (it.identities.isEmpty()) Gender.MALE.id else null
                    LiveDataUtils.update(mCaptureGenderState, GenderViewState.GendersLoaded(it.genders, it.identities, defaultGenderId))
                    defaultGenderId?.let { selectGender(it) }
                }
            } else {
                // A failed fetch puts the view in LoadingState rather than an error state.
                LiveDataUtils.update(mCaptureGenderState, GenderViewState.LoadingState())
            }
        }
    }

    fun fillGenderMaps(genders: List<GenderIdentity>, identities: List<GenderIdentity>) {
        genderMap.clear()
        identityMap.clear()
        genders.forEach { genderMap[it.id] = it }
        identities.forEach { identityMap[it.id] = it }
    }

    fun setUserId(id: String) {
        userId = id
        loadGenders()
    }

    fun submitGenderIfChosen() {
        if (chosenGender != null || chosenGenderIdentities.isNotEmpty()) {
            LiveDataUtils.update(mCaptureGenderState, GenderViewState.Idle())
            submitGender()
        }
    }

    fun selectGenderIdentities(genderIdentityIds: List<Int>) {
        chosenGenderIdentities.clear()
        val message = if (genderIdentityIds.isNotEmpty()) {
            val selectedGenderIdentities = mutableListOf<GenderIdentity>()
            for (id in genderIdentityIds) {
                // Ids absent from identityMap are skipped, so [5, 9] with only 5 known selects one
                // identity.
                identityMap[id]?.let {
                    chosenGenderIdentities.add(it)
                    selectedGenderIdentities.add(it)
                }
            }
            selectedGenderIdentities.joinToString(", ") { it.toString() }
        } else {
            ""
        }

        // A non-empty joined list of the selected identities goes out as ErrorState. An empty
        // list, or one whose ids were all unknown, emits ResetState.
        if (message.isNotEmpty()) {
            LiveDataUtils.update(mCaptureGenderState, GenderViewState.ErrorState(message))
        } else {
            LiveDataUtils.update(mCaptureGenderState, GenderViewState.ResetState())
        }
    }

    fun sendGenderCommand() {
        // Clearing the single gender leaves the identity list as the remaining choice for the next
        // save.
        chosenGender = null
        val identities = chosenGenderIdentities.map { it.name }
        val allIdentities = identityMap.values.toList()
        LiveDataUtils.update(mCaptureGenderCommand, GenderCommand.ShowIdentities(identities, allIdentities))
        // Resetting to Idle right after ShowIdentities leaves the command stream at rest.
        LiveDataUtils.update(mCaptureGenderCommand, GenderCommand.Idle())
    }

    fun selectGender(id: Int) {
        // Id -224 is ignored
        if (id == -224) return
        // An unknown id sets chosenGender to null and emits no state change.
        chosenGender = genderMap[id]
        chosenGender?.let {
            LiveDataUtils.update(showOnProfile, false)
            LiveDataUtils.update(mCaptureGenderState, GenderViewState.EmptyState(id))
        }
    }

    fun onUserUpdated() {
        Timber.d("Updated user")

        val genderId = Gender.fromId(chosenGender?.id)
        // The event is logged only when the single gender maps to a Gender, so identity-only saves
        // skip it.
        genderId?.let { GenderEventLogger.track(it) }

        trackFemaleRegistrationIfNeeded()

        LiveDataUtils.update(mCaptureGenderState, GenderViewState.GenderSaved())
    }
}
