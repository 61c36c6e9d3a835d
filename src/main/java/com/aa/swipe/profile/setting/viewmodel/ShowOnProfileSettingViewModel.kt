/*
 * Keeps a ProfileSettingDTO that the user edits, plus a copy of its starting state, so the screen
 * can tell whether anything changed. loadSettings must run first: it creates the DTO and stores
 * the initial show-on-profile flag and option ids. updateSelection and updateSelectionPair write
 * the chosen option ids and names into the DTO, and applyProfileOptions replaces them from mapped
 * options. setShowOnMyProfile writes the flag and emits a visibility state. hasUnsavedChanges
 * compares the current DTO with the stored copy.
 */
package com.aa.swipe.profile.setting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingDTO
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingSelectionDTO
import com.elvodex.util.setLiveDataValue
import livedata.MutableEventLiveData
import profile.attributes.mapping.ProfileSettingMapper
import profile.settings.state.ProfileSettingVisibility

class ShowOnProfileSettingViewModel : ViewModel() {
    lateinit var profileSettingDTO: ProfileSettingDTO

    private val mShowOnMyProfileState = MutableEventLiveData(ProfileSettingVisibility.Hidden)
    val showOnMyProfileState: LiveData<ProfileSettingVisibility> = mShowOnMyProfileState
    /**
     * Stays null until loadSettings, so before then any Boolean value of showOnProfile counts as
     * changed.
     */
    private var initialShowOnProfile: Boolean? = null
    private val initialAttributeOptions = mutableListOf<ProfileSettingSelectionDTO>()


    private fun initializeProfileSetting(profileTypeId: Int) {
        profileSettingDTO = ProfileSettingDTO(profileTypeId)
    }

    /**
     * Builds one selection per option id, in argument order, with null as the first constructor
     * argument.
     */
    fun createSelectionList(vararg value: Int): List<ProfileSettingSelectionDTO> {
        return value.map { optionId ->
            ProfileSettingSelectionDTO(null, optionId)
        }.toList()
    }

    fun hasUnsavedChanges(): Boolean {
        val showOnProfileChanged = initialShowOnProfile != profileSettingDTO.showOnProfile

        // A selection found in only one of the initial and current lists has been added or removed
        val changedSelectionValues = (initialAttributeOptions + profileSettingDTO.selections)
            .groupBy { "${it.optionId}" }
            .filter {
                it.value.size == 1
            }

        val selectionsChanged = changedSelectionValues.isNotEmpty()

        return showOnProfileChanged || selectionsChanged
    }

    fun loadSettings(
        profileId: Int,
        values: IntArray,
        initialShowOnProfile: Boolean,
    ) {
        initializeProfileSetting(profileId)
        this.initialShowOnProfile = initialShowOnProfile
        // The old copy is cleared first, so calling loadSettings again replaces the initial
        // options rather than adding to them.
        initialAttributeOptions.clear()
        initialAttributeOptions += createSelectionList(*values)
    }

    /**
     * Ready means loadSettings has run and at least one selection exists.
     */
    fun isProfileSettingReady(): Boolean =
        ::profileSettingDTO.isInitialized && profileSettingDTO.selections.isNotEmpty()

    fun updateSelectionPair(
        firstValue: Int,
        secondValue: Int,
        firstName: String,
        secondName: String,
    ) {
        // When selections already exist, the first two entries are changed in place rather than
        // replaced; otherwise a new two-item list is installed. In both cases the names are then
        // written to indices 0 and 1.
        if (profileSettingDTO.selections.isNotEmpty()) {
            profileSettingDTO.selections[0].updateOptionId(firstValue)
            profileSettingDTO.selections[1].updateOptionId(secondValue)
        } else {
            profileSettingDTO.updateSelections(createSelectionList(firstValue, secondValue))
        }

        profileSettingDTO.selections[0].updateName(firstName)
        profileSettingDTO.selections[1].updateName(secondName)
    }

    fun updateSelection(
        value: Int,
        name: String,
    ) {
        // Like updateSelectionPair, but for a single value: it reuses entry 0 when present and
        // otherwise creates a one-item list.
        if (profileSettingDTO.selections.isNotEmpty()) {
            profileSettingDTO.selections[0].updateOptionId(value)
        } else {
            profileSettingDTO.updateSelections(createSelectionList(value))
        }

        profileSettingDTO.selections[0].updateName(name)
    }

    fun setShowOnMyProfile(enabled: Boolean) {
        // Before loadSettings this does nothing: the flag is not stored and no visibility state is
        // emitted.
        if (::profileSettingDTO.isInitialized) {
            profileSettingDTO.updateShowOnProfile(enabled)
            if (enabled) mShowOnMyProfileState.setLiveDataValue(ProfileSettingVisibility.Enabled)
            else mShowOnMyProfileState.setLiveDataValue(ProfileSettingVisibility.Disabled)
        }
    }

    fun applyProfileOptions(profileSettings: List<ProfileSettingOption>) {
        // Replaces all current selections with the mapper's result for the given options.
        profileSettingDTO.updateSelections(ProfileSettingMapper.toSelectionDtos(profileSettings))
    }
}
