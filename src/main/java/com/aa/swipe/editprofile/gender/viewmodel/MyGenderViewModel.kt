/*
 * Holds the state for a gender editing screen, publishing screen state and one-shot commands as
 * LiveData. On creation it loads the gender identity catalogue into identityMap and, through
 * SoundEffectsManager, the user's showOnProfile setting. selectGenderIdentities turns ids into
 * names using that catalogue and records the matching identities, which sendGenderCommand later
 * submits. The catalogue must be loaded before ids are selected, or they resolve to nothing and
 * the state becomes Unselected. updateShowOnProfile saves the toggle only when it differs from the
 * loaded value.
 */
package com.aa.swipe.editprofile.gender.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aa.swipe.onboarding.gender.model.GenderIdentity
import com.aa.swipe.onboarding.gender.model.GenderResponse
import com.aa.swipe.R
import core.app.common.config.remote.AppConfig
import core.app.common.editprofile.gender.state.GenderCommand
import core.app.common.editprofile.gender.state.GenderState
import core.app.common.livedata.ObservableValue
import core.app.common.onboarding.gender.repository.GenderRepository
import core.app.common.result.RequestResult
import core.app.common.settings.SettingsRepository
import core.app.common.settings.preferences.SoundEffectsManager
import core.app.common.util.LiveDataUtils
import kotlinx.coroutines.launch
import timber.log.Timber

class MyGenderViewModel(
    private val genderRepo: GenderRepository,
    private val settingsRepo: SettingsRepository) : ViewModel() {

    private val mMyGenderState = ObservableValue<GenderState>(GenderState.Initial())
    val myGenderState: LiveData<GenderState> = mMyGenderState

    private val mMyGenderCommand = ObservableValue<GenderCommand>(GenderCommand.GenderCommandNone())
    val myGenderCommand: LiveData<GenderCommand> = mMyGenderCommand

    /**
     * Filled only as a side effect of buildGenderNames, and read by sendGenderCommand.
     */
    private val chosenGenderIdentities: ArrayList<GenderIdentity> = arrayListOf()

    val identityMap: HashMap<Int, GenderIdentity> by lazy {
        hashMapOf<Int, GenderIdentity>()
    }

    var showOnProfile = ObservableValue(false)
        private set
    /**
     * Baseline for updateShowOnProfile: false at construction, then replaced when the preferences
     * arrive.
     */
    private var showOnProfileInitialValue = showOnProfile.value
    val isLGBTQEnabled = AppConfig.current().features().lgbtq().isEnabled()

    init {
        fetchGenderIdentities()
        observeUserPreferences()
    }

    private fun fetchGenderIdentities() {
        viewModelScope.launch {
            val response: RequestResult<GenderResponse> = genderRepo.getGenderResponse()

            if (response.isSuccess) {
                // A null body or identity list leaves the map empty; a repeated id keeps the last
                // identity.
                response.data?.identities?.let { genderIdentities ->
                    for (identity in genderIdentities) {
                        identityMap[identity.id] = identity
                    }
                }
            } else {
                Timber.tag("Failed fetching gender")
            }
        }
    }

    private fun observeUserPreferences() {
        SoundEffectsManager.loadUserPreferences { apiResponse ->

            val userPrefs = apiResponse.data
            if (apiResponse.isSuccessful && userPrefs != null) {
                val showOnProfileValue = userPrefs.settings.showOnProfile
                showOnProfile.value = showOnProfileValue

                // Moving the baseline with the loaded value stops the loaded value itself from
                // counting as a user change.
                showOnProfileInitialValue = showOnProfileValue
            }
        }
    }

    fun selectGenderIdentities(genderIdentityIds: List<Int>) {
        // Cleared first because buildGenderNames only appends, so an earlier selection would
        // otherwise remain.
        chosenGenderIdentities.clear()

        val genderNames = buildGenderNames(genderIdentityIds)

        // Names are empty when no ids are given or none are in identityMap; for example, ids [7]
        // before the fetch finishes gives Unselected.
        if (genderNames.isNotEmpty()) {
            LiveDataUtils.setValue(mMyGenderState, GenderState.SelectedIdentities(genderIdentityIds, genderNames))
        } else {
            LiveDataUtils.setValue(mMyGenderState, GenderState.Unselected())
        }
    }

    /**
     * Unknown ids are dropped: with map {1 to "Man"}, ids [1, 3] give "Man" and add one identity.
     * Called directly, it appends to chosenGenderIdentities without clearing it.
     */
    fun buildGenderNames(genderIdentityIds: List<Int>): String {
        return if (genderIdentityIds.isNotEmpty()) {
            genderIdentityIds
                    .mapNotNull { entry -> identityMap[entry] }
                    .also { chosenGenderIdentities.addAll(it) }
                    .joinToString(", ") { it.name }
        } else {
            ""
        }
    }

    /**
     * Ids that match none of the four buttons leave the state unchanged.
     */
    fun onGenderOptionChecked(checkedId: Int) {
        when (checkedId) {
            R.id.my_gender_man_radio_button -> LiveDataUtils.setValue(mMyGenderState, GenderState.ManSelected())
            R.id.my_gender_woman_radio_button -> LiveDataUtils.setValue(mMyGenderState, GenderState.WomanSelected())
            R.id.show_profile_men_radio_button -> LiveDataUtils.setValue(mMyGenderState, GenderState.ShowProfileMen())
            R.id.show_profile_women_radio_button -> LiveDataUtils.setValue(mMyGenderState, GenderState.ShowProfileWomen())
        }
    }

    fun sendGenderCommand() {
        val genderIdentities = chosenGenderIdentities.map { it.name }
        // Taken from a HashMap, so the order of the list is not defined.
        val allGenderIdentities = identityMap.values.toList()
        LiveDataUtils.setValue(mMyGenderCommand, GenderCommand.GenderCommandSubmit(genderIdentities, allGenderIdentities))
        // reset value
        LiveDataUtils.setValue(mMyGenderCommand, GenderCommand.GenderCommandNone())
    }

    /**
     * Returns true as soon as a change is found, before the asynchronous save finishes; a failed
     * save is only logged.
     */
    fun updateShowOnProfile(): Boolean {

        var showOnProfileUpdated = false

        if(showOnProfileInitialValue != showOnProfile.value){
            showOnProfileUpdated = true

            viewModelScope.launch {
                try {
                    settingsRepo.saveShowOnProfile(showOnProfile.value)
                } catch (e: Exception) {
                    Timber.tag("Show On Profile Update").c(e)
                }
            }
        }
        return showOnProfileUpdated
    }
}
